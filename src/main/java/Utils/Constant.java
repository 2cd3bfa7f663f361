package Utils;

/**
 * Size of the camera in scene units, published by the screen that sets it up.
 */
public class Constant {
	public static int CAMERA_WIDTH;
	public static int CAMERA_HEIGHT;
}
