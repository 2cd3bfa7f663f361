package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

/** Stand-in for AndEngine (GLES2), which no registry serves: it draws nothing. A scene that stays in front of the camera. */
public class HUD extends Scene {
}
