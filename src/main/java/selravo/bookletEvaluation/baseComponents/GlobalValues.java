package selravo.bookletEvaluation.baseComponents;

/** Values shared by the whole program.
 */
public class GlobalValues {
	/** Rows on an individual booklet's Step 1 and Step 3 pages.
	 */
	public static int IndividualChallenges = 12;
	/** Rows on a team booklet's Step 1 and Step 3 pages.
	 */
	public static int TeamChallenges = 16;
	/** Criteria on the Step 4/5 page.
	 */
	public static int NUM_CRITERIA = 5;
	/** The choices of a score pulldown, and what each is worth.
	 */
	public static String[] SCORE_CHOICES = {"", "0", "1", "2", "3", "4", "5"};
	public static int[] SCORE_POINTS = {0, 0, 1, 2, 3, 4, 5};
}
