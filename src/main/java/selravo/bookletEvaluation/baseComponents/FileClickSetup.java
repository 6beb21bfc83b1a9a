package selravo.bookletEvaluation.baseComponents;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import selravo.bookletEvaluation.baseComponents.managementPage.WelcomePage;
import selravo.bookletEvaluation.guiComponents.MessagePopup;

/**
 * On construction, writes a per-OS launcher and sample files next to the program if they are
 * missing. It opens setup instructions when anything was created.
 */
public class FileClickSetup {
	private String ASSIGN_FILE_NAME = "assignSetup.azej";
	private String DESKTOP_NAME = "zipEval.desktop";
	private String JAR_NAME = "ZipEval1_1_0.jar";
	private String MIME_TYPE = "text/zipEval";
	private String MIME_XML_FILE_NAME = "selravo-zipEvalMime.xml";
	private String RESULT_FILE_NAME = "resultSetup.rzej";
	private String SCRIPT_NAME_BASE = "ZipEval";

	private String SCRIPT_NAME_LINUX = SCRIPT_NAME_BASE + ".sh";
	private String SCRIPT_NAME_WINDOWS = SCRIPT_NAME_BASE + ".bat";
	private String SCRIPT_NAME_OSX = SCRIPT_NAME_BASE + ""; //only needs to be a unix app

	private SessionManager manager;
	private ActivatedHyperlinkListener helpListener;

	private String jarFileFolder = null;
	private File jarFile;

	public FileClickSetup(SessionManager manager) {
		this.manager = manager;
		System.out.println("Started setup");
		WelcomePage wp = manager.getHelpPage();
		this.helpListener = wp.getHelpPage().getHyperlinkListener();
		System.out.println("have code source");
		try {
			System.out.println("getting resource");
			// This is the path of the jar (or class folder) that holds ZipEval.
			String path = ZipEval.class.getProtectionDomain().getCodeSource().getLocation().toURI().getPath();
			System.out.println("getting jarFilePath for " + path);
			this.jarFile = new File(path);
			System.out.println("Have path " + jarFile.getAbsolutePath());
			// The scripts and sample files are written to the folder that holds the jar.
			this.jarFileFolder = jarFile.getAbsoluteFile().getParentFile().getAbsolutePath();
			System.out.println(" file folder = " + jarFileFolder);
			String os = System.getProperty("os.name");
			System.out.println("OS =" + os);
			// Only Windows, names containing "nux", and mac/darwin are handled. Any other OS name
			// does nothing.
			if(os.startsWith("Windows")) {
				setupWindows();
			} else if(os.contains("nux")) {
				setupLinux();
			} else if(os.toLowerCase().contains("mac") || os.toLowerCase().contains("darwin")) {
				setupOsX();
			}
		} catch(Exception e) {
			// Any exception, including I/O errors from the setup methods, ends in this single
			// warning. Files written before the failure stay.
			MessagePopup.showMessage(manager.getSessionGUI(), "Unable to setup click on file ", "Startup Warning", MessagePopup.MessageType.WARNING);
		} 
	}

	public void setupWindows() throws IOException {
		int showInstructions = 0;
		System.out.println("setting up Windows");
		File script = new File(jarFileFolder, this.SCRIPT_NAME_WINDOWS);
		// Existing files are never overwritten. Each file created adds one to showInstructions, so
		// instructions appear only when something was missing.
		if(!script.getAbsoluteFile().exists()) {
			System.out.println("creating file " + script.getAbsolutePath());
			SmallFileWriter writer = new SmallFileWriter(script);
			// %1 hands the clicked file's path to the program. Quotes keep a folder with spaces whole.
			writer.write("java -jar \"" + jarFileFolder + "\\" + JAR_NAME + "\" %1");
			writer.close();
			showInstructions++;
		}
		showInstructions += createSampleAssignmentFile();


		showInstructions += createSampleResultFile();

		if(showInstructions > 0) {
			this.helpListener.loadRelativePage("windowsClickSetup.html");
			MessagePopup.showMessage(manager.getSessionGUI(), "Follow the instructions in the help page to finish the setup", "Finish Setup", MessagePopup.MessageType.INFO);
			System.out.println("Completed Windows setup");
		}
	}


	public void setupLinux() throws IOException {
		int showInstructions = 0;

		System.out.println("setting up Linux");
		File script = new File(jarFileFolder, SCRIPT_NAME_LINUX);
		if(!script.exists()) {
			SmallFileWriter writer = new SmallFileWriter(script);
			// "$@" hands the clicked file's path, if any, to the program. Quotes keep spaces in paths.
			writer.write("java -jar \"" + jarFileFolder + "/" + JAR_NAME + "\" \"$@\"");
			writer.close();
			// The script must be executable for the desktop entry's Exec line to run it.
			script.setExecutable(true);
			showInstructions++;
		}
		System.out.println("created script file");
		//create the mime type file
		File mimeXML = new File(jarFileFolder, MIME_XML_FILE_NAME);
		if(!mimeXML.exists()) {
			SmallFileWriter writer = new SmallFileWriter(mimeXML);
			writer.write("<?xml version=\"1.0\"?>\n");
			writer.write(" <mime-info xmlns='http://www.freedesktop.org/standards/shared-mime-info'>\n");
			writer.write("   <mime-type type=\"" + MIME_TYPE + "\">\n");
			writer.write("   <comment>File for ZipEval</comment>\n");
			writer.write("   <glob pattern=\"*.rzej\"/>\n");
			writer.write("   <glob pattern=\"*.azej\"/>\n");
			writer.write("  </mime-type>\n");
			writer.write(" </mime-info>\n");
			writer.close();
			showInstructions++;
		} 

		//create the desktop file
		String home = System.getProperty("user.home");
		// The desktop entry goes in the per-user applications folder under the home directory.
		String appFileName = home + "/.local/share/applications/" + DESKTOP_NAME;
		File applicationFile = new File(appFileName);
		if(!applicationFile.exists()) {
			// Creates the applications folder if it is missing.
			applicationFile.getParentFile().mkdirs();
			SmallFileWriter writer = new SmallFileWriter(applicationFile);

			writer.write("[Desktop Entry]\n");
			writer.write("Type=Application\n");
			writer.write("Name=ZipEval\n");
			// %f is replaced by the path of the file that was opened.
			writer.write("Exec=\"" + script.getAbsolutePath() + "\" %f\n");
			writer.write("Comment=FPS GIPS Booklet Evaluation Tool\n");
			writer.write("Terminal=false\n");
			writer.write("Categories=FPS;Utilities\n");
			writer.close();
			showInstructions++;
		}

		//copy the sample assignment file if necessary (so the user doesn't have to do this otherwise)
		showInstructions += createSampleAssignmentFile();


		showInstructions += createSampleResultFile();

		// The xdg-mime registration runs only when something was created. Its output is printed
		// but not checked.
		if(showInstructions > 0) {
			//install xml file linking 
			String[] installCommand = {"xdg-mime", "install", "--mode", "user", mimeXML.getAbsolutePath()};
			System.out.println("install command " + String.join(" ", installCommand));
			String output = runCommand(installCommand); //perform install
			System.out.println("Install command output" + output);
			//associate the mime type with the desktop file
			String[] associateCommand = {"xdg-mime", "default", DESKTOP_NAME, MIME_TYPE};
			System.out.println("Associate command " + String.join(" ", associateCommand));
			String associateOutput = runCommand(associateCommand);
			System.out.println(associateOutput);

			this.helpListener.loadRelativePage("linuxClickSetup.html");
			MessagePopup.showMessage(manager.getSessionGUI(), "Follow the instructions in the help page to finish the setup", "Finish Setup", MessagePopup.MessageType.INFO);
			System.out.println("Completed Linux setup");
		}
	}

	public void setupOsX() throws IOException {
		int showInstructions = 0;
		System.out.println("setting up Os X");
		// Lays out a ZipEval.app bundle whose executable at Contents/MacOS has the same base name.
		String contentDirString = SCRIPT_NAME_BASE + ".app/Contents/MacOS/" + SCRIPT_NAME_OSX;
		File script = new File(jarFileFolder, contentDirString);
		if(!script.exists()) {
			script.getParentFile().mkdirs(); //should already exist, but just in case
			SmallFileWriter writer = new SmallFileWriter(script);
			// The script has no extension, so the shebang line selects bash.
			writer.write("#!/bin/bash\n");
			writer.write("java -jar \"" + jarFileFolder + "/" + JAR_NAME + "\" \"$@\"");
			writer.close();
			script.setExecutable(true);
			showInstructions++;
			System.out.println("created script file");
		}

		//copy the sample assignment file if necessary (so the user doesn't have to do this otherwise)
		showInstructions += createSampleAssignmentFile();


		showInstructions += createSampleResultFile();

		if(showInstructions > 0) {
			this.helpListener.loadRelativePage("osXClickSetup.htm");
			MessagePopup.showMessage(manager.getSessionGUI(), "Follow the instructions in the help page to finish the setup", "Finish Setup", MessagePopup.MessageType.INFO);
			System.out.println("Completed OsX setup");
		}
	}

	/**
	 * Returns 1 if the file was created and 0 if it already existed, so callers can add it to
	 * their count.
	 */
	public int createSampleAssignmentFile() throws IOException {
		int didIt = 0;
		//copy the sample assignment file if necessary (so the user doesn't have to do this otherwise)
		File assignFile = new File(jarFileFolder, ASSIGN_FILE_NAME);
		if(!assignFile.exists()) {
			SmallFileWriter writer = new SmallFileWriter(assignFile);
			writer.copyFromJarResource("sampleAssign.azej");
			writer.close();
			didIt = 1;
		}
		return didIt;
	}

	public int createSampleResultFile() throws IOException {
		int didIt = 0;
		//copy the sample result file if necessary (so the user doesn't have to do this otherwise)
		File resultFile = new File(jarFileFolder, RESULT_FILE_NAME);
		if(!resultFile.exists()) {
			SmallFileWriter writer = new SmallFileWriter(resultFile);
			writer.copyFromJarResource("sampleResult.rzej");
			writer.close();
			didIt = 1;
		}

		return didIt;
	}

	/**
	 * Runs the command given as its program and arguments, so an argument may contain a space.
	 */
	private String runCommand(String[] command) throws IOException {
		StringBuilder sb = new StringBuilder();
		Process p;

		// Run a command. This does not work for all commands in all operating systems.
		p = Runtime.getRuntime().exec(command);

		// get the output from the command
		BufferedReader stdInput = new BufferedReader(new InputStreamReader(p.getInputStream()));
		BufferedReader stdError = new BufferedReader(new InputStreamReader(p.getErrorStream()));

		// read the output and any errors from the attempted command
		String s;
		// Standard output is read to the end before standard error. Lines are joined without
		// separators.
		while ((s = stdInput.readLine()) != null) {
			sb.append(s);
		}
		while ((s = stdError.readLine()) != null) {
			sb.append(s);
		}
		stdInput.close();
		stdError.close();
		p.getOutputStream().close();
		try {
			p.waitFor();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return sb.toString();
	}
}
