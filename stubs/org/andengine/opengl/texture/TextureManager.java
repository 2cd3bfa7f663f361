package org.andengine.opengl.texture;

/** Stand-in for AndEngine (GLES2), which no registry serves: it draws nothing. With nothing drawn, no texture is sent to a GPU, so it holds nothing. */
public class TextureManager {
}
