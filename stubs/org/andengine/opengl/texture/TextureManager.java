// Stand-in for AndEngine (GLES2), which no registry serves: it draws nothing.
package org.andengine.opengl.texture;

/** With nothing drawn, no texture is sent to a GPU, so it holds nothing. */
public class TextureManager {
}
