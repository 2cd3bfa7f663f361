package sydatro;

/**
 * This is a constant class representing the view ids of the menu.
 */
public interface menu {
	
	/**
	 * Numbered 0 to 4 in alphabetical order of the names.
	 */
	int FEEDBACK_BTN_ID = 0;
	int MENU_BG_ID = 1;
	int MORE_BTN_ID = 2;
	int RATEUS_BTN_ID = 3;
	int SETTINGS_BTN_ID = 4;
}
