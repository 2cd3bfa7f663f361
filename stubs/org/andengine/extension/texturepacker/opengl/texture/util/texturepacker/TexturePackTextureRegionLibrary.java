// Stand-in for AndEngine (GLES2) and its TexturePacker extension, which no registry serves: it draws nothing.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.util.SparseArray;

/** The regions of a pack by id. */
public class TexturePackTextureRegionLibrary {
	private final SparseArray<TexturePackerTextureRegion> mRegions = new SparseArray<TexturePackerTextureRegion>();

	void put(TexturePackerTextureRegion pRegion) {
		mRegions.put(pRegion.getId(), pRegion);
	}

	/** The region with this id, or null when the pack has none. */
	public TexturePackerTextureRegion get(int pId) {
		return mRegions.get(pId);
	}
}
