/*
 * While started, shows a toast with the number for incoming ringing calls and for outgoing calls.
 * start must run before stop, since stop uses the TelephonyManager that start fetches and
 * unregisters the receiver that start registered. The listener and receiver objects are made once
 * in the constructor and reused across start/stop pairs.
 */
package com.branenor.doorlock.lockscreen.mobile.security;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.Toast;

public class CallHelper 
{
    private Context ctx; 
    private TelephonyManager tm; 
    private CallStateListener callStateListener; 
    private OutgoingReceiver outgoingReceiver;
    
    public CallHelper(Context ctx) 
    {
        this.ctx = ctx;
        callStateListener = new CallStateListener();
        outgoingReceiver = new OutgoingReceiver();
    }
    
    public void start() 
    {
        tm = (TelephonyManager)ctx.getSystemService(Context.TELEPHONY_SERVICE);
        tm.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_NEW_OUTGOING_CALL);
        ctx.registerReceiver(outgoingReceiver, intentFilter);
    }
    
    /**
     * Calling stop without a matching start fails: tm is null before the first start, and
     * unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    public void stop()
    {
        tm.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
        ctx.unregisterReceiver(outgoingReceiver);
    }
    
    private class CallStateListener extends PhoneStateListener 
    {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) 
        {
            switch (state) 
            {
                // Only ringing is handled; idle and off-hook changes are ignored.
                case TelephonyManager.CALL_STATE_RINGING:
                	
                	Toast.makeText(ctx, "Incoming: "+incomingNumber, Toast.LENGTH_LONG).show(); 
                	break; 
               
            } 
        }
    }

    public class OutgoingReceiver extends BroadcastReceiver 
    { 
        @Override
        public void onReceive(Context context, Intent intent) 
        { 
           String number = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER); 
           Toast.makeText(ctx, "Outgoing: "+number, Toast.LENGTH_LONG).show(); 
        } 
    }
}
