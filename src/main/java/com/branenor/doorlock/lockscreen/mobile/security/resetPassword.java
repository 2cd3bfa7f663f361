/*
 * Runs a full-screen pattern editor: four horizontal tracks, each with a stopper that snaps to one
 * of three positions. The user sets the stoppers by tapping or dragging over three touch targets
 * per track, and the chosen points are held as values from 1 to 3. Save writes the four points to
 * the default SharedPreferences, asks for an interstitial ad, and closes the screen when the
 * button is released. Reset reloads the stored points and moves the stoppers back to them.
 * AndEngine builds the screen in order: engine options, then textures and sound, then the scene,
 * whose background follows the "theme" preference; a banner ad is added while the layout is being
 * set up.
 */
package com.branenor.doorlock.lockscreen.mobile.security;

import Manager.ResourceManager;
import Manager.TexturePackerClass;

import Utils.Constant;
import Utils.Sprite_game;
import Utils.buttonClickHandler;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.SimpleLayoutGameActivity;
import org.andengine.util.debug.Debug;

import sydatro.lockScreen;

/**
 * Implements buttonClickHandler so every sprite passed to reg_touch sends its down, move and up
 * events back here, tagged with the name string given when the sprite was built.
 */
public class resetPassword extends SimpleLayoutGameActivity implements buttonClickHandler {
    AnimatedSprite battery;

    int batteryLevelFrame;
    boolean isCharging;
    HUD hud;
    /**
     * This instance is built with new, apart from any instance the system starts; getObj returns
     * this one.
     */
    public static resetPassword obj = new resetPassword();
    private TextureRegion[] lockerScreen;
    public Camera m_Camera;
    Scene scene;
    static resetPassword instance;
    AdView adViewAdMobBanner;
    RelativeLayout AdMobLayout;
    PublisherInterstitialAd adMobInterstitial;
    /**
     * Fixed 480x800 camera world; every hard-coded sprite coordinate below assumes these sizes.
     */
    int screenWidth = 480;
    int screenHeight = 800;
    static int backValue = 0;
    GameAnimation_and_Effects effect = new GameAnimation_and_Effects();
    Typeface myTypeface;
    Font small_font, larg_Font, notFound_Font;
    VertexBufferObjectManager vbom;
    Sprite_game[] stopers = new Sprite_game[4];
    Sprite_game handle;
    Sprite_game chip;
    SharedPreferences preferences;
    SharedPreferences.Editor prefEditor;
    // indexed by stopper point 1..3; index 0 is unused
    int[] stoperPosArray = {0, 147, 218, 284};
    /**
     * Hold the points loaded by Reset and are used only to index stoperPosArray.
     */
    int pos1;
    int pos2;
    int pos3;
    int pos4;
    /**
     * Current point (1..3) for each track, and the values Save writes; they start at 1 to match
     * the stoppers' starting x of 147.
     */
    int firstPoint = 1;
    int secondPoint = 1;
    int thirdPoint = 1;
    int fourthPoint = 1;
    Music tickSound;
    int hightu;
    int widthu;
    public TiledTextureRegion doors_Region;
    int noOfScannerValue;
    int themeValue;
    Sprite_game centerPointOfStoper1;
    Sprite_game centerPointOfStoper2;
    Sprite_game centerPointOfStoper3;
    Sprite_game centerPointOfStoper4;
    Sprite_game[] pointsOfSlider1;
    Sprite_game[] pointsOfSlider2;
    Sprite_game[] pointsOfSlider3;
    Sprite_game[] pointsOfSlider4;

    public static resetPassword getObj() {

        return obj;
    }

    @Override
    public EngineOptions onCreateEngineOptions() {
        // Constant gets the camera size before the camera is built, so other code that reads
        // Constant sees the same world size.
        Constant.CAMERA_HEIGHT = screenHeight;
        Constant.CAMERA_WIDTH = screenWidth;
        m_Camera = new Camera(0, 0, screenWidth, screenHeight);
        // FillResolutionPolicy stretches the 480x800 camera over the whole display, so the aspect
        // ratio can change on screens with other proportions.
        EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), this.m_Camera);
        engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
        engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);


        engineOptions.getRenderOptions().setDithering(true);
        Log.e("test", "height " + Constant.CAMERA_HEIGHT);
        return engineOptions;
    }


    @Override
    protected void onCreateResources() {
        // AndEngine calls this before onCreateScene, so lockerScreen, doors_Region and tickSound
        // are all ready when ingredients uses them.
        TexturePackerClass.getInstance().initialize_resourceManager_reset(this);
        load_resources();
        load_game_sound();

    }

    public void load_game_sound() {
        // Sound
        MusicFactory.setAssetBasePath("sfx/");

        try {
            tickSound = MusicFactory.createMusicFromAsset(getMusicManager(), resetPassword.this, "click.ogg");

        } catch (final IOException e) {
            Debug.e(e);
        }
    }

    public void load_resources() {
        //lockerScreen
        int[] Ids = new int[16];
        for (int i = 0; i < Ids.length; i++) {
            Ids[i] = i;
        }

        lockerScreen = TexturePackerClass.getInstance().create_region_res("gfx/lock/", "lockScreen.xml", Ids);
        load_doors();
    }

    public void load_doors() {
        // Three door frames; ingredients shows the one whose index equals the theme value.
        int[] frame = new int[]{0, 1, 2};
        doors_Region = TexturePackerClass.getInstance().getAnimatedTxtRegion_reset("gfx/lock/", "doors.xml", frame);
    }

    @Override
    protected Scene onCreateScene() {
        vbom = this.getVertexBufferObjectManager();
        scene = new Scene();
        hud = new HUD();
        m_Camera.setHUD(hud);

        // Preferences must be set before ingredients, which reads "sound" and "theme", and before
        // any Save or Reset touch uses prefEditor or preferences.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        prefEditor = preferences.edit();
        ingredients();
        return scene;
    }

    public void ingredients() {
        // Sound stays on only when the stored value is exactly "on"; a missing key counts as
        // "off". Muting by volume keeps every later play call working unchanged.
        if (!preferences.getString("sound", "off").equals("on")) {
            tickSound.setVolume(0.0f);
        }
        themeValue = preferences.getInt("theme", 1);
        Log.e("", "them no is " + themeValue);


        // Both backgrounds are attached hidden, and at most one is then made visible.
        Sprite bg = new Sprite(0, 0, screenWidth, screenHeight, lockerScreen[lockScreen.BG1_ID], vbom);
        scene.attachChild(bg);
        bg.setVisible(false);

        AnimatedSprite doors = new AnimatedSprite(0, 0, screenWidth, screenHeight, doors_Region, vbom);
        scene.attachChild(doors);
        doors.setVisible(false);


        // Theme 3 shows the static background, and themes 0 to 2 show the door frame of the same
        // index. Any other value leaves both hidden, and a missing key gives theme 1. Example:
        // theme 2 animates the single frame index 2 for 100 ms, so the doors hold frame 2.
        if (themeValue == 3) {
            bg.setVisible(true);

        } else if (themeValue == 1 || themeValue == 2 || themeValue == 0) {
            doors.setVisible(true);
            doors.animate(new long[]{100}, new int[]{themeValue});
        }

        // Four track images at x 133; each y sits just above its row's stopper y in yPosStoper.
        int[] yAxis = {265, 343, 420, 499};
        for (int i = 0; i < 4; i++) {
            Sprite_game slider = new Sprite_game(133, yAxis[i], lockerScreen[lockScreen.SLIDER_ID], vbom, "slider");
            scene.attachChild(slider);
        }


        // The handle is drawn and turns about local point (11,13), but it is not registered for
        // touch, and the down handler ignores the name "handle".
        handle = new Sprite_game(24, 398, lockerScreen[lockScreen.HANDLE_ID], vbom, "handle");
        scene.attachChild(handle);
        handle.setRotationCenter(11, 13);

        // Stopper y per track, top to bottom; the same rows are used by stoper1..stoper4 for their
        // touch targets.
        int[] yPosStoper = {254, 335, 411, 490};
        for (int i = 0; i < 4; i++) {
            // Every stopper starts at x 147, which matches the point defaults of 1, not the stored
            // pattern.
            stopers[i] = new Sprite_game(147, yPosStoper[i], lockerScreen[lockScreen.STOPPER_ID], vbom, "stoper");
            scene.attachChild(stopers[i]);
        }


        // Each call adds three 40x40 touch targets for one track. They must come after the
        // stoppers so that stopers[] exists before any touch can move it.
        stoper1();
        stoper2();
        stoper3();
        stoper4();


        Sprite_game saveBtn = new Sprite_game(130, 612, lockerScreen[lockScreen.SAVE_BTN_ID], vbom, "saveBtn");
        scene.attachChild(saveBtn);
        reg_touch(saveBtn);

        Sprite_game resetBtn = new Sprite_game(246, 612, lockerScreen[lockScreen.RESET_BTN_ID], vbom, "resetBtn");
        scene.attachChild(resetBtn);
        reg_touch(resetBtn);


    }


    public void stoper1() {
        pointsOfSlider1 = new Sprite_game[3];
        // Target x values line up with the three stopper positions 147, 218 and 284 in
        // stoperPosArray.
        int[] xAxis = {150, 219, 289};
        for (int i = 0; i < 3; i++) {
            // Names come out as "slider10".."slider12", and the touch handlers compare these exact
            // strings: the last digit 0..2 maps to point 1..3.
            pointsOfSlider1[i] = new Sprite_game(xAxis[i], 258, 40, 40, lockerScreen[lockScreen.TRASPSLIDER_ID], vbom, "slider1" + i);
            scene.attachChild(pointsOfSlider1[i]);
            reg_touch(pointsOfSlider1[i]);
        }


    }

    public void stoper2() {

        pointsOfSlider2 = new Sprite_game[3];
        int[] xAxis = {150, 219, 289};
        for (int i = 0; i < 3; i++) {
            pointsOfSlider2[i] = new Sprite_game(xAxis[i], 335, 40, 40, lockerScreen[lockScreen.TRASPSLIDER_ID], vbom, "slider2" + i);
            scene.attachChild(pointsOfSlider2[i]);
            reg_touch(pointsOfSlider2[i]);
        }


    }

    public void stoper3() {

        pointsOfSlider3 = new Sprite_game[3];
        int[] xAxis = {150, 219, 289};
        for (int i = 0; i < 3; i++) {
            pointsOfSlider3[i] = new Sprite_game(xAxis[i], 412, 40, 40, lockerScreen[lockScreen.TRASPSLIDER_ID], vbom, "slider3" + i);
            scene.attachChild(pointsOfSlider3[i]);
            reg_touch(pointsOfSlider3[i]);
        }


    }

    public void stoper4() {


        pointsOfSlider4 = new Sprite_game[3];
        int[] xAxis = {150, 219, 289};
        for (int i = 0; i < 3; i++) {
            pointsOfSlider4[i] = new Sprite_game(xAxis[i], 490, 40, 40, lockerScreen[lockScreen.TRASPSLIDER_ID], vbom, "slider4" + i);
            scene.attachChild(pointsOfSlider4[i]);
            reg_touch(pointsOfSlider4[i]);
        }


    }

    /**
     * The scale centre is moved to the right edge, then the scene's x scale goes from 1 to 0 over
     * 3 seconds while y stays 1, so the scene collapses toward the right.
     */
    public void unlocked() {
        scene.setScaleCenterX(screenWidth);
        scene.registerEntityModifier(new ScaleModifier(3, 1, 0, 1, 1));
    }

    public TextureRegion[] getReg() {
        return lockerScreen;
    }


    /**
     * Both steps are needed: registerTouchArea makes the scene deliver touches to the sprite, and
     * the handler routes them to the clicked_currentScreen_* methods.
     */
    public void reg_touch(Sprite_game spr) {
        scene.registerTouchArea(spr);
        spr.setButtonClickeHandler(this);

    }

    public Engine getEngine() {
        return mEngine;
    }

    public ResourceManager getResMgr() {
        return ResourceManager.getInstance();
    }


    /**
     * The body is empty and super is not called, so the back key does nothing here.
     */
    @Override

    public void onBackPressed() {

    }


    public synchronized void onPauseGame() {
        super.onPauseGame();


    }

    public synchronized void onResumeGame() {
        super.onResumeGame();


    }


    /**
     * Converts a percentage of the camera size to world units: "w" uses the width, and any other
     * string uses the height. Example: getSize("w", 50) gives 240, and getSize("h", 25) gives 200.
     */
    public float getSize(String dimension, float size) {
        float x = 0;
        if (dimension.equals("w")) {
            x = (size / 100) * screenWidth;
        } else {
            x = (size / 100) * screenHeight;
        }
        return x;
    }


    /**
     * Reads the real display size in pixels into widthu and hightu, apart from the 480x800 camera
     * world.
     */
    public void checkSize() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        widthu = dm.widthPixels;
        hightu = dm.heightPixels;

    }

    @Override
    public void clicked_currentScreen_down(String image, Sprite_game spr) {
        // contains("slider") also matches the plain track sprites named "slider", but those are
        // never registered for touch. Only the "sliderNk" targets reach this branch.
        if (image.equals("handle")) {

        } else if (image.contains("slider")) {
            // Rewinding first makes each tap restart the click from the beginning.
            tickSound.seekTo(0);
            tickSound.play();
            // Each track's if-chain is independent, and a name can match only one of them.
            // Example: "slider21" moves stopers[1] to x 218 and sets secondPoint to 2.
            if (image.equals("slider10")) {
                stopers[0].setX(147);
                firstPoint = 1;
            } else if (image.equals("slider11")) {

                stopers[0].setX(218);
                firstPoint = 2;
            } else if (image.equals("slider12")) {
                stopers[0].setX(284);
                firstPoint = 3;

            }

            if (image.equals("slider20")) {
                stopers[1].setX(147);
                secondPoint = 1;
            } else if (image.equals("slider21")) {

                stopers[1].setX(218);
                secondPoint = 2;
            } else if (image.equals("slider22")) {
                stopers[1].setX(284);
                secondPoint = 3;

            }


            if (image.equals("slider30")) {
                stopers[2].setX(147);
                thirdPoint = 1;
            } else if (image.equals("slider31")) {

                stopers[2].setX(218);
                thirdPoint = 2;
            } else if (image.equals("slider32")) {
                stopers[2].setX(284);
                thirdPoint = 3;

            }


            if (image.equals("slider40")) {
                stopers[3].setX(147);
                fourthPoint = 1;
            } else if (image.equals("slider41")) {

                stopers[3].setX(218);
                fourthPoint = 2;
            } else if (image.equals("slider42")) {
                stopers[3].setX(284);
                fourthPoint = 3;

            }


        } else if (image.equals("saveBtn")) {
            // The 1.3 scale is pressed feedback that the up or move handler undoes. commit writes
            // all four keys at once before the ad is requested, so the values are stored before
            // finish runs on release.
            spr.setScale(1.3f);
            prefEditor.putInt("firstStoper", firstPoint);
            prefEditor.putInt("secondStoper", secondPoint);
            prefEditor.putInt("thirdStoper", thirdPoint);
            prefEditor.putInt("fourthStoper", fourthPoint);
            prefEditor.commit();
            admob_interstial();
        } else if (image.equals("resetBtn")) {
            spr.setScale(1.3f);
            // Each stored point goes both to pos and to the current point, so a later Save writes
            // back what was loaded. Points default to 1 when never saved. Save only ever writes
            // 1..3, so stoperPosArray is indexed at 1..3. Example: a stored 3 puts the stopper at
            // stoperPosArray[3] = 284.
            pos1 = firstPoint = preferences.getInt("firstStoper", 1);
            pos2 = secondPoint = preferences.getInt("secondStoper", 1);
            pos3 = thirdPoint = preferences.getInt("thirdStoper", 1);
            pos4 = fourthPoint = preferences.getInt("fourthStoper", 1);

            stopers[0].setX(stoperPosArray[pos1]);
            stopers[1].setX(stoperPosArray[pos2]);
            stopers[2].setX(stoperPosArray[pos3]);
            stopers[3].setX(stoperPosArray[pos4]);
        }
    }


    @Override
    public void clicked_currentScreen_up(String image, Sprite_game spr) {
        // Releasing Save closes the activity; the points were already committed on the down event.
        if (image.equals("resetBtn")) {
            spr.setScale(1);
        } else if (image.equals("saveBtn")) {
            spr.setScale(1.0f);
            finish();

        }
    }

    @Override
    public void clicked_currentScreen_move(String image, Sprite_game spr) {
        // Dragging over a target updates that track just as a tap does, except that the click is
        // not rewound before play.
        if (image.contains("slider")) {
            if (image.equals("slider10")) {
                stopers[0].setX(147);
                firstPoint = 1;
                tickSound.play();
            } else if (image.equals("slider11")) {

                stopers[0].setX(218);
                firstPoint = 2;
                tickSound.play();
            } else if (image.equals("slider12")) {
                stopers[0].setX(284);
                firstPoint = 3;
                tickSound.play();
            }

            if (image.equals("slider20")) {
                stopers[1].setX(147);
                secondPoint = 1;
                tickSound.play();
            } else if (image.equals("slider21")) {

                stopers[1].setX(218);
                secondPoint = 2;
                tickSound.play();
            } else if (image.equals("slider22")) {
                stopers[1].setX(284);
                secondPoint = 3;
                tickSound.play();
            }


            if (image.equals("slider30")) {
                stopers[2].setX(147);
                thirdPoint = 1;
                tickSound.play();
            } else if (image.equals("slider31")) {

                stopers[2].setX(218);
                thirdPoint = 2;
                tickSound.play();
            } else if (image.equals("slider32")) {
                stopers[2].setX(284);
                thirdPoint = 3;
                tickSound.play();
            }


            if (image.equals("slider40")) {
                stopers[3].setX(147);
                fourthPoint = 1;
                tickSound.play();
            } else if (image.equals("slider41")) {

                stopers[3].setX(218);
                fourthPoint = 2;
                tickSound.play();
            } else if (image.equals("slider42")) {
                stopers[3].setX(284);
                fourthPoint = 3;
                tickSound.play();
            }

        }


        // A move event on either button also undoes the pressed scale, and a move on Save closes
        // the screen just as a release does.
        if (image.equals("resetBtn")) {
            spr.setScale(1);
        } else if (image.equals("saveBtn")) {
            spr.setScale(1.0f);
            finish();

        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected int getRenderSurfaceViewID() {
        // SimpleLayoutGameActivity asks for this id after it has set the content view from
        // getLayoutID, so findViewById in load_ad_mob_latest can find the ad container here.
        load_ad_mob_latest();
        return R.id.xmllayoutRenderSurfaceView;
    }

    public void load_ad_mob_latest() {
        this.adViewAdMobBanner = new AdView(this);
        this.adViewAdMobBanner.setAdSize(AdSize.BANNER);
        // The banner's ad unit id comes from the string resource add_mob_id_banner, and the view
        // is placed inside the RelativeLayout with id addMob.
        this.adViewAdMobBanner.setAdUnitId(getString(R.string.add_mob_id_banner));
        this.AdMobLayout = (RelativeLayout) findViewById(R.id.addMob);
        this.AdMobLayout.addView(this.adViewAdMobBanner);
        this.adViewAdMobBanner.loadAd(new AdRequest.Builder().build());
        // These rules place the banner bottom-center.
        RelativeLayout.LayoutParams layParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // These parameters are applied to the container, not to the AdView, so the whole ad area
        // is placed inside its parent.
        this.AdMobLayout.setLayoutParams(layParams);
    }

    public void admob_interstial() {
        // Ad objects are created, loaded and shown on the UI thread, so this call can be made
        // safely from the touch handler.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each Save builds and loads a new interstitial. It is shown from the listener
                // once onAdLoaded fires and isLoaded confirms the ad is ready.
                adMobInterstitial = new PublisherInterstitialAd(resetPassword.this);
                adMobInterstitial.setAdUnitId(getString(R.string.add_mob_id_intertitial));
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
        });
    }


}
