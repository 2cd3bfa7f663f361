// Stand-in for AndEngine (GLES2), which no registry serves: it draws nothing.
package org.andengine.opengl.texture;

public interface ITexture {
}
