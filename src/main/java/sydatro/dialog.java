package sydatro;

/**
 * This defines the id of all views of the dialog.
 */
public interface dialog {
	/**
	 * Unique ids 0 to 6; each selector id follows its button.
	 */
	int DIALOG_ID = 0;
	int OK_BTN_ID = 1;
	int OK_BTN_SELECTOR_ID = 2;
	int PIC_ID = 3;
	int RETRY_BTN_ID = 4;
	int RETRY_BTN_SELECTOR_ID = 5;
	int TRANSPIC_ID = 6;
	
	
}
