/*
 * Drives the lock through what a user or the system can reach under Robolectric: the settings row
 * that starts the lock service, the service's screen-off and call handling, and the lock screen's
 * pattern, handle, timing, sound, vibration and status displays. Touches go through Screens on a
 * 480 by 800 camera grid. Time moves only through Screens.run, which idles the main looper where
 * the engine ticks. Stoppers sit at x 147, 218 and 284 for pattern columns 1, 2 and 3.
 */
package com.branenor.doorlock.lockscreen.mobile.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

/** The lock: its service, the door lock screen, and the receivers and services around it. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
	/**
	 * The handle's press point in camera units; Screens.touch scales it to the render view's
	 * pixels.
	 */
	private static final float HANDLE_X = 39, HANDLE_Y = 453;

	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Every test starts with a sticky battery broadcast at 60% and discharging, which the lock
	 * screen shows as frame 4.
	 */
	@Before
	public void phone() {
		Screens.battery(60, BatteryManager.BATTERY_STATUS_DISCHARGING);
	}

	@Test
	public void enableRowStartsAndStopsTheLockService() {
		ListClass list = Screens.open(ListClass.class);
		// getChildAt only returns rows already laid out; row 0 holds the checkbox that turns the
		// lock on and off.
		CheckBox enable = ((ListView) list.findViewById(R.id.list)).getChildAt(0).findViewById(R.id.check);
		enable.performClick();
		// startedService drains the started-service queue while searching, so a later check sees
		// only starts made after this one.
		assertTrue(Screens.startedService(service.class));
		assertEquals("Checked", Screens.pref("lock_enable_disable"));
		enable.performClick();
		// The second click stops the service instead of starting it, and the preference flips
		// back.
		assertEquals(service.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		assertEquals("notChecked", Screens.pref("lock_enable_disable"));
	}

	@Test
	public void lockServiceOpensLockScreenWhenScreenTurnsOffAndReportsCallsUntilDestroyed() {
		// Granted before create(), because onCreate starts the CallHelper straight away.
		shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
		ServiceController<service> lockService = Robolectric.buildService(service.class).create();
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		// Broadcasts are delivered through the main looper, so it must idle before the started
		// activity is recorded.
		Screens.run(10);
		Intent opened = shadowOf(app).getNextStartedActivity();
		assertEquals(ScannerScreen.class.getName(), opened.getComponent().getClassName());
		assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

		TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		// The toast is checked without idling, so setting the call state reaches the listener at
		// once.
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "5550100");
		assertEquals("Incoming: 5550100", ShadowToast.getTextOfLatestToast());
		// Outgoing numbers come by broadcast instead, so this one needs the looper idled.
		app.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "5550199"));
		Screens.run(10);
		assertEquals("Outgoing: 5550199", ShadowToast.getTextOfLatestToast());

		// After destroy, the screen-off receiver is unregistered and the CallHelper stopped, so
		// none of the three events below may open a screen or toast; reset() clears earlier toasts
		// so the count covers only these.
		lockService.destroy();
		ShadowToast.reset();
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		app.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "5550199"));
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "5550100");
		Screens.run(10);
		assertNull(shadowOf(app).getNextStartedActivity());
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void rightPatternTurnsHandleThenOpensDoorAndRestartsLock() {
		ScannerScreen lock = Screens.open(ScannerScreen.class);
		// Column 1 in every row; with no saved pattern this opens the door, while 2,1,1,1 in the
		// next test does not.
		Screens.pattern(lock, 1, 1, 1, 1);
		Screens.tap(lock, HANDLE_X, HANDLE_Y);
		assertTrue(SoundClass.getInstance().dooropening.isPlaying());
		// With no speed saved, the handle is at 30 degrees after 0.5 s, halfway to 60, and at 60
		// after 1.1 s; the 2 degrees of slack covers the 16 ms ticks.
		Screens.run(500);
		assertEquals(30, lock.handle.getRotation(), 2);
		Screens.run(600);
		assertEquals(60, lock.handle.getRotation(), 0);
		assertTrue(SoundClass.getInstance().crakingdoor.isPlaying());
		assertFalse(lock.isFinishing());
		// 3.1 s more covers the door phase, at whose end the scene is scaled to 0, the screen
		// finishes and the lock service is started again.
		Screens.run(3100);
		assertEquals(0, lock.scene.getScaleX(), 0);
		assertTrue(lock.isFinishing());
		assertTrue(Screens.startedService(service.class));
	}

	@Test
	public void wrongPatternAndBackLeaveTheDoorShut() {
		ScannerScreen lock = Screens.open(ScannerScreen.class);
		// Only row 0 differs from the accepted pattern, which is enough for a refusal.
		Screens.pattern(lock, 2, 1, 1, 1);
		Screens.tap(lock, HANDLE_X, HANDLE_Y);
		assertEquals("Pattern Is Incorrect", ShadowToast.getTextOfLatestToast());
		// Back leaves the screen open; 5 s later the handle has not turned and the scene is
		// unscaled.
		lock.onBackPressed();
		Screens.run(5000);
		assertEquals(0, lock.handle.getRotation(), 0);
		assertEquals(1, lock.scene.getScaleX(), 0);
		assertFalse(lock.isFinishing());
	}

	@Test
	public void pointsMoveStoppersAndLightsBlinkOnlyOnTheSavedPattern() {
		// Saved columns 3 and 2 for the first two rows; the last two stay unsaved.
		Screens.prefs("firstStoper", 3);
		Screens.prefs("secondStoper", 2);
		ScannerScreen lock = Screens.open(ScannerScreen.class);
		Screens.touch(lock, MotionEvent.ACTION_DOWN, Screens.POINT_X[0], Screens.ROW_Y[0]);
		// A drag along row 0 from column 1 to column 3 moves stopper 0 to 284, column 3's x.
		Screens.touch(lock, MotionEvent.ACTION_MOVE, Screens.POINT_X[2], Screens.ROW_Y[0]);
		assertEquals(284, lock.stopers[0].getX(), 0);
		Screens.tap(lock, Screens.POINT_X[1], Screens.ROW_Y[1]);
		assertEquals(218, lock.stopers[1].getX(), 0);
		// With both rows on their saved columns, lights reaches frame 1 within 250 ms.
		Screens.run(250);
		assertEquals(1, ScannerScreen.lights.getCurrentTileIndex());

		// Moving row 1 to column 1 (x 147) breaks the match, and lights then stays on frame 0 at
		// three checks 150 ms apart.
		Screens.tap(lock, Screens.POINT_X[0], Screens.ROW_Y[1]);
		assertEquals(147, lock.stopers[1].getX(), 0);
		for (int i = 0; i < 3; i++) {
			Screens.run(150);
			assertEquals(0, ScannerScreen.lights.getCurrentTileIndex());
		}
		Screens.tap(lock, HANDLE_X, HANDLE_Y);
		assertEquals("Pattern Is Incorrect", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void doorSpeedSetsHandleAndDoorTimes() {
		// Speed 1 turns the handle in 0.3 s and speed 2 in 0.7 s, and the door then takes as many
		// seconds as the speed. Each wait stops 50 ms short, then runs 70 ms past: for speed 1,
		// the handle is still turning at 250 ms and at 60 by 320 ms.
		float[] handleSeconds = {0.3f, 0.7f};
		for (int speed = 1; speed <= 2; speed++) {
			Screens.prefs("doorSpeed", speed);
			ScannerScreen lock = Screens.open(ScannerScreen.class);
			Screens.tap(lock, HANDLE_X, HANDLE_Y);
			long handleMillis = Math.round(handleSeconds[speed - 1] * 1000);
			Screens.run(handleMillis - 50);
			assertTrue(lock.handle.getRotation() < 60);
			Screens.run(70);
			assertEquals(60, lock.handle.getRotation(), 0);
			// Door phase for speed 2: not finished after 1950 ms, finished after 2020 ms.
			Screens.run(speed * 1000 - 50);
			assertFalse(lock.isFinishing());
			Screens.run(70);
			assertTrue(lock.isFinishing());
		}
	}

	@Test
	public void vibratesOnHandlePressOnlyWhenVibrationIsOn() {
		Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
		Screens.tap(Screens.open(ScannerScreen.class), HANDLE_X, HANDLE_Y);
		assertFalse(shadowOf(vibrator).isVibrating());
		Screens.prefs("vibration", "on");
		Screens.tap(Screens.open(ScannerScreen.class), HANDLE_X, HANDLE_Y);
		assertTrue(shadowOf(vibrator).isVibrating());
		assertEquals(100, shadowOf(vibrator).getMilliseconds());
	}

	@Test
	public void soundsAreMutedUnlessSoundIsOn() {
		Screens.open(ScannerScreen.class);
		// One SoundClass instance serves both opens, so the second open changes the volumes of
		// these same three tracks.
		SoundClass sounds = SoundClass.getInstance();
		assertEquals(0, sounds.tickSound.getVolume() + sounds.crakingdoor.getVolume() + sounds.dooropening.getVolume(), 0);
		Screens.prefs("sound", "on");
		Screens.open(ScannerScreen.class);
		assertEquals(3, sounds.tickSound.getVolume() + sounds.crakingdoor.getVolume() + sounds.dooropening.getVolume(), 0);
	}

	@Test
	public void showsSavedThemeBatteryTimeAndDate() {
		ScannerScreen lock = Screens.open(ScannerScreen.class);
		// Child 0 is the background sprite and child 1 the door animation; the last two children
		// are the time and date texts.
		Sprite background = (Sprite) lock.scene.getChildByIndex(0);
		AnimatedSprite doors = (AnimatedSprite) lock.scene.getChildByIndex(1);
		assertFalse(background.isVisible());
		assertTrue(doors.isVisible());
		// Without a saved theme the doors show with frame 1.
		assertEquals(1, doors.getCurrentTileIndex());
		assertEquals(4, ScannerScreen.battery.getCurrentTileIndex());
		int count = lock.scene.getChildCount();
		// Time is two digits, a colon, two digits, a space and one token without spaces.
		assertTrue(((Text) lock.scene.getChildByIndex(count - 2)).getText().toString().matches("\\d\\d:\\d\\d \\S+"));
		// Date is dd.MM.yyyy, then " / " and the US short weekday name.
		assertEquals(new SimpleDateFormat("dd.MM.yyyy").format(new Date()) + " / "
				+ new SimpleDateFormat("EEE", java.util.Locale.US).format(new Date()),
				((Text) lock.scene.getChildByIndex(count - 1)).getText().toString());

		// Theme 3 shows the background sprite instead of the doors, and a charging battery shows
		// frame 7 whatever its level.
		Screens.prefs("theme", 3);
		Screens.battery(15, BatteryManager.BATTERY_STATUS_CHARGING);
		lock = Screens.open(ScannerScreen.class);
		assertTrue(((Sprite) lock.scene.getChildByIndex(0)).isVisible());
		assertFalse(((Sprite) lock.scene.getChildByIndex(1)).isVisible());
		assertEquals(7, ScannerScreen.battery.getCurrentTileIndex());
	}

	@Test
	public void batteryLevelsMapToFrames() {
		// The pairs straddle each edge: 86 gives 6 and 85 gives 5, 11 gives 1 and 10 gives 0. Each
		// sticky broadcast replaces the last before the screen opens.
		int[] levels = {100, 86, 85, 69, 52, 35, 18, 11, 10, 1};
		int[] frames = {6, 6, 5, 5, 4, 3, 2, 1, 0, 0};
		for (int i = 0; i < levels.length; i++) {
			Screens.battery(levels[i], BatteryManager.BATTERY_STATUS_DISCHARGING);
			Screens.open(ScannerScreen.class);
			assertEquals("level " + levels[i], frames[i], ScannerScreen.battery.getCurrentTileIndex());
		}
	}

	@Test
	public void powerConnectionSwitchesBatteryBetweenChargingAndLevelFrames() {
		Screens.open(ScannerScreen.class);
		int[] statuses = {BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_STATUS_DISCHARGING,
				BatteryManager.BATTERY_STATUS_FULL};
		int[] frames = {7, 4, 7};
		for (int i = 0; i < statuses.length; i++) {
			// The sticky battery is replaced before the power broadcast, so the screen's update on
			// that broadcast finds the new status. Charging and full both show 7, and discharging
			// at 60% shows 4.
			Screens.battery(60, statuses[i]);
			app.sendBroadcast(new Intent(statuses[i] == BatteryManager.BATTERY_STATUS_DISCHARGING
					? Intent.ACTION_POWER_DISCONNECTED : Intent.ACTION_POWER_CONNECTED));
			Screens.run(10);
			assertEquals(frames[i], ScannerScreen.battery.getCurrentTileIndex());
		}
	}

	@Test
	public void callReceiverToastsEachPhoneState() {
		String[] states = {TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_IDLE,
				TelephonyManager.EXTRA_STATE_OFFHOOK};
		String[] toasts = {"Ringing", "call ended", "out going call started"};
		for (int i = 0; i < states.length; i++) {
			app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
					.putExtra(TelephonyManager.EXTRA_STATE, states[i]));
			Screens.run(10);
			assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void batteryServiceRecordsLevelAndChargingUntilStopped() {
		Screens.battery(42, BatteryManager.BATTERY_STATUS_CHARGING);
		// startCommand(0, 1) passes no flags and start id 1; the level and charging state land in
		// static fields at start, and a later sticky broadcast updates the level once the looper
		// idles.
		ServiceController<BatteryCheckService> battery = Robolectric.buildService(BatteryCheckService.class)
				.create().startCommand(0, 1);
		assertEquals(42, BatteryCheckService.batteryLevel);
		assertTrue(BatteryCheckService.isCharging);
		Screens.battery(43, BatteryManager.BATTERY_STATUS_CHARGING);
		Screens.run(10);
		assertEquals(43, BatteryCheckService.batteryLevel);
		battery.destroy();
		assertEquals("Service stopped", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void animationHelpersMoveScaleAndRotateSpritesAsTheEngineRuns() {
		ScannerScreen lock = Screens.open(ScannerScreen.class);
		Sprite moved = new Sprite(50, 100, lock.getReg()[3], lock.vbom);
		Sprite scaled = new Sprite(0, 0, lock.getReg()[3], lock.vbom);
		Sprite turned = new Sprite(0, 0, lock.getReg()[3], lock.vbom);
		lock.scene.attachChild(moved);
		lock.scene.attachChild(scaled);
		lock.scene.attachChild(turned);
		// x is 65 at 0.5 s and again at 1.5 s, the midpoint between 50 and 50 + 30.
		lock.effect.left_right_move(moved, 50, 30, 1);
		// The expected scale grows from 0.1 to 1 over 0.7 s: at 0.5 s it is 0.1 + 0.9 × 0.5 / 0.7,
		// about 0.74, and 1 from then on.
		lock.effect.scale_in(scaled);
		// Readings of 180 at 0.5 s and 1.5 s and exactly 360 at 2.1 s fit two turns of 1 s each
		// that end at 360.
		lock.effect.rotation_clockwise(turned, 2, 1);
		Screens.run(500);
		assertEquals(65, moved.getX(), 1);
		assertEquals(0.1f + 0.9f * 0.5f / 0.7f, scaled.getScaleX(), 0.03);
		assertEquals(180, turned.getRotation(), 6);
		Screens.run(1000);
		assertEquals(65, moved.getX(), 1);
		assertEquals(1, scaled.getScaleX(), 0);
		assertEquals(180, turned.getRotation(), 6);
		Screens.run(600);
		assertEquals(360, turned.getRotation(), 0);
	}
}
