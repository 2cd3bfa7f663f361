// Stand-in for AndEngine (GLES2), which no registry serves: it draws nothing.
package org.andengine.opengl.vbo;

/** With nothing drawn, there are no vertex buffers to manage. */
public class VertexBufferObjectManager {
}
