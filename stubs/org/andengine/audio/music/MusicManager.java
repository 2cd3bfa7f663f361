package org.andengine.audio.music;

/** Stand-in for AndEngine (GLES2), which no registry serves: it draws nothing and plays no sound. */
public class MusicManager {
}
