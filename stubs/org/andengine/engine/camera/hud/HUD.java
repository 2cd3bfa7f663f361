// Stand-in for AndEngine (GLES2), which no registry serves: it draws nothing.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

/** A scene that stays in front of the camera. */
public class HUD extends Scene {
}
