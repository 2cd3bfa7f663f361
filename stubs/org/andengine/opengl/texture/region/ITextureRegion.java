package org.andengine.opengl.texture.region;

/** Stand-in for AndEngine (GLES2), which no registry serves: it draws nothing. */
public interface ITextureRegion {
	float getWidth();

	float getHeight();
}
