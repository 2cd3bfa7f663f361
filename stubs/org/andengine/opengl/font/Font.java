// Stand-in for AndEngine (GLES2), which no registry serves: it draws nothing.
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

/** A typeface at a size, with its fill and stroke colours. */
public class Font {
	private final ITexture mTexture;
	private final Typeface mTypeface;
	private final float mSize;
	private final int mColor;
	private final float mStrokeWidth;
	private final int mStrokeColor;

	Font(ITexture pTexture, Typeface pTypeface, float pSize, int pColor, float pStrokeWidth, int pStrokeColor) {
		mTexture = pTexture;
		mTypeface = pTypeface;
		mSize = pSize;
		mColor = pColor;
		mStrokeWidth = pStrokeWidth;
		mStrokeColor = pStrokeColor;
	}

	/** Nothing to upload: the stand-in draws no glyphs. */
	public void load() {
	}
}
