/*
 * Runs a lock screen on a 480x800 AndEngine scene with four slider rows and a handle. Tapping or
 * dragging over one of a row's three touch targets moves that row's stopper to slot 1, 2 or 3 and
 * plays a tick. When every row matches the combination saved in shared preferences under
 * firstStoper to fourthStoper, the lights sprite starts blinking. Pressing the handle re-reads the
 * stoppers; on a match it turns the handle, collapses the scene sideways, starts the service class
 * and finishes the activity. A battery broadcast receiver, the clock and date texts, and ad views
 * fill out the screen.
 */
package com.branenor.doorlock.lockscreen.mobile.security;

import Manager.ResourceManager;

import Utils.Constant;
import Utils.Sprite_game;
import Utils.buttonClickHandler;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.BatteryManager;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.SimpleLayoutGameActivity;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.modifier.IModifier;

import sydatro.lockScreen;

/**
 * Serves as its own buttonClickHandler: reg_touch points every registered Sprite_game back here,
 * and the three clicked_currentScreen_* methods tell the sprites apart by their tag string.
 */
public class ScannerScreen extends SimpleLayoutGameActivity implements buttonClickHandler {
    /**
     * Created when the class loads; getObj hands out this object, not the activity the system
     * starts.
     */
    public static ScannerScreen obj = new ScannerScreen();
    static ScannerScreen instance;
    public Camera m_Camera;
    GameAnimation_and_Effects effect;
    Scene scene;
    VertexBufferObjectManager vbom;
    HUD hud;
    Sprite_game handle;
    Sprite_game centerPointOfStoper1;
    Sprite_game centerPointOfStoper2;
    Sprite_game centerPointOfStoper3;
    Sprite_game centerPointOfStoper4;
    /**
     * Holds the four stopper sprites, one per row; the constructor sizes it so ingredients can
     * fill it by index.
     */
    Sprite_game[] stopers;
    /**
     * Holds the three touch targets of row 1; their tags run slider10 to slider12, and the other
     * three arrays follow the same pattern for rows 2 to 4.
     */
    Sprite_game[] pointsOfSlider1;
    Sprite_game[] pointsOfSlider2;
    Sprite_game[] pointsOfSlider3;
    Sprite_game[] pointsOfSlider4;
    Sprite_game chip;
    /**
     * Static, so setBatteryInfo can reach it; it stays null until ingredients builds the scene.
     */
    static AnimatedSprite lights;
    static AnimatedSprite battery;
    /**
     * Frame chosen from batteryLevel in ingredients; setBatteryInfo goes back to it when charging
     * stops.
     */
    static int batteryLevelFrame;

    static int backValue = 0;

    /**
     * Current slot (1 to 3) of each row's stopper; all start at 1 because every stopper is first
     * placed at x 147.
     */
    int firstPoint = 1;
    int secondPoint = 1;
    int thirdPoint = 1;
    int fourthPoint = 1;
    /**
     * Written by mBatInfoReceiver; ingredients reads it once, so the gauge only shows what had
     * arrived by then.
     */
    int batteryLevel;

    ImageView image;
    Vibrator vibrator;
    String abc;
    String day;
    int h;
    int w;

    Font small_font, notFound_Font, larg_Font;

    RelativeLayout AdMobLayout;
    AdView adViewAdMobBanner;
    PublisherInterstitialAd adMobInterstitial;
    SharedPreferences preferences;

    /**
     * Logical camera size in pixels; getSize and most sprite coordinates in this class are given
     * in this space.
     */
    int screenWidth = 480;
    int screenHeight = 800;

    int themeValue;

    /**
     * The pos fields keep the saved combination: pos1 to pos4 are read on a handle press, and
     * pos11 to pos41 on slider touches.
     */
    int pos1, pos11;
    int pos2, pos21;
    int pos3, pos31;
    int pos4, pos41;

    public static ScannerScreen getObj() {
        return obj;
    }

    /**
     * The stopers array is allocated here because ingredients assigns stopers[i] without creating
     * the array.
     */
    public ScannerScreen() {
        effect = new GameAnimation_and_Effects();
        stopers = new Sprite_game[4];
    }

    @Override
    public EngineOptions onCreateEngineOptions() {
        // Publishes the camera size through Constant for other classes that read it.
        Constant.CAMERA_HEIGHT = screenHeight;
        Constant.CAMERA_WIDTH = screenWidth;
        m_Camera = new Camera(0, 0, screenWidth, screenHeight);
        // FillResolutionPolicy stretches the fixed 480x800 camera over the whole render surface,
        // whatever the device's aspect ratio.
        EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
                new FillResolutionPolicy(), m_Camera);
        engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
        // SCREEN_ON keeps the display awake while the engine runs.
        engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
        engineOptions.getRenderOptions().setDithering(true);
        return engineOptions;
    }

    @Override
    protected void onCreateResources() {
        // The ResourceManager needs the engine, camera and buffer manager before it loads
        // anything, so prepareManager must come before onCreateResource.
        ResourceManager.getInstance().prepareManager(mEngine, this, m_Camera,
                getVertexBufferObjectManager());
        ResourceManager.getInstance().onCreateResource();
        load_font();
        // Sounds are loaded here; onCreateScene may mute them and the touch handlers play them.
        SoundClass.getInstance().load_game_sound();
    }

    Typeface myTypeface;
    String curruntTime;
    String curruntDate;
    int dayOfWeek;
    String[] dayArr;
    int noOfScannerValue;

    /**
     * Builds three stroke fonts, each on its own 256x256 atlas. Sizes are a share of the camera
     * width through getSize: 10% gives 48 px for the clock, 9% gives 43.2 px and 5% gives 24 px
     * for the date.
     */
    public void load_font() {
        ITexture fontTexture1 = new BitmapTextureAtlas(this.getTextureManager(), 256, 256);
        ITexture fontTexture2 = new BitmapTextureAtlas(this.getTextureManager(), 256, 256);
        ITexture fontTexture3 = new BitmapTextureAtlas(this.getTextureManager(), 256, 256);

        larg_Font = FontFactory.createStrokeFromAsset(this.getFontManager(), fontTexture1,
                this.getAssets(), "font/DigitalRegular.ttf", getSize("w", 10), true, Color.WHITE, 0,
                Color.rgb(255, 255, 255));
        larg_Font.load();
        // notFound_Font draws its stroke in a cyan tone, while the other two use white.
        notFound_Font = FontFactory.createStrokeFromAsset(this.getFontManager(), fontTexture3,
                this.getAssets(), "font/DigitalRegular.ttf", getSize("w", 9), true, Color.WHITE, 0,
                Color.rgb(0, 255, 246));
        notFound_Font.load();
        small_font = FontFactory.createStrokeFromAsset(this.getFontManager(), fontTexture2, this
                        .getAssets(), "font/MyriadPr-Regular.otf", getSize("w", 5), true, Color.WHITE, 0,
                Color.rgb(255, 255, 255));
        small_font.load();
    }

    /**
     * Builds the scene the engine shows. It applies the sound setting, captures the time and date
     * once, then hands over to ingredients to add every sprite.
     */
    @Override
    protected Scene onCreateScene() {
        vbom = getVertexBufferObjectManager();
        scene = new Scene();
        // now create the hud
        hud = new HUD();

        // When the engine processes this camera, the engine draw all the entity added to the hud.
        m_Camera.setHUD(hud);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The sound setting defaults to "off". Anything other than "on" sets the three clips to
        // zero volume, so the play calls later run silently rather than being skipped.
        if(!preferences.getString("sound","off").equals("on")){
            SoundClass.getInstance().tickSound.setVolume(0f);
            SoundClass.getInstance().crakingdoor.setVolume(0f);
            SoundClass.getInstance().dooropening.setVolume(0f);
        }
        Calendar c = Calendar.getInstance();
        // The time and date are formatted once when the scene is built; nothing in this class
        // refreshes them afterwards.
        SimpleDateFormat df = new SimpleDateFormat("hh:mm a");
        SimpleDateFormat df2 = new SimpleDateFormat("dd.MM.yyyy");
        curruntTime = df.format(c.getTime());
        curruntDate = df2.format(c.getTime());
        dayOfWeek = c.get(Calendar.DAY_OF_WEEK);

        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, so index 0 is a blank filler. For
        // example, a Monday gives 2, which prints "Mon".
        dayArr = new String[]{"", "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};

        ingredients();
        return scene;
    }

    /**
     * Adds all sprites in drawing order: background, doors, battery, slider bars, handle,
     * stoppers, touch targets, lights, then the texts. The touch targets are added after the
     * stoppers, so they sit on top of them.
     */
    public void ingredients() {
        // Theme defaults to 1. A value of 3 shows the static background, values 0 to 2 freeze the
        // doors sprite on that frame number, and any other value leaves both hidden.
        themeValue = preferences.getInt("theme", 1);
        Log.e("", "them no is " + themeValue);

        Sprite bg = new Sprite(0, 0, screenWidth, screenHeight,
                getResMgr().lockerScreen[lockScreen.BG1_ID], vbom);
        scene.attachChild(bg);
        bg.setVisible(false);

        AnimatedSprite doors = new AnimatedSprite(0, 0,
                screenWidth, screenHeight,
                getResMgr().doors_Region, vbom);
        scene.attachChild(doors);
        doors.setVisible(false);

        if (themeValue == 3) {
            bg.setVisible(true);
        } else if (themeValue == 1 || themeValue == 2 || themeValue == 0) {
            doors.setVisible(true);
            // A single 100 ms entry holding frame themeValue keeps the doors on one frame, for
            // example frame 2 for theme 2.
            doors.animate(new long[]{100}, new int[]{themeValue});
        }

        battery = new AnimatedSprite(140, 591, getResMgr().battery, vbom);
        scene.attachChild(battery);

        Log.e("", "btlevel = " + batteryLevel);
        // Maps the battery percentage to gauge frames 0 to 6 in steps of about 17. For example, 60
        // is above 51 and gives frame 4, and 12 gives frame 1. A level of 0 matches no branch, so
        // batteryLevelFrame keeps whatever value it already had.
        if (batteryLevel > 85) {
            batteryLevelFrame = 6;
        } else if (batteryLevel > 68) {
            batteryLevelFrame = 5;
        } else if (batteryLevel > 51) {
            batteryLevelFrame = 4;
        } else if (batteryLevel > 34) {
            batteryLevelFrame = 3;
        } else if (batteryLevel > 17) {
            batteryLevelFrame = 2;
        } else if (batteryLevel > 10) {
            batteryLevelFrame = 1;
        } else if (batteryLevel > 0) {
            batteryLevelFrame = 0;
        }
        battery.animate(new long[]{100}, new int[]{batteryLevelFrame});

        // Frame 7 is the charging picture; it replaces the level frame set just above while
        // isCharging is true.
        if (isCharging) {
            battery.animate(new long[]{100}, new int[]{7});
        } else {
            battery.animate(new long[]{100}, new int[]{batteryLevelFrame});
        }

        // Y positions of the four slider bars. The stopper row positions are in yPosStoper and the
        // touch target positions in stoper1 to stoper4.
        int y[] = {265, 343, 420, 499};

        for (int i = 0; i < 4; i++) {
            Sprite_game slider = new Sprite_game(133, y[i],
                    getResMgr().lockerScreen[lockScreen.SLIDER_ID], vbom, "slider");
            scene.attachChild(slider);
        }

        // The handle is the only sprite tagged "handle"; pressing it runs the combination check in
        // clicked_currentScreen_down.
        handle = new Sprite_game(24, 398, getResMgr().lockerScreen[lockScreen.HANDLE_ID], vbom,
                "handle");
        scene.attachChild(handle);
        // The handle turns about this local point when the RotationModifier runs on unlock.
        handle.setRotationCenter(11, 13);
        // The slider bars above are never passed to reg_touch, so only the handle and the twelve
        // touch targets react to touches.
        reg_touch(handle);
        // Each stopper starts at x 147, which clicked_currentScreen_down reads as slot 1.
        int yPosStoper[] = {254, 335, 411, 490};
        for (int i = 0; i < 4; i++) {
            stopers[i] = new Sprite_game(147, yPosStoper[i],
                    getResMgr().lockerScreen[lockScreen.STOPPER_ID], vbom, "stoper");
            scene.attachChild(stopers[i]);
        }
        stoper1();
        stoper2();
        stoper3();
        stoper4();

        lights = new AnimatedSprite(25, 323, getResMgr().lights_Region, vbom);
        scene.attachChild(lights);
        createFont();
    }

    /**
     * Switches the gauge between the charging frame 7 and the stored level frame. It does nothing
     * before ingredients has created the battery sprite.
     */
    public void setBatteryInfo(boolean charg) {
        if (battery != null) {
            if (charg) {
                battery.animate(new long[]{100}, new int[]{7});
            } else {
                battery.animate(new long[]{100}, new int[]{batteryLevelFrame});
            }
        }
    }

    /**
     * Builds row 1's three 40x40 transparent touch targets at x 150, 219 and 289. Their tags
     * "slider1" plus the index (slider10, slider11, slider12) are what the handlers match to move
     * stopers[0]. stoper2 to stoper4 repeat this for rows 2 to 4 at y 335, 412 and 490.
     */
    public void stoper1() {
        pointsOfSlider1 = new Sprite_game[3];
        int[] x = {150, 219, 289};
        for (int i = 0; i < 3; i++) {
            pointsOfSlider1[i] = new Sprite_game(x[i], 258, 40, 40,
                    getResMgr().lockerScreen[lockScreen.TRASPSLIDER_ID], vbom, "slider1" + i);
            scene.attachChild(pointsOfSlider1[i]);
            reg_touch(pointsOfSlider1[i]);
        }
    }

    public void stoper2() {
        pointsOfSlider2 = new Sprite_game[3];
        int[] x = {150, 219, 289};
        for (int i = 0; i < 3; i++) {
            pointsOfSlider2[i] = new Sprite_game(x[i], 335, 40, 40,
                    getResMgr().lockerScreen[lockScreen.TRASPSLIDER_ID], vbom, "slider2" + i);
            scene.attachChild(pointsOfSlider2[i]);
            reg_touch(pointsOfSlider2[i]);
        }
    }


    public void stoper3() {
        pointsOfSlider3 = new Sprite_game[3];

        int[] x = {150, 219, 289};
        for (int i = 0; i < 3; i++) {
            pointsOfSlider3[i] = new Sprite_game(x[i], 412, 40, 40,
                    getResMgr().lockerScreen[lockScreen.TRASPSLIDER_ID], vbom, "slider3" + i);
            scene.attachChild(pointsOfSlider3[i]);
            reg_touch(pointsOfSlider3[i]);
        }
    }


    public void stoper4() {
        pointsOfSlider4 = new Sprite_game[3];
        int[] x = {150, 219, 289};
        for (int i = 0; i < 3; i++) {
            pointsOfSlider4[i] = new Sprite_game(x[i], 490, 40, 40,
                    getResMgr().lockerScreen[lockScreen.TRASPSLIDER_ID], vbom, "slider4" + i);
            scene.attachChild(pointsOfSlider4[i]);
            reg_touch(pointsOfSlider4[i]);
        }
    }


    boolean unlocking;

    /**
     * Plays the door exit. It squeezes the scene's width from 1 to 0 over doorSpeed seconds, then
     * starts the service class and finishes the activity.
     */
    public void unlocked() {
        // A second handle press during the turn or the door animation calls this again.
        if (unlocking) {
            return;
        }
        // The flag is never cleared, so the exit animation runs at most once per activity
        // instance.
        unlocking = true;
        // doorSpeed is used here as whole seconds, so the default 3 gives a 3 second collapse. The
        // handle turn maps the same setting to 0.3, 0.7 or 1 second.
        int time = preferences.getInt("doorSpeed", 3);
        // A scale center at the right edge makes the scene shrink toward the right side of the
        // screen.
        scene.setScaleCenterX(screenWidth);
        // ScaleModifier(time, 1, 0, 1, 1) changes only the X scale and keeps the Y scale at 1.
        scene.registerEntityModifier(new ScaleModifier(time, 1f, 0f, 1f, 1f, new IEntityModifier.IEntityModifierListener() {

            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                SoundClass.getInstance().crakingdoor.play();
            }

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                // The service is started before finish(), from the modifier's finished callback,
                // so it happens only after the animation has completed.
                startService(new Intent(ScannerScreen.this, service.class));
                finish();
            }
        }));
    }

    public TextureRegion[] getReg() {
        return getResMgr().lockerScreen;
    }

    /**
     * In AndEngine, a Text's character capacity is the length of the placeholder string it is
     * created with. Here that is 14 characters for the time and 26 for the date, so longer setText
     * values would not fit. "hh:mm a" produces 8 characters, and a date like "05.03.2024 / Mon"
     * produces 16.
     */
    public void createFont() {
        Text myTime = new Text(128, 115, larg_Font, "0123456789amp:",
                new TextOptions(HorizontalAlign.CENTER), vbom);
        scene.attachChild(myTime);
        myTime.setText("" + curruntTime);
        Text myDate = new Text(145, 167, small_font, "0123456789satunmoewdhfri./",
                new TextOptions(HorizontalAlign.CENTER), vbom);
        scene.attachChild(myDate);
        // dayOfWeek indexes dayArr directly, which works because dayArr has the blank entry at
        // index 0.
        myDate.setText(curruntDate + " / " + dayArr[dayOfWeek]);
    }

    /**
     * Empty body, so the back key does not close this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public synchronized void onPauseGame() {
        super.onPauseGame();
    }

    @Override
    public synchronized void onResumeGame() {
        super.onResumeGame();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver call in batteryFunction, which runs from getLayoutID.
        unregisterReceiver(mBatInfoReceiver);
        super.onDestroy();
    }

    /**
     * Turns a percentage of the camera size into pixels. "w" uses the width and any other string
     * uses the height; for example, getSize("h", 5) gives 5 / 100 * 800 = 40.
     */
    public float getSize(String dimention, float val) {
        float all;
        if (dimention.equals("w")) {
            all = val / 100 * screenWidth;
        } else {
            all = val / 100 * screenHeight;
        }
        return all;
    }

    int widthu, hightu;

    /**
     * Stores the real display size in pixels for getSizeForImage.
     */
    public void checkSize() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        widthu = displaymetrics.widthPixels;
        hightu = displaymetrics.heightPixels;
    }

    /**
     * Works like getSize but on the device display size. widthu and hightu stay 0 until checkSize
     * runs, so calling it first returns 0.
     */
    public float getSizeForImage(String dimention, float val) {
        float all;
        if (dimention.equals("w")) {
            all = val / 100 * widthu;
        } else {
            all = val / 100 * hightu;
        }
        return all;
    }

    /**
     * Both steps are needed for a sprite to respond: registering the touch area lets the scene
     * deliver touches, and setting the handler routes them back to this activity.
     */
    public void reg_touch(Sprite_game spr) {
        scene.registerTouchArea(spr);
        spr.setButtonClickeHandler(this);
    }

    @Override
    public Engine getEngine() {
        return mEngine;
    }

    public ResourceManager getResMgr() {
        return ResourceManager.getInstance();
    }

    /**
     * Handles a touch-down. On the handle it checks the four stoppers against the saved
     * combination and, if they match, starts the unlock. On a touch target it moves that row's
     * stopper and updates the lights.
     */
    @Override
    public void clicked_currentScreen_down(String tag, Sprite_game spr) {
        if (tag.equals("handle")) {
            SoundClass.getInstance().dooropening.play();
            // Vibration is off unless the setting is exactly "on"; when on, it buzzes for 100 ms
            // on each handle press.
            if (preferences.getString("vibration", "off").equals("on")) {
                vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(100);
            }
            // Defaults of 1 mean that with no saved combination, the stoppers in their starting
            // positions already open the lock.
            pos1 = preferences.getInt("firstStoper", 1);
            pos2 = preferences.getInt("secondStoper", 1);
            pos3 = preferences.getInt("thirdStoper", 1);
            pos4 = preferences.getInt("fourthStoper", 1);
            // Map each stopper's x position to its slot (1..3)
            if (stopers[0].getX() == 147) {
                // An x that matches none of the three slots keeps the previous slot value for that
                // row.
                firstPoint = 1;
            } else if (stopers[0].getX() == 218) {
                firstPoint = 2;
            } else if (stopers[0].getX() == 284) {
                firstPoint = 3;
            }

            if (stopers[1].getX() == 147) {
                secondPoint = 1;
            } else if (stopers[1].getX() == 218) {
                secondPoint = 2;
            } else if (stopers[1].getX() == 284) {
                secondPoint = 3;
            }

            if (stopers[2].getX() == 147) {
                thirdPoint = 1;
            } else if (stopers[2].getX() == 218) {
                thirdPoint = 2;
            } else if (stopers[2].getX() == 284) {
                thirdPoint = 3;
            }

            if (stopers[3].getX() == 147) {
                fourthPoint = 1;
            } else if (stopers[3].getX() == 218) {
                fourthPoint = 2;
            } else if (stopers[3].getX() == 284) {
                fourthPoint = 3;
            }
            if (firstPoint == pos1 && secondPoint == pos2 && thirdPoint == pos3
                    && fourthPoint == pos4) {
                // doorSpeed 1, 2 and 3 give handle turns of 0.3, 0.7 and 1 second. Any other value
                // leaves time at 0, so the turn finishes at once.
                float time = 0;
                int getTime = preferences.getInt("doorSpeed", 3);
                if (getTime == 1) {
                    time = 0.3f;
                } else if (getTime == 2) {
                    time = 0.7f;
                } else if (getTime == 3) {
                    time = 1f;
                }
                Log.e("", "speed is= " + time);
                // Turns the handle from 0 to 60 degrees. unlocked() runs only when the turn
                // finishes, so the door animation follows the handle animation.
                handle.registerEntityModifier(new RotationModifier(time, 0, 60, new IEntityModifier.IEntityModifierListener() {

                    @Override
                    public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

                    }

                    @Override
                    public void onModifierFinished(IModifier<IEntity> pModifier,
                                                   IEntity pItem) {
                        unlocked();
                    }

                }));
            } else {
                // A wrong combination only shows a toast; the stoppers stay where they are.
                toastOnUIThread("Pattern Is Incorrect");
            }
        } else if (tag.contains("slider")) {
            // Rewinding to 0 before play makes a repeated tap restart the tick from the beginning.
            SoundClass.getInstance().tickSound.seekTo(0);
            SoundClass.getInstance().tickSound.play();
            // The tag's second digit picks the row and the third picks the slot. For example,
            // slider11 moves stopers[0] to x 218 and sets firstPoint to 2.
            if (tag.equals("slider10")) {
                stopers[0].setX(147);
                firstPoint = 1;
            } else if (tag.equals("slider11")) {
                stopers[0].setX(218);
                firstPoint = 2;
            } else if (tag.equals("slider12")) {
                stopers[0].setX(284);
                firstPoint = 3;
            }

            if (tag.equals("slider20")) {
                stopers[1].setX(147);
                secondPoint = 1;
            } else if (tag.equals("slider21")) {
                stopers[1].setX(218);
                secondPoint = 2;
            } else if (tag.equals("slider22")) {
                stopers[1].setX(284);
                secondPoint = 3;
            }

            if (tag.equals("slider30")) {
                stopers[2].setX(147);
                thirdPoint = 1;
            } else if (tag.equals("slider31")) {
                stopers[2].setX(218);
                thirdPoint = 2;
            } else if (tag.equals("slider32")) {
                stopers[2].setX(284);
                thirdPoint = 3;
            }

            if (tag.equals("slider40")) {
                stopers[3].setX(147);
                fourthPoint = 1;
            } else if (tag.equals("slider41")) {
                stopers[3].setX(218);
                fourthPoint = 2;
            } else if (tag.equals("slider42")) {
                stopers[3].setX(284);
                fourthPoint = 3;
            }
            pos11 = preferences.getInt("firstStoper", 1);
            pos21 = preferences.getInt("secondStoper", 1);
            pos31 = preferences.getInt("thirdStoper", 1);
            pos41 = preferences.getInt("fourthStoper", 1);
            // The lights only give feedback; the handle press checks the stoppers again before
            // unlocking.
            if (firstPoint == pos11 && secondPoint == pos21 && thirdPoint == pos31
                    && fourthPoint == pos41) {
                // Two 200 ms entries switch between frames 0 and 1, so the lights blink while the
                // combination matches. A single frame 0 shows steady lights otherwise.
                lights.animate(new long[]{200, 200}, new int[]{0, 1});
            } else {
                lights.animate(new long[]{200}, new int[]{0});
            }
        }
    }

    @Override
    public void clicked_currentScreen_up(String tag, Sprite_game spr) {
        if (tag.equals("chip")) {

        }
    }

    /**
     * Repeats the touch-down slot logic for drags, so sliding a finger across a row's targets
     * moves its stopper to the last target touched. Unlike touch-down, it plays the tick without
     * rewinding.
     */
    @Override
    public void clicked_currentScreen_move(String tag, Sprite_game spr) {
        if (tag.contains("slider")) {
            if (tag.equals("slider10")) {
                stopers[0].setX(147);
                firstPoint = 1;
                SoundClass.getInstance().tickSound.play();
            } else if (tag.equals("slider11")) {
                stopers[0].setX(218);
                firstPoint = 2;
                SoundClass.getInstance().tickSound.play();
            } else if (tag.equals("slider12")) {
                stopers[0].setX(284);
                firstPoint = 3;
                SoundClass.getInstance().tickSound.play();
            }

            if (tag.equals("slider20")) {
                stopers[1].setX(147);
                secondPoint = 1;
                SoundClass.getInstance().tickSound.play();
            } else if (tag.equals("slider21")) {
                stopers[1].setX(218);
                secondPoint = 2;
                SoundClass.getInstance().tickSound.play();
            } else if (tag.equals("slider22")) {
                stopers[1].setX(284);
                secondPoint = 3;
                SoundClass.getInstance().tickSound.play();
            }

            if (tag.equals("slider30")) {
                stopers[2].setX(147);
                thirdPoint = 1;
                SoundClass.getInstance().tickSound.play();
            } else if (tag.equals("slider31")) {
                stopers[2].setX(218);
                thirdPoint = 2;
                SoundClass.getInstance().tickSound.play();
            } else if (tag.equals("slider32")) {
                stopers[2].setX(284);
                thirdPoint = 3;
                SoundClass.getInstance().tickSound.play();
            }

            if (tag.equals("slider40")) {
                stopers[3].setX(147);
                fourthPoint = 1;
                SoundClass.getInstance().tickSound.play();
            } else if (tag.equals("slider41")) {
                stopers[3].setX(218);
                fourthPoint = 2;
                SoundClass.getInstance().tickSound.play();
            } else if (tag.equals("slider42")) {
                stopers[3].setX(284);
                fourthPoint = 3;
                SoundClass.getInstance().tickSound.play();
            }

            pos11 = preferences.getInt("firstStoper", 1);
            pos21 = preferences.getInt("secondStoper", 1);
            pos31 = preferences.getInt("thirdStoper", 1);
            pos41 = preferences.getInt("fourthStoper", 1);

            if (firstPoint == pos11 && secondPoint == pos21 && thirdPoint == pos31
                    && fourthPoint == pos41) {
                lights.animate(new long[]{200, 200}, new int[]{0, 1});
            } else {
                lights.animate(new long[]{200}, new int[]{0});
            }
        }
    }

    @Override
    protected int getLayoutID() {
        // Registers the battery receiver and reads the charging state while the layout is being
        // set up, before ingredients uses isCharging.
        batteryFunction();
        return R.layout.activity_login;
    }

    @Override
    protected int getRenderSurfaceViewID() {
        // Loads the banner from here because the ad container is found with findViewById, which
        // needs the layout from getLayoutID to be in place.
        load_ad_mob_latest();
        return R.id.xmllayoutRenderSurfaceView;
    }

    public void load_ad_mob_latest() {
        this.adViewAdMobBanner = new AdView(this);
        this.adViewAdMobBanner.setAdSize(AdSize.BANNER);
        this.adViewAdMobBanner
                .setAdUnitId(getString(R.string.add_mob_id_banner));

        // The banner goes into the addMob container, which is then pinned to the bottom center of
        // its parent.
        this.AdMobLayout = (RelativeLayout) findViewById(R.id.addMob);
        this.AdMobLayout.addView(adViewAdMobBanner);
        this.adViewAdMobBanner.loadAd(new AdRequest.Builder().build());

        RelativeLayout.LayoutParams layParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        AdMobLayout.setLayoutParams(layParams);

    }

    /**
     * Builds the interstitial on the UI thread, because the ads library creates and shows it from
     * there. The listener shows the ad as soon as it has loaded.
     */
    public void admob_interstial() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adMobInterstitial = new PublisherInterstitialAd(ScannerScreen.this);
                adMobInterstitial.setAdUnitId(getString(R.string.add_mob_id_intertitial));
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
                adMobInterstitial.loadAd(adRequest);
                adMobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        if (adMobInterstitial.isLoaded()) {
                            adMobInterstitial.show();
                        }
                    }
                });
            }
        });
    }

    /**
     * Scans the running services for one fixed class name and returns true on the first match, or
     * false if none matches.
     */
    private boolean isMyServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if ("com.fingerprint.security.mobile.screenlock.BatteryCheckService".equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private BroadcastReceiver mBatInfoReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context arg0, Intent intent) {

            // Level defaults to 0 when the broadcast carries no EXTRA_LEVEL. It is used directly
            // as a percentage by the frame mapping in ingredients.
            batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        }
    };

    boolean isCharging;

    public void batteryFunction() {
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(mBatInfoReceiver, ifilter);

        // Registering a null receiver returns the current sticky ACTION_BATTERY_CHANGED intent, so
        // the charging state is available right away without waiting for a broadcast.
        Intent batteryStatus = registerReceiver(null, ifilter);

        // Are we charging?
        int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // Only the CHARGING status counts as charging; a full battery on power shows the level
        // frame instead of frame 7.
        isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING;
    }
}
