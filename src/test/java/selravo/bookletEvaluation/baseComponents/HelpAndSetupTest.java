/*
 * Tests the help viewer's page history and the first-start setup that writes launcher and sample
 * files. The help page's listener and editor pane come from a shared SessionManager, so tests can
 * drive navigation and check the shown URL. Other tests build their own pane and listener over
 * temporary files or a jar. Setup tests point user.home at a temporary folder and write into the
 * folder holding the classes, so removeWrittenFiles restores user.home and deletes the four
 * written names after each test.
 */
package selravo.bookletEvaluation.baseComponents;

import static org.junit.jupiter.api.Assertions.*;
import static selravo.bookletEvaluation.baseComponents.SessionManagerTest.stderrOf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HelpAndSetupTest {
	SessionManager manager = new SessionManager();
	ActivatedHyperlinkListener listener = manager.getHelpPage().getHelpPage().getHyperlinkListener();
	/**
	 * The editor is reached by position: the help component's second child is cast to a scroll
	 * pane whose view is the page editor, so a layout change breaks these casts.
	 */
	JEditorPane editor = (JEditorPane)((JScrollPane)manager.getHelpPage().getHelpPage().getGuiComponent().getComponent(1)).getViewport().getView();
	@TempDir File dir;
	String home = System.getProperty("user.home");
	/** The folder of the classes, as the jar's folder when run from the jar.
	 */
	File jarFolder = new File(ZipEval.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getParentFile();
	String[] written = {"ZipEval.sh", "selravo-zipEvalMime.xml", "assignSetup.azej", "resultSetup.rzej"};

	/**
	 * Declared only so the jarFolder initializer may throw: an instance field initializer can
	 * throw a checked exception only if every constructor declares it.
	 */
	HelpAndSetupTest() throws URISyntaxException {
	}

	@AfterEach
	void removeWrittenFiles() {
		System.setProperty("user.home", home);
		for(String name : written) {
			new File(jarFolder, name).delete();
		}
	}

	/**
	 * Passes when the shown page URL ends with the suffix; on failure the message shows the actual
	 * URL.
	 */
	void assertPage(String end) {
		assertTrue(editor.getPage().toString().endsWith(end), editor.getPage().toString());
	}

	@Test
	void linksBackHomeAndAMissingPage() throws IOException {
		assertPage("help/welcome.html");
		// An ACTIVATED event, resolved against the current page, is followed like a clicked link.
		listener.hyperlinkUpdate(new HyperlinkEvent(editor, HyperlinkEvent.EventType.ACTIVATED, new URL(editor.getPage(), "windowsClickSetup.html")));
		assertPage("windowsClickSetup.html");
		listener.loadRelativePage("osXClickSetup.htm");
		listener.loadPreviousPage();
		assertPage("windowsClickSetup.html");
		listener.loadHomePage();
		assertPage("welcome.html");
		listener.loadRelativePage("linuxClickSetup.html");
		// A page that cannot load prints "Help system error" and leaves the linux page showing.
		assertTrue(stderrOf(() -> listener.loadRelativePage("missing.html")).contains("Help system error"));
		assertPage("linuxClickSetup.html");
		// Three steps back from the linux page must land on the welcome page, and a fresh load
		// after that still works.
		for(int i = 0; i < 3; i++) {
			listener.loadPreviousPage();
		}
		assertPage("welcome.html");
		listener.loadRelativePage("linuxClickSetup.html");
		assertPage("linuxClickSetup.html");
	}

	@Test
	void aFailedBackKeepsTheHistory() throws IOException {
		File a = new File(dir, "a.txt");
		File b = new File(dir, "b.txt");
		Files.writeString(a.toPath(), "a");
		Files.writeString(b.toPath(), "b");
		JEditorPane pane = new JEditorPane();
		ActivatedHyperlinkListener fileListener = new ActivatedHyperlinkListener(pane, a.toURI().toURL());
		fileListener.loadURL(a.toURI().toURL());
		fileListener.loadURL(b.toURI().toURL());
		// Deleting a makes the back step fail; once a is rewritten, a second back still reaches
		// it, so the failed attempt kept its history entry.
		a.delete();
		assertTrue(stderrOf(fileListener::loadPreviousPage).contains("Help system error"));
		Files.writeString(a.toPath(), "a");
		fileListener.loadPreviousPage();
		assertEquals(a.toURI().toURL(), pane.getPage());
	}

	@Test
	void relativePagesLoadFromInsideAJar() throws IOException {
		File jar = new File(dir, "help.jar");
		// Builds a jar holding two pages in help/, so relative loads are tried on a jar: URL.
		try(JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
			for(String name : new String[] {"help/a.html", "help/b.html"}) {
				out.putNextEntry(new JarEntry(name));
				out.write("<html>page</html>".getBytes());
			}
		}
		JEditorPane pane = new JEditorPane();
		// The URL has the form jar:file:...!/help/a.html; b.html must resolve inside the same jar
		// folder.
		ActivatedHyperlinkListener jarListener = new ActivatedHyperlinkListener(pane, new URL("jar:" + jar.toURI() + "!/help/a.html"));
		jarListener.loadRelativePage("b.html");
		assertEquals("jar:" + jar.toURI() + "!/help/b.html", pane.getPage().toString());
	}

	@Test
	void firstStartWritesWhatIsMissingAndShowsTheInstructionsOnce() throws IOException {
		// Cleans up first so leftovers from other runs do not change which files count as missing.
		removeWrittenFiles();
		System.setProperty("user.home", dir.getPath());
		File script = new File(jarFolder, "ZipEval.sh");
		// The script already exists with "mine", and setup must leave it untouched while writing
		// the other files.
		Files.writeString(script.toPath(), "mine");
		assertTrue(stderrOf(() -> new FileClickSetup(manager)).contains("Finish Setup"));
		assertEquals("mine", Files.readString(script.toPath()));
		assertEquals(Files.readString(new File("src/main/resources/sampleAssign.azej").toPath()), Files.readString(new File(jarFolder, "assignSetup.azej").toPath()));
		assertTrue(new File(jarFolder, "resultSetup.rzej").length() > 0 && new File(jarFolder, "selravo-zipEvalMime.xml").exists());
		// The desktop entry goes under the redirected home, and its Exec line quotes the script
		// path and passes %f.
		assertTrue(Files.readString(new File(dir, ".local/share/applications/zipEval.desktop").toPath()).contains("Exec=\"" + script.getAbsolutePath() + "\" %f"));
		assertPage("linuxClickSetup.html");

		// With every file now present, a second setup prints nothing and leaves the welcome page
		// showing.
		listener.loadHomePage();
		assertEquals("", stderrOf(() -> new FileClickSetup(manager)));
		assertPage("welcome.html");
	}

	@Test
	void theLauncherKeepsPathsWithSpacesWhole() throws Exception {
		System.setProperty("user.home", dir.getPath());
		FileClickSetup setup = new FileClickSetup(manager);
		File folder = new File(dir, "my programs");
		folder.mkdir();
		// Reflection points the private jarFileFolder at a folder whose name has a space, so the
		// written script is run against such a path.
		Field field = FileClickSetup.class.getDeclaredField("jarFileFolder");
		field.setAccessible(true);
		field.set(setup, folder.getPath());
		setup.setupLinux();
		// A java that prints its arguments, one a line.
		File java = new File(dir, "bin/java");
		java.getParentFile().mkdir();
		// The fake java prints each argument on its own line; putting its folder first on PATH
		// makes sh find it first.
		Files.writeString(java.toPath(), "#!/bin/sh\nprintf '%s\\n' \"$@\"\n");
		java.setExecutable(true);
		ProcessBuilder builder = new ProcessBuilder("sh", new File(folder, "ZipEval.sh").getPath(), "my team.azej");
		builder.environment().put("PATH", java.getParent() + File.pathSeparator + System.getenv("PATH"));
		// Three lines prove that quoting kept the jar path and the team file name whole despite
		// their spaces.
		assertEquals("-jar\n" + folder + "/ZipEval1_1_0.jar\nmy team.azej\n", new String(builder.start().getInputStream().readAllBytes()));
	}

	@Test
	void aSetupFailureEndsInTheWarning() throws IOException {
		File notAFolder = new File(dir, "file");
		Files.writeString(notAFolder.toPath(), "");
		// With user.home a plain file, folders under it cannot be made, and setup reports "Startup
		// Warning" instead of throwing.
		System.setProperty("user.home", notAFolder.getPath());
		assertTrue(stderrOf(() -> new FileClickSetup(manager)).contains("Startup Warning"));
	}
}
