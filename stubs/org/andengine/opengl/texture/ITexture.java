package org.andengine.opengl.texture;

/** Stand-in for AndEngine (GLES2), which no registry serves: it draws nothing. */
public interface ITexture {
}
