package org.andengine.util;

/** Stand-in for AndEngine (GLES2), which no registry serves: it draws nothing. */
public enum HorizontalAlign {
	CENTER
}
