// Stand-in for AndEngine (GLES2), which no registry serves: it draws nothing.
package org.andengine.opengl.texture.bitmap;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;

/** An image asset; loading reads it, and fails if it is missing or not an image. */
public class AssetBitmapTexture implements ITexture {
	private final AssetManager mAssetManager;
	private final String mAssetPath;

	public AssetBitmapTexture(TextureManager pTextureManager, AssetManager pAssetManager,
			String pAssetPath) {
		mAssetManager = pAssetManager;
		mAssetPath = pAssetPath;
	}

	public void load() throws IOException {
		InputStream in = mAssetManager.open(mAssetPath);
		try {
			if (BitmapFactory.decodeStream(in) == null) {
				throw new IOException("Not an image: " + mAssetPath);
			}
		} finally {
			in.close();
		}
	}
}
