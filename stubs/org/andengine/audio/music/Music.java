// Stand-in for AndEngine (GLES2), which no registry serves: it draws nothing and plays no sound.
package org.andengine.audio.music;

/** It records play, seekTo and setVolume. */
public class Music {
	private final String mAssetPath;
	private boolean mPlaying;
	private int mPositionMillis;
	private float mVolume = 1;

	Music(String pAssetPath) {
		mAssetPath = pAssetPath;
	}

	public void play() {
		mPlaying = true;
	}

	public void seekTo(int pMilliseconds) {
		mPositionMillis = pMilliseconds;
	}

	public void setVolume(float pVolume) {
		mVolume = pVolume;
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	public float getVolume() {
		return mVolume;
	}
}
