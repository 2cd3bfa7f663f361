package sydatro;

/**
 * This is a representation of a constant class .
The class stores a static int for each view that is used by the scanner.
 */
public interface scanner {
	/**
	 * Ids 0 to 15 follow name order; inserting mid-list shifts later numbers.
	 */
	int BG_ID = 0;
	int BOTTOM1_ID = 1;
	int BOTTOM2_ID = 2;
	int BOTTOM3_ID = 3;
	int CHIP_ID = 4;
	int CIRCLE_BG_ID = 5;
	int LEFT1_ID = 6;
	int LEFT2_ID = 7;
	int LEFT3_ID = 8;
	int RIGHT1_ID = 9;
	int RIGHT2_ID = 10;
	int RIGHT3_ID = 11;
	int SCANER_LINE_ID=12;
	int TOP1_ID=13;
	int TOP2_ID=14;
	int TOP3_ID=15;
}
