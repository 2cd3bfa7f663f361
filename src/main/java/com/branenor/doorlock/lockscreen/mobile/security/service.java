package com.branenor.doorlock.lockscreen.mobile.security;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * The lock service. While it runs, the screen turning off opens the door lock screen, and a
 * CallHelper reports calls.
 */
public class service extends Service {

	CallHelper callHelper;

	private BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
				// A service has no task of its own, so the lock screen starts in a new one.
				Intent lock = new Intent(context, ScannerScreen.class);
				lock.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(lock);
			}
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
		callHelper = new CallHelper(this);
		callHelper.start();
	}

	@Override
	public void onDestroy() {
		callHelper.stop();
		unregisterReceiver(screenOffReceiver);
		super.onDestroy();
	}
}
