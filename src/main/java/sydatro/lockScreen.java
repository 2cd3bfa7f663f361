package sydatro;

/**
 * This is a constant class represending the view ids of the lock screen
 */
public interface lockScreen {
	/**
	 * Unique ids 0 to 9; users inline them at compile time.
	 */
	int BG1_ID = 0;
	int DIM_ID = 1;
	int GLOW_ID = 2;
	int HANDLE_ID = 3;
	int RESET_BTN_ID = 4;
	int SAVE_BTN_ID = 5;
	int SLIDER_ID = 6;
	int STOPPER_ID = 7;
	int TRASPSLIDER_ID = 8;
	int TRASPSTOPER_ID = 9;
}
