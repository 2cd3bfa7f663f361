package org.andengine.engine.options;

/** Stand-in for AndEngine (GLES2), which no registry serves: it draws nothing. */
public enum WakeLockOptions {
	SCREEN_ON
}
