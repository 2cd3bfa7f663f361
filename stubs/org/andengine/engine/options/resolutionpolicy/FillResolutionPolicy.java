package org.andengine.engine.options.resolutionpolicy;

/** Stand-in for AndEngine (GLES2), which no registry serves: it draws nothing. The camera is stretched over the whole surface view. */
public class FillResolutionPolicy {
}
