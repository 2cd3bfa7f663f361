// Stand-in for AndEngine (GLES2), which no registry serves: it draws nothing.
package org.andengine.opengl.font;

/** With nothing drawn, no glyphs are sent to a GPU, so it holds nothing. */
public class FontManager {
}
