/*
 * Shows four door images. Each click handler saves a theme number to the default preferences,
 * shows a toast and finishes the activity, then requests an interstitial ad. The handlers take a
 * View, which is the signature that android:onClick layout attributes bind to.
 */
package com.branenor.doorlock.lockscreen.mobile.security;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class ThemeSelection extends Activity {

	ImageView door1, door2, door3, door4;

	SharedPreferences preferences;
	SharedPreferences.Editor prefEditor;
	PublisherInterstitialAd adMobInterstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_theme_selection);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		preferences = PreferenceManager
				.getDefaultSharedPreferences(ThemeSelection.this);
		prefEditor = preferences.edit();

		door1 = (ImageView) findViewById(R.id.door1);
		door2 = (ImageView) findViewById(R.id.door2);
		door3 = (ImageView) findViewById(R.id.door3);
		door4 = (ImageView) findViewById(R.id.door4);

	}

	// Interstitial ad, shown as soon as it has loaded
	public void admob_interstial() {
		adMobInterstitial = new PublisherInterstitialAd(getApplicationContext());
		adMobInterstitial
				.setAdUnitId(getString(R.string.add_mob_id_intertitial));
		adMobInterstitial.loadAd(new PublisherAdRequest.Builder().build());

		adMobInterstitial.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				if (adMobInterstitial.isLoaded()) {
					adMobInterstitial.show();
				}
			}
		});

	}

	/**
	 * The doors map to theme numbers out of order: door1 gives 3, door2 gives 0, door3 gives 1 and
	 * door4 gives 2.
	 */
	public void door1Click(View v) {
		save_theme_no_to_preferences(3);
		// save_theme_no_to_preferences has already called finish(), so the interstitial is
		// requested and shown from the application context.
		admob_interstial();
	}

	public void door2Click(View v) {
		save_theme_no_to_preferences(0);
		admob_interstial();
	}

	public void door3Click(View v) {
		save_theme_no_to_preferences(1);
		admob_interstial();
	}

	public void door4Click(View v) {
		save_theme_no_to_preferences(2);
		admob_interstial();
	}

	/**
	 * commit writes the theme number synchronously before finish() closes the screen.
	 */
	public void save_theme_no_to_preferences(int theme_no) {
		Toast.makeText(getApplicationContext(), "Theme Changed",
				Toast.LENGTH_LONG).show();
		prefEditor.putInt("theme", theme_no);
		prefEditor.commit();
		finish();
	}

}
