// Stand-in for AndEngine (GLES2), which no registry serves: it draws nothing.
package org.andengine.engine.options.resolutionpolicy;

/** The camera is stretched over the whole surface view. */
public class FillResolutionPolicy {
}
