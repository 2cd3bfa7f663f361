// Stand-in for AndEngine (GLES2), which no registry serves: it draws nothing and plays no sound.
package org.andengine.audio.music;

public class MusicManager {
}
