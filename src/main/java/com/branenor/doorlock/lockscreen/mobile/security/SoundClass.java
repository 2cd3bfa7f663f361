/*
 * Eagerly created singleton that holds three Music tracks. load_game_sound loads them from the
 * sfx/ assets folder through ResourceManager's activity. That activity must be set before
 * load_game_sound is called.
 */
package com.branenor.doorlock.lockscreen.mobile.security;

import Manager.ResourceManager;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.util.debug.Debug;

public class SoundClass {
	private static SoundClass instance = new SoundClass();

	Music tickSound;
	Music crakingdoor;
	Music dooropening;

	public static SoundClass getInstance() {
		return instance;
	}

	public ResourceManager getResourceManger() {
		return ResourceManager.getInstance();
	}

	public void load_game_sound() {
		// The base path is a static setting on MusicFactory, so it also applies to later asset
		// loads elsewhere.
		MusicFactory.setAssetBasePath("sfx/");
		try {

			tickSound = MusicFactory.createMusicFromAsset(getResourceManger().activity.getMusicManager(), getResourceManger().activity, "click.ogg");
			crakingdoor = MusicFactory.createMusicFromAsset(getResourceManger().activity.getMusicManager(), getResourceManger().activity, "creaking_door.mp3");
			dooropening = MusicFactory.createMusicFromAsset(getResourceManger().activity.getMusicManager(), getResourceManger().activity, "door_open.mp3");

		} catch (final IOException e) {
			// On an IOException the error is logged, and the failing track and any tracks after it
			// stay unassigned.
			Debug.e(e);
		}
	}

}
