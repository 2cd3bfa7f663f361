// Stand-in for AndEngine (GLES2) and its TexturePacker extension, which no registry serves: it draws nothing.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.region.TextureRegion;

/** A region of a pack, with the id it has there. */
public class TexturePackerTextureRegion extends TextureRegion {
	private final int mId;

	public TexturePackerTextureRegion(ITexture pTexture, float pX, float pY, float pWidth, float pHeight, int pId) {
		super(pTexture, pX, pY, pWidth, pHeight);
		mId = pId;
	}

	public int getId() {
		return mId;
	}
}
