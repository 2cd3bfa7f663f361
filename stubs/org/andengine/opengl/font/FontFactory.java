// Stand-in for AndEngine (GLES2), which no registry serves: it draws nothing.
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class FontFactory {
	/**
	 * pAntiAlias is ignored; AndEngine uses it to smooth the glyphs.
	 */
	public static Font createStrokeFromAsset(FontManager pFontManager, ITexture pTexture,
			AssetManager pAssetManager, String pAssetPath, float pSize, boolean pAntiAlias,
			int pColor, float pStrokeWidth, int pStrokeColor) {
		return new Font(pTexture, Typeface.createFromAsset(pAssetManager, pAssetPath), pSize,
				pColor, pStrokeWidth, pStrokeColor);
	}
}
