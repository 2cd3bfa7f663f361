// Stand-in for AndEngine (GLES2), which no registry serves: it draws nothing.
package org.andengine.util;

public enum HorizontalAlign {
	CENTER
}
