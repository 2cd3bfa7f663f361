package com.branenor.doorlock.lockscreen.mobile.security;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

/**
 * Keeps the battery level and charging flag in static fields that other code can read while this
 * started service runs. The level follows every battery broadcast, but isCharging is read only
 * once, from the sticky battery intent in onCreate.
 */
public class BatteryCheckService extends Service {


	static int batteryLevel;
	static boolean isCharging;
	private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver(){
		@Override
		public void onReceive(Context context, Intent intent) {
			// Raw level extra, unscaled; 0 if the broadcast lacks it.
			int level = intent.getIntExtra("level", 0);
			batteryLevel = level;
			Log.e("", "bt " + level + " " +isCharging);
		}
	};
	
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	
	
	 @Override
	    public void onCreate() {
		 
		 IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
	        registerReceiver(mBatInfoReceiver, ifilter);
	        
	        // Registering a null receiver just returns the last sticky battery broadcast, which
	        // gives the charging status at once.
	        Intent batteryStatus = getApplicationContext().registerReceiver(null, ifilter);

			// Are we charging?
			int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
			isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING;
			
	        super.onCreate();
	        
	    }
	 
	
	public void onDestroy() 
	{
		unregisterReceiver(mBatInfoReceiver);
		Toast.makeText(this, "Service stopped", Toast.LENGTH_LONG).show();
	}

	public void onStart(Intent intent, int startid) 
	{
		
		super.onStart(intent, startid);
	}

}
