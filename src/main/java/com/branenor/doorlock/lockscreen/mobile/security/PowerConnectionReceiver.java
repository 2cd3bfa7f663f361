/*
 * On each broadcast, reads the current battery status. It then tells ScannerScreen whether the
 * battery is charging or already full.
 */
package com.branenor.doorlock.lockscreen.mobile.security;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public class PowerConnectionReceiver extends BroadcastReceiver {
	int chargePlug;
	boolean usbCharge;
	boolean acCharge;
	boolean isCharging;

	@Override
	public void onReceive(Context context, Intent intent) {

		// Are we charging / charged?
		IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
		// Registering a null receiver subscribes to nothing; it only returns the current sticky
		// ACTION_BATTERY_CHANGED intent.
		Intent batteryStatus = context.getApplicationContext()
				.registerReceiver(null, ifilter);
		// The status is -1 when the extra is missing, which counts as not charging.
		int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
		boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING
				|| status == BatteryManager.BATTERY_STATUS_FULL;

		ScannerScreen.getObj().setBatteryInfo(isCharging);
	}
}
