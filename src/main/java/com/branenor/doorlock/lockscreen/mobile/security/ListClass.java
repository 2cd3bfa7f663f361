/*
 * Settings screen built from an eleven-row list. A tap on a row opens another activity, the
 * door-speed dialog, a share chooser or a store link. Checkbox changes reach this activity through
 * the onClickHandler callbacks. They write on/off strings to the default shared preferences and
 * start or stop the lock service. getModel creates preferences and prefEditor while onCreate
 * builds the adapter, so the callbacks and the speed dialog can rely on them existing.
 */
package com.branenor.doorlock.lockscreen.mobile.security;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class ListClass extends Activity implements onClickHandler {

	/**
	 * titles, imageId and getModel() must each hold 11 entries in the same order, because every
	 * position test below indexes this order.
	 */
	String[] titles = { "Enable Lock Screen", "Reset Password",
			"Select Door Theme", "Door Opening Speed", "Door Opening Sound",
			"Vibration", "Share", "Rate Us", "Feed Back", "More Apps", " " };

	/**
	 * Drawable ids, one per row in titles order, with 0 for rows that supply no drawable.
	 */
	Integer[] imageId = { 0, 0, R.drawable.theme_icon, R.drawable.door_speed, 0,
			0, R.drawable.starts, 0, 0, 0, 0 };

	ListView list;
	SharedPreferences preferences;
	SharedPreferences.Editor prefEditor;

	AdView adViewAdMobBanner;
	RelativeLayout AdMobLayout;
	PublisherInterstitialAd adMobInterstitial;
	/**
	 * Door opening time in seconds, 1 to 3, as stored under "doorSpeed".
	 */
	int doorSpeed;
	AlertDialog setting;
	/**
	 * Index of the checked dialog item, 0 to 2, matching doorSpeed 1 to 3. If the stored speed
	 * falls outside that range, the index keeps its previous value.
	 */
	int selectedRadio;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		// This call must follow setContentView, because it looks up R.id.addMob in the inflated
		// layout.
		load_ad_mob_latest();
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Calling getModel() here also initialises preferences and prefEditor.
		Adapter adapter = new Adapter(ListClass.this, titles, imageId,
				getModel(), this);

		list = (ListView) findViewById(R.id.list);

		list.setDividerHeight(30);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
					int position, long id) {

				// Positions follow the titles order. Rows 0, 4 and 5 are handled only through the
				// checkbox callbacks, and row 10 has no action.
				if (position == 1) {
					Intent reset = new Intent(ListClass.this,
							resetPassword.class);
					startActivity(reset);

				} else if (position == 2) {
					Intent theme = new Intent(ListClass.this,
							ThemeSelection.class);
					startActivity(theme);

				} else if (position == 3) {

					setDoorOpeningSpeed();

				} else if (position == 6) {
					// The shared text is the app's store link, sent to whichever app the user
					// picks.
					Intent share = new Intent(Intent.ACTION_SEND);
					share.setType("text/plain");
					share.putExtra(Intent.EXTRA_TEXT,
							"market://details?id=com.branenor.doorlock.lockscreen.mobile.security");
					startActivity(Intent.createChooser(share, "Share"));

				} 

				else if (position == 7) {

					String myUrl = "market://details?id=com.branenor.doorlock.lockscreen.mobile.security";
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse(myUrl)));

				} else if (position == 8) {
					// The Feed Back row opens the same store page as Rate Us.
					String myUrl = "market://details?id=com.branenor.doorlock.lockscreen.mobile.security";
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse(myUrl)));

				} else if (position == 9) {

					// Opens a store search for the publisher's apps.
					String myUrl = "market://search?q=pub:\"branenor\"";
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse(myUrl)));

				}
			}
		});
	}

	/**
	 * Builds one Model per row, eleven in all, in list order. It also sets preferences and
	 * prefEditor, which the click callbacks and setDoorOpeningSpeed use.
	 */
	private List<Model> getModel() {

		preferences = PreferenceManager
				.getDefaultSharedPreferences(ListClass.this);
		prefEditor = preferences.edit();

		List<Model> list = new ArrayList<Model>();
		list.add(get("Enter User Name"));
		list.add(get("Set as Lock Screen"));
		list.add(get("Select a Picture"));
		list.add(get("Select Speed of opening Door"));
		list.add(get("Scaner settings"));

		list.add(get("Sound"));
		list.add(get("Vibration"));
		list.add(get("Feed Back"));
		list.add(get("Rate"));
		list.add(get("Share"));
		list.add(get("Share"));

		return list;
	}

	private Model get(String s) {
		return new Model(s);
	}

	@Override
	public void clicked_nonChecked(int position) {
		if (position == 0) {
			stopService(new Intent(ListClass.this, service.class));
			prefEditor.putString("lock_enable_disable", "notChecked");
			prefEditor.commit();
		} else if (position == 4) {
			prefEditor.putString("sound", "off");
			prefEditor.commit();
		} else if (position == 5) {
			prefEditor.putString("vibration", "off");
			prefEditor.commit();
		}

	}

	@Override
	public void clicked_checked(int position) {
		// Mirror of clicked_nonChecked: row 0 starts the service and stores "Checked", and rows 4
		// and 5 store "on".
		if (position == 0) {
			startService(new Intent(ListClass.this, service.class));
			prefEditor.putString("lock_enable_disable", "Checked");
			prefEditor.commit();
		} else if (position == 4) {
			prefEditor.putString("sound", "on");
			prefEditor.commit();
		} else if (position == 5) {
			prefEditor.putString("vibration", "on");
			prefEditor.commit();
		}

	}

	// Banner ad anchored at the bottom centre of the screen
	public void load_ad_mob_latest() {

		adViewAdMobBanner = new AdView(ListClass.this);
		adViewAdMobBanner.setAdSize(AdSize.BANNER);
		adViewAdMobBanner
				.setAdUnitId(getString(R.string.add_mob_id_banner));

		AdMobLayout = (RelativeLayout) findViewById(R.id.addMob);
		AdMobLayout.addView(adViewAdMobBanner);
		adViewAdMobBanner.loadAd(new AdRequest.Builder().build());

		// The bottom and centre rules are applied to the container of the banner, not to the
		// AdView itself.
		RelativeLayout.LayoutParams layParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		layParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		layParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		AdMobLayout.setLayoutParams(layParams);
	}

	// Interstitial ad, shown as soon as it has loaded
	public void  admob_interstial()

	{
		adMobInterstitial =  new PublisherInterstitialAd(ListClass.this);
		adMobInterstitial.setAdUnitId(getString(R.string.add_mob_id_intertitial));
		adMobInterstitial.loadAd(new PublisherAdRequest.Builder().build());

		adMobInterstitial.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				// onAdLoaded checks isLoaded again before calling show.
				if (adMobInterstitial.isLoaded()) {
					adMobInterstitial.show();
				}
			}
		});

	}

	public void setDoorOpeningSpeed() {
		// Falls back to 3 seconds when no speed has been saved yet.
		doorSpeed = preferences.getInt("doorSpeed", 3);

		if (doorSpeed == 1) {
			selectedRadio = 0;
		} else if (doorSpeed == 2) {
			selectedRadio = 1;
		} else if (doorSpeed == 3) {
			selectedRadio = 2;
		}

		final CharSequence[] items = { " 1 ", " 2 ", " 3 " };

		AlertDialog.Builder builder = new AlertDialog.Builder(ListClass.this);
		builder.setTitle("Select Door Opening Time (Second)");
		builder.setSingleChoiceItems(items, selectedRadio,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int item) {
						// Maps the item index back to seconds. For example, tapping " 2 " gives
						// item 1, which stores 2.
						switch (item) {
						case 0:
							prefEditor.putInt("doorSpeed", 1);

							break;
						case 1:
							prefEditor.putInt("doorSpeed", 2);
							break;
						case 2:
							prefEditor.putInt("doorSpeed", 3);

							break;

						}
						prefEditor.commit();

						// setting is assigned when the dialog is created, before show, so it is
						// set by the time any item can be tapped.
						setting.dismiss();
					}
				});
		setting = builder.create();
		setting.show();
	}

}
