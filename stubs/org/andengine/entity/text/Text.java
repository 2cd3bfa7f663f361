// Stand-in for AndEngine (GLES2), which no registry serves: it draws nothing.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
	private final Font mFont;
	private final TextOptions mTextOptions;
	private CharSequence mText;

	public Text(float pX, float pY, Font pFont, CharSequence pText, TextOptions pTextOptions,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0);
		mFont = pFont;
		mTextOptions = pTextOptions;
		mText = pText;
	}

	/**
	 * Any length fits; AndEngine throws OutOfCharactersException past the initial text's length.
	 */
	public void setText(CharSequence pText) {
		mText = pText;
	}

	public CharSequence getText() {
		return mText;
	}
}
