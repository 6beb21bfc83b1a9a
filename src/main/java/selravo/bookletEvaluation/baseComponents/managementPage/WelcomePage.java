package selravo.bookletEvaluation.baseComponents.managementPage;

/** The page shown when no team is selected: the help browser on the welcome page.
 */
public class WelcomePage {
	private HelpBrowser helpPage = new HelpBrowser(WelcomePage.class.getResource("/help/welcome.html"));

	public HelpBrowser getHelpPage() {
		return helpPage;
	}
}
