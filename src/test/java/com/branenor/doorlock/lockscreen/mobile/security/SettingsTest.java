/*
 * Checks the settings list and the screens it opens by clicking their own views. It covers which
 * rows carry checkboxes and what they store, and which rows start activities or dialogs. It also
 * covers how the pattern screen saves and resets the four stopper preferences, how each door
 * picker sets the theme, and that each screen carries a banner. Rows: 0 lock on/off, 1 pattern, 2
 * theme, 3 door speed, 4 sound, 5 vibration, 6 share, 7 to 9 store links, 10 no action.
 */
package com.branenor.doorlock.lockscreen.mobile.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings list and the screens it opens, used through their own views and touches. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class SettingsTest {
	/**
	 * The store link used by rows 6 to 8.
	 */
	private static final String STORE_LINK = "market://details?id=com.branenor.doorlock.lockscreen.mobile.security";
	/**
	 * Save and reset buttons in camera units, on the same row.
	 */
	private static final float SAVE_X = 180, RESET_X = 296, BUTTON_Y = 637;

	@Before
	public void phone() {
		Screens.battery(60, BatteryManager.BATTERY_STATUS_DISCHARGING);
	}

	/**
	 * getChildAt only reaches rows the ListView has laid out; the tall screen set in the class's
	 * Config keeps all eleven on screen at once.
	 */
	private static View row(ListClass list, int position) {
		return ((ListView) list.findViewById(R.id.list)).getChildAt(position);
	}

	private static CheckBox check(ListClass list, int position) {
		return row(list, position).findViewById(R.id.check);
	}

	/**
	 * Goes through the list's item-click listener, not the row's checkbox.
	 */
	private static void click(ListClass list, int position) {
		shadowOf((ListView) list.findViewById(R.id.list)).performItemClick(position);
	}

	/**
	 * Pops the oldest started activity, or null; the queue also holds starts made while a screen
	 * opened, so some tests drain it once before clicking.
	 */
	private static Intent nextActivity() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void listShowsElevenRowsAndRestoresItsCheckboxesWhenReopened() {
		ListClass list = Screens.open(ListClass.class);
		assertEquals(11, ((ListView) list.findViewById(R.id.list)).getChildCount());
		assertEquals("Door Opening Speed", ((TextView) row(list, 3).findViewById(R.id.txt)).getText());
		assertEquals("door opening speed", ((TextView) row(list, 3).findViewById(R.id.lowertext)).getText());
		for (int position = 0; position < 11; position++) {
			// Only rows 0, 4 and 5 show a checkbox, and all start unticked.
			boolean checkable = position == 0 || position == 4 || position == 5;
			assertEquals(checkable, check(list, position).getVisibility() == View.VISIBLE);
			if (checkable) {
				assertFalse(check(list, position).isChecked());
			}
		}
		check(list, 4).performClick();
		// The checkbox's tag is the row's Model, which the click marks selected.
		assertTrue(((Model) check(list, 4).getTag()).isSelected());
		check(list, 5).performClick();
		// Row 5 turns on vibration; sound is on because row 4 was ticked just before.
		assertEquals("on", Screens.pref("sound"));
		assertEquals("on", Screens.pref("vibration"));

		// A new list reads the stored preferences, so rows 4 and 5 come back ticked and row 0
		// stays unticked.
		list = Screens.open(ListClass.class);
		assertFalse(check(list, 0).isChecked());
		assertTrue(check(list, 4).isChecked());
		assertTrue(check(list, 5).isChecked());
		check(list, 5).performClick();
		assertEquals("off", Screens.pref("vibration"));
	}

	@Test
	public void rowsWithoutAnActionDoNothing() {
		ListClass list = Screens.open(ListClass.class);
		nextActivity();
		// Clicking these rows neither starts an activity nor shows a dialog.
		for (int position : new int[] {0, 4, 5, 10}) {
			click(list, position);
		}
		assertNull(nextActivity());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void patternRowOpensPatternScreenWhoseSaveStoresPointsAndLocksToThem() {
		click(Screens.open(ListClass.class), 1);
		assertEquals(resetPassword.class.getName(), nextActivity().getComponent().getClassName());

		resetPassword pattern = Screens.open(resetPassword.class);
		// Columns 3, 2, 1, 3 down the four rows; stopper 0 sits at column 3's x, 284.
		Screens.pattern(pattern, 3, 2, 1, 3);
		assertEquals(284, pattern.stopers[0].getX(), 0);
		// Pressing Save stores the four columns and creates the interstitial, but the screen
		// finishes only when the press is released.
		Screens.touch(pattern, android.view.MotionEvent.ACTION_DOWN, SAVE_X, BUTTON_Y);
		assertEquals(3, Screens.intPref("firstStoper"));
		assertEquals(2, Screens.intPref("secondStoper"));
		assertEquals(1, Screens.intPref("thirdStoper"));
		assertEquals(3, Screens.intPref("fourthStoper"));
		assertNotNull(pattern.adMobInterstitial);
		assertFalse(pattern.isFinishing());
		Screens.touch(pattern, android.view.MotionEvent.ACTION_UP, SAVE_X, BUTTON_Y);
		assertTrue(pattern.isFinishing());

		ScannerScreen lock = Screens.open(ScannerScreen.class);
		// Stoppers still on column 1 do not match the saved 3, 2, 1, 3; once that is entered, the
		// door opens within 4.2 s at the default speed.
		Screens.tap(lock, 39, 453);
		assertEquals("Pattern Is Incorrect", ShadowToast.getTextOfLatestToast());
		Screens.pattern(lock, 3, 2, 1, 3);
		Screens.tap(lock, 39, 453);
		Screens.run(4200);
		assertTrue(lock.isFinishing());
	}

	@Test
	public void resetPutsStoppersBackOnTheSavedPattern() {
		// Saved columns are 2, 3, none, 2, and then a different pattern is entered.
		Screens.prefs("firstStoper", 2);
		Screens.prefs("secondStoper", 3);
		Screens.prefs("fourthStoper", 2);
		resetPassword pattern = Screens.open(resetPassword.class);
		Screens.pattern(pattern, 3, 1, 3, 1);
		// Reset moves each stopper back to its saved column, x 218, 284, 147, 218; the unsaved
		// third row falls back to column 1.
		Screens.tap(pattern, RESET_X, BUTTON_Y);
		float[] expected = {218, 284, 147, 218};
		for (int i = 0; i < 4; i++) {
			assertEquals(expected[i], pattern.stopers[i].getX(), 0);
		}
		assertFalse(pattern.isFinishing());
		// Save then stores what the stoppers show after the reset, 2, 3, 1, 2, not the tapped 3,
		// 1, 3, 1.
		Screens.tap(pattern, SAVE_X, BUTTON_Y);
		String[] keys = {"firstStoper", "secondStoper", "thirdStoper", "fourthStoper"};
		int[] shown = {2, 3, 1, 2};
		for (int i = 0; i < 4; i++) {
			assertEquals(shown[i], Screens.intPref(keys[i]));
		}
	}

	@Test
	public void eachDoorStoresItsThemeWhichTheLockScreenThenShows() {
		click(Screens.open(ListClass.class), 2);
		assertEquals(ThemeSelection.class.getName(), nextActivity().getComponent().getClassName());
		int[] doors = {R.id.door1, R.id.door2, R.id.door3, R.id.door4};
		// door1 to door4 store themes 3, 0, 1, 2; each pick toasts, finishes the picker and
		// creates an interstitial.
		int[] themes = {3, 0, 1, 2};
		for (int i = 0; i < doors.length; i++) {
			ThemeSelection picker = Screens.open(ThemeSelection.class);
			picker.findViewById(doors[i]).performClick();
			assertEquals(themes[i], Screens.intPref("theme"));
			assertEquals("Theme Changed", ShadowToast.getTextOfLatestToast());
			assertTrue(picker.isFinishing());
			assertNotNull(picker.adMobInterstitial);
		}
		ScannerScreen lock = Screens.open(ScannerScreen.class);
		AnimatedSprite doorFrames = (AnimatedSprite) lock.scene.getChildByIndex(1);
		assertTrue(doorFrames.isVisible());
		// The last theme stored is 2, which the lock screen shows as frame 2 of the door
		// animation.
		assertEquals(2, doorFrames.getCurrentTileIndex());
	}

	@Test
	public void speedDialogOpensOnStoredChoiceAndStoresTheClickedOne() {
		ListClass list = Screens.open(ListClass.class);
		click(list, 3);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		// With nothing stored the dialog checks position 2. Clicking position p stores speed p + 1
		// and closes the dialog, and the next open checks the stored speed's position.
		assertEquals(2, dialog.getListView().getCheckedItemPosition());
		shadowOf(dialog).clickOnItem(0);
		assertEquals(1, Screens.intPref("doorSpeed"));
		assertFalse(dialog.isShowing());
		click(list, 3);
		dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(0, dialog.getListView().getCheckedItemPosition());
		shadowOf(dialog).clickOnItem(1);
		assertEquals(2, Screens.intPref("doorSpeed"));
	}

	@Test
	public void soundRowMutesOrUnmutesThePatternScreen() {
		// The pattern screen's tick is muted until row 4 is ticked.
		assertEquals(0, Screens.open(resetPassword.class).tickSound.getVolume(), 0);
		check(Screens.open(ListClass.class), 4).performClick();
		assertEquals(1, Screens.open(resetPassword.class).tickSound.getVolume(), 0);
	}

	@Test
	public void shareRowOffersTheStoreLinkAsPlainText() {
		click(Screens.open(ListClass.class), 6);
		Intent chooser = nextActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the share intent in its EXTRA_INTENT extra.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals(STORE_LINK, share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void rateFeedBackAndMoreAppsOpenTheStore() {
		ListClass list = Screens.open(ListClass.class);
		nextActivity();
		String[] links = {STORE_LINK, STORE_LINK, "market://search?q=pub:\"branenor\""};
		for (int i = 0; i < links.length; i++) {
			// Rows 7 and 8 open the store page and row 9 the publisher search.
			click(list, 7 + i);
			Intent store = nextActivity();
			assertEquals(Intent.ACTION_VIEW, store.getAction());
			assertEquals(links[i], store.getDataString());
		}
	}

	@Test
	public void eachScreenHasABannerInItsAdContainer() {
		for (Class<? extends Activity> screen : java.util.Arrays.asList(ListClass.class, ScannerScreen.class,
				resetPassword.class)) {
			// Each screen's addMob container holds an AdView as its first child.
			ViewGroup container = Screens.open(screen).findViewById(R.id.addMob);
			assertTrue(screen.getSimpleName(), container.getChildAt(0) instanceof AdView);
		}
	}
}
