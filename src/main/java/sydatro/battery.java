package sydatro;

/**
 * This is a constant class representing the view ids of the battery screen.
 */
public interface battery {
	/**
	 * Ids run from 0 to 6 without gaps or repeats.
	 */
	int FRAM1_ID = 0;
	int FRAM2_ID = 1;
	int FRAM3_ID = 2;
	int FRAM4_ID = 3;
	int FRAM5_ID = 4;
	int FRAM6_ID = 5;
	int FRAM7_ID = 6;
}
