package com.branenor.doorlock.lockscreen.mobile.security;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens the engine screens as a phone would, and touches their render view in camera units. */
class Screens {
	static final float[] POINT_X = {170, 239, 309};
	static final float[] ROW_Y = {278, 355, 432, 510};

	/** A phone always has a sticky battery broadcast; Robolectric has none until one is sent. */
	static void battery(int level, int status) {
		RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_STATUS, status));
	}

	static <T extends Activity> T open(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	static void prefs(String key, Object value) {
		android.content.SharedPreferences.Editor editor = PreferenceManager
				.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
		if (value instanceof Integer) {
			editor.putInt(key, (Integer) value);
		} else {
			editor.putString(key, (String) value);
		}
		editor.commit();
	}

	static String pref(String key) {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.getString(key, null);
	}

	static int intPref(String key) {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.getInt(key, -1);
	}

	static void touch(Activity screen, int action, float x, float y) {
		View view = screen.findViewById(R.id.xmllayoutRenderSurfaceView);
		MotionEvent event = MotionEvent.obtain(0, 0, action, x * view.getWidth() / 480,
				y * view.getHeight() / 800, 0);
		view.dispatchTouchEvent(event);
	}

	static void tap(Activity screen, float x, float y) {
		touch(screen, MotionEvent.ACTION_DOWN, x, y);
		touch(screen, MotionEvent.ACTION_UP, x, y);
	}

	/** Taps point column (1..3) of each row in turn. */
	static void pattern(Activity screen, int... columns) {
		for (int row = 0; row < columns.length; row++) {
			tap(screen, POINT_X[columns[row] - 1], ROW_Y[row]);
		}
	}

	/** Whether this service was started; the ads SDK starts others of its own. */
	static boolean startedService(Class<?> service) {
		Intent started;
		while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
			if (started.getComponent() != null && started.getComponent().getClassName().equals(service.getName())) {
				return true;
			}
		}
		return false;
	}

	/** Lets the engine tick on the main looper for this long. */
	static void run(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
