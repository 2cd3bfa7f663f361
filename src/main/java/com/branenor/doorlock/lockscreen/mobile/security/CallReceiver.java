/*
 * Shows a toast for each phone state broadcast it receives: "Ringing", "call ended" on idle, or
 * "out going call started" on off-hook.
 */
package com.branenor.doorlock.lockscreen.mobile.security;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.Toast;

public class CallReceiver extends BroadcastReceiver 
{
	int state;
	@Override
	public void onReceive(Context context, Intent intent) 
	{
		TelephonyManager telephony = (TelephonyManager) context.getSystemService(context.TELEPHONY_SERVICE); // TelephonyManager object
		
		// Other actions delivered to this receiver are ignored.
		if ("android.intent.action.PHONE_STATE".equals(intent.getAction()))
		{
			 //get the phone state
			String phone_state = intent.getExtras().getString(TelephonyManager.EXTRA_STATE);
			
			
			// The three checks are independent, but a state string matches at most one of them, so
			// at most one toast shows per broadcast.
			if (phone_state.equals(TelephonyManager.EXTRA_STATE_RINGING)) 
			{
				Toast.makeText(context, "Ringing", Toast.LENGTH_LONG).show();
			}
			if(phone_state.equals(TelephonyManager.EXTRA_STATE_IDLE))
				Toast.makeText(context, "call ended", Toast.LENGTH_LONG).show();
			if(phone_state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK))
				Toast.makeText(context, "out going call started", Toast.LENGTH_LONG).show();
			
		}
	}
}
