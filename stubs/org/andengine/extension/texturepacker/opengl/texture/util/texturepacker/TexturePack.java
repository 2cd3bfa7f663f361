// Stand-in for AndEngine (GLES2) and its TexturePacker extension, which no registry serves: it draws nothing.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import java.io.IOException;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.bitmap.AssetBitmapTexture;

/** A pack's image and its regions. */
public class TexturePack {
	private final AssetBitmapTexture mTexture;
	private final TexturePackTextureRegionLibrary mLibrary;

	TexturePack(AssetBitmapTexture pTexture, TexturePackTextureRegionLibrary pLibrary) {
		mTexture = pTexture;
		mLibrary = pLibrary;
	}

	public void loadTexture() throws IOException {
		mTexture.load();
	}

	public ITexture getTexture() {
		return mTexture;
	}

	public TexturePackTextureRegionLibrary getTexturePackTextureRegionLibrary() {
		return mLibrary;
	}
}
