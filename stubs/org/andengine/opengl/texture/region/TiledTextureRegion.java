// Stand-in for AndEngine (GLES2), which no registry serves: it draws nothing.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/** Tiles of one texture; its size is that of its first tile. */
public class TiledTextureRegion implements ITextureRegion {
	private final ITexture mTexture;
	private final ITextureRegion[] mTiles;

	public TiledTextureRegion(ITexture pTexture, ITextureRegion... pTiles) {
		mTexture = pTexture;
		mTiles = pTiles;
	}

	@Override
	public float getWidth() {
		return mTiles[0].getWidth();
	}

	@Override
	public float getHeight() {
		return mTiles[0].getHeight();
	}
}
