// Stand-in for AndEngine (GLES2), which no registry serves: it draws nothing.
package org.andengine.engine.options;

public enum WakeLockOptions {
	SCREEN_ON
}
