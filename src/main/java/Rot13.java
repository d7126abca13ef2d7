/*
 * Runs a Java ME MIDlet that applies ROT13 to letters and a ROT5 shift to digits, either in an
 * editable form or in a larger notepad, behind an optional login saved through a PersistentStore
 * under the keys user, password and text. Startup shows a chain of canvases, each driven by its
 * own Timer and task object that receives this MIDlet, then a login gate that picks the menu, a
 * create-login form or an enter-login form from the stored password. Every user action reaches
 * commandAction, which compares the command with the Command fields by identity; the builders
 * create fresh Command objects on each call, so a branch fires only for the instance made last
 * (Enter is matched by label instead). Display, forms, fields, copy buffer, exitFlag, gauges and
 * timers are shared fields, and the helper canvases and tasks can reach them through the public
 * getters and show methods.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Timer;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;
import javax.microedition.rms.RecordStoreException;

public class Rot13 extends MIDlet implements CommandListener {

	/**
	 * The presented-by, exit, timeout and navigation canvases are replaced by the code that shows
	 * them, while the menu and splash canvases keep their constructor instance; chartCanvas stays
	 * null until the Chart command runs.
	 */
	private IntroCanvas menuCanvas;
	private CreatedByCanvas splashCanvas;
	private ThankYouCanvas exitCanvas;
	private TimeoutCanvas timeoutCanvas;
	private PresentedByCanvas presentedByCanvas;
	private ImageTileCanvas chartCanvas;
	private NavigationCanvas navigationCanvas;
	/**
	 * Package-visible notice screens, each built once in the constructor and shown by startTwo,
	 * startThree and startFour in turn.
	 */
	ErrorNoticeScreen errorNoticeScreen;
	ErrorNoticeScreenTwo errorNoticeScreenTwo;
	ErrorNoticeScreenThree errorNoticeScreenThree;

	// Global Variables
	int chartWidth = 0;
	/**
	 * chartWidth above and chartHeight are package-visible and stay 0 until the Chart command
	 * copies chartImage's size into them just before it creates an ImageTileCanvas.
	 */
	int chartHeight = 0;
	/**
	 * Copy buffer shared by both Copy and Paste commands; it is reallocated to the field's maximum
	 * size (1500 for the encoder, 5500 for the notepad) whenever either editing screen is built,
	 * so characters copied earlier are not carried into the new array.
	 */
	private char[] textBuffer = null;
	/**
	 * Start offset of a copy selection; Copy takes characters from here up to the caret.
	 */
	private int caretStart = 0;
	/**
	 * Count of characters last copied into textBuffer; Paste inserts exactly this many from its
	 * start, and the encoder and notepad commands share it.
	 */
	private int copyLength = 0;
	/**
	 * Cleared on editing screens (encoder, notepad, information center) and set on canvas screens
	 * such as the menu, chart, presented-by, timeout and exit screens.
	 */
	private boolean exitFlag;

	/**
	 * Commands are matched by identity in commandAction. Several fields, such as minimizeCmd,
	 * quitCmd, chartCmd, notePadCmd, backContactCmd, restartCmd and quitLoginCmd, are reassigned
	 * by more than one builder, so only the latest instance is recognised and an older one still
	 * attached to a screen passes every identity test.
	 */
	private Command encodeCmd;
	private Command encodeNotePadCmd;
	private Command chartCmd;
	private Command minimizeCmd;
	private Command encoderCmd;
	private Command quitCmd;
	private Command addCmd;
	private Command encoderNotePadCmd;
	private Command clearNotePadCmd;
	private Command notePadCmd;
	private Command searchCmd;
	private Command clearSearchCmd;
	private Command useLoginCmd;
	private Command backCmd;
	private Command restoreCmd;
	private Command grabItCmd;
	private Command clearCmd;
	private Command enterCmd;
	private Command licenseCmd;
	private Command restartCmd;
	private Command declineCmd;
	private Command copyCmd;
	private Command pasteCmd;
	private Command copyNotePadCmd;
	private Command contactMeCmd;
	private Command clearMessageCmd;
	private Command useWithoutCmd;
	private Command clearFromCmd;
	private Command clearCallCmd;
	private Command resetLoginCmd;
	private Command confirmCmd;
	private Command createCmd;
	private Command clearLoginCmd;
	private Command loginCmd;
	private Command quitLoginCmd;
	private Command yesCmd;
	private Command noCmd;
	private Command backRestartCmd;
	private Command helpCmd;
	private Command adminCmd;
	private Command backContactCmd;
	private Command sendCmd;
	private Command continueCmd;
	private Command helpMenuCmd;
	private Command aboutCmd;
	private Command refreshCmd;
	private Command createNowCmd;
	private Command pasteNotePadCmd;
	private Command exitCmd;
	private Command createItCmd;
	private Command imSureCmd;
	private Command callMeCmd;
	private Command emailMeCmd;
	private Command callMenuCmd;
	private Command smsMeCmd;

	/**
	 * Images are loaded from the jar root in the constructor; if one fails, it and every image
	 * after it in the try block stay null.
	 */
	private Image chartImage;
	private Image meImage;
	private Image dragonImage;
	private Image splashImage;
	private Image menuImage;
	private Image oopsImage;
	private Image removedImage;
	private Image createdImage;

	/**
	 * Editing and login fields; the create, stored and restore groups are replaced by new
	 * instances in several builders, so a reference kept from an earlier screen can point at a
	 * field no branch reads any more.
	 */
	private TextField encodeTextField;
	private TextField searchField;
	private TextField fromField;
	private TextField createLoginIdField;
	private TextField createPasswordField;
	private TextField createDataField;
	/**
	 * What the user types on the login form; the Yes command compares these with the stored
	 * fields.
	 */
	private TextField restoreLoginIdField;
	private TextField restorePasswordField;
	private TextField restoreDataField;
	private TextField messageField;
	/**
	 * The stored fields mirror what PersistentStore holds under user, password and text. The
	 * stored password also acts as a mode flag: the string AutoSave means login was skipped for
	 * good, an empty string means no login exists yet, and anything else means the login form must
	 * be filled.
	 */
	private TextField storedLoginIdField;
	private TextField storedPasswordField;
	private TextField storedDataField;
	/**
	 * Login ID field of the rescue form; the GrabIt command checks this field instead of
	 * restoreLoginIdField.
	 */
	private TextField rescueLoginIdField;
	private TextField phoneNumberField;

	/**
	 * Full-screen text boxes that hold up to 5500 characters each.
	 */
	private TextBox notePadBox;
	private TextBox licenseBox;

	/**
	 * Null until startApp runs; later code reassigns it from Display.getDisplay(this), which
	 * returns the one Display belonging to this MIDlet.
	 */
	private Display display;

	/**
	 * Each form is rebuilt from scratch by the branch or method that shows it; mainForm is
	 * replaced on every buildMainForm call, and each login-gate step makes at least one.
	 */
	private Form mainForm;
	private Form createdForm;
	private Form resetForm;
	private Form messageForm;
	private Form autoSaveForm;
	private Form confirmForm;
	private Form restoreForm;
	private Form accessForm;
	private Form encoderForm;
	private Form infoCenterForm;
	private Form emailForm;

	private Alert copyrightAlert;
	private Alert removedAlert;
	private Alert warningAlert;

	/**
	 * Gauges are created with a maximum of 5 and a value of 0 just before their timers start, and
	 * other objects reach them only through the getters.
	 */
	private Gauge restrictedGauge;
	private Gauge licenseGauge;
	private Gauge initGauge;
	private Gauge statusGauge;
	private Gauge exitGauge;
	private	Gauge processingGauge;

	/**
	 * Each timer is created and scheduled by the step that shows its screen and cancelled by a
	 * later one: splashTimer by showPresentedBy, loadingTimer by showStarField, starTimer by the
	 * License and Help commands, and trialTimer on exit. A cancelled Timer cannot be scheduled
	 * again, which is why every step builds a new one.
	 */
	private Timer trialTimer;	
	private Timer licenseTimer;
	private Timer splashTimer;
	private Timer loadingTimer;
	private Timer exitTimer;
	private Timer processingTimer;
	private Timer starTimer;

	/**
	 * Each task is constructed with this MIDlet and kept in a field; exitTask is the only one
	 * exposed through a getter.
	 */
	private ProgressTask splashTask;
	private ExitTask exitTask;
	private ProgressTimerTask statusTask;
	private LicenseAlertTask licenseTask;
	private TrialExpiryTask trialTask;
	private ExitTimerTask processingTask;

	/**
	 * Star field canvas and its task; showStarField schedules the task on starTimer every 100 ms.
	 */
	private HelpCanvas starFieldCanvas;
	private ColumnUpdateTask starFieldTask;

	/**
	 * Record store wrapper opened under the name preferences; startApp and every buildMainForm
	 * call open a new instance over the same store.
	 */
	private PersistentStore preferenceStore;

	/**
	 * Prefills the Call Me number field and is overwritten with the number callNumber last tried.
	 */
	private String defaultPhoneNumber = "+61400000000";
	/**
	 * Returned by getPhoneNumbers; nothing in this class changes its contents.
	 */
	private String[] phoneNumbers = { "+61400000000" };


	/**
	 * Loads the images and builds the canvases and notice screens once; the display is not used
	 * here, because the display field is first set in startApp.
	 */
	public Rot13(){
		System.out.println("public Rot13 has started.");
		System.out.println("Building Images.");

		// The catch only prints the message and construction continues, so the canvases built
		// below can meet null images.
		try { 
			chartImage = Image.createImage("/Chart.png");
			meImage = Image.createImage("/Me.png");
			dragonImage = Image.createImage("/dragn.png");
			splashImage = Image.createImage("/Splash.png");
			menuImage = Image.createImage("/Menu.png");
			oopsImage = Image.createImage("/oops.png");
			removedImage = Image.createImage("/removed.png");
			createdImage = Image.createImage("/created.png");
		} 
		catch (Exception ex) { 
			// ex.getMessage() may be null, in which case only "null" is printed.
			System.out.println(ex.getMessage());
		} 

		System.out.println("Building cses.");
		menuCanvas = new IntroCanvas(this);
		splashCanvas = new CreatedByCanvas(this);
		presentedByCanvas = new PresentedByCanvas(this);
		exitCanvas = new ThankYouCanvas(this);
		timeoutCanvas = new TimeoutCanvas(this);
		navigationCanvas = new NavigationCanvas(this);
		errorNoticeScreen = new ErrorNoticeScreen(this);
		errorNoticeScreenTwo = new ErrorNoticeScreenTwo(this);
		errorNoticeScreenThree = new ErrorNoticeScreenThree(this);
	}

	/**
	 * MIDP also calls this on resume from the paused state, and each call opens the store again,
	 * shows the splash canvas and schedules fresh splash and trial timers.
	 */
	public void startApp(){
		System.out.println("startApp is called.");
		System.out.println("splash with CSB started.");
		display = Display.getDisplay(this);
		try {
			// A RecordStoreException is swallowed, leaving preferenceStore and storedPasswordField
			// as they were (null on first start) until buildMainForm tries the store again.
			preferenceStore = new PersistentStore(this, "preferences");
			// Only the stored password is loaded this early, so exitApp can tell whether a login
			// exists before the login gate has run.
			storedPasswordField = new TextField(
			"Password: ", preferenceStore.getEntry("password"), 30, TextField.PASSWORD);
		} catch (RecordStoreException ex) {
		}
		// Sets splash screen automatically.
		Display.getDisplay(this).setCurrent(splashCanvas);
		// Shows and begins splash screen timer
		initGauge = new Gauge("Initiating...", false, 5, 0);
		// ProgressTask runs at once and then every 5 ms on the timer's own thread, and only
		// showPresentedBy cancels this timer.
		splashTimer = new Timer();
		splashTask = new ProgressTask(this);
		splashTimer.schedule(splashTask, 0, 5);
		// Restricted Trial expiry timer.
		restrictedGauge = new Gauge("Initiating...", false, 5, 0);
		// TrialExpiryTask is scheduled the same way; only exitApp and the Exit command cancel
		// trialTimer.
		trialTimer = new Timer();
		trialTask = new TrialExpiryTask(this);
		trialTimer.schedule(trialTask, 0, 5);
		// Asks for a paint of the splash canvas now that its gauge and timer exist.
		splashCanvas.repaint();
	}

	public void pauseApp(){
		System.out.println("pauseApp is called.");
	}

	/**
	 * Under MIDP, throwing MIDletStateChangeException when unconditional is false asks the
	 * platform to keep the MIDlet running; when it is true the method returns and destruction goes
	 * ahead.
	 */
	public void destroyApp(boolean unconditional) throws MIDletStateChangeException {
		System.out.println("destroyApp is called.");
		if (!unconditional)
		{
			throw new MIDletStateChangeException();
		}
	}

	/**
	 * One listener for every screen. The branches are separate if statements rather than one
	 * else-if chain, so each one tests the same command, and two branches would both fire only if
	 * two fields held the same object.
	 */
	public void commandAction(Command command, Displayable s){

		// Matched by label, so any command labelled Enter refreshes the menu canvas, including
		// older enterCmd instances left on menuCanvas by earlier showMenu calls.
		if (command.getLabel().equals("Enter")) {
			System.out.println("Command toggle Has Been Initiated.");
			menuCanvas.refresh();
		} else if (command == clearCmd) {
			System.out.println("Command ccy Has Been Initiated.");
			encodeTextField.setString("");
		}
		if (command == null){
			System.out.println("Command cnt Selected.");
			final Alert a1 = new Alert("WARNING", "You may continue without creating LogIn deatails, However... It is STRONGLY recommended that you go (Back) and create LogIn details to protect your application from intruders." +
					" --- SampleWorks.Studio,  Copyright\u00a9SampleWorks. ---" + " ", null, AlertType.CONFIRMATION);
			a1.setTimeout(Alert.FOREVER);  
			display.setCurrent(a1);
			continueCmd = new Command("Continue", Command.SCREEN, 1);
			backRestartCmd = new Command("Back", Command.SCREEN, 2);
			a1.addCommand(continueCmd);
			a1.addCommand(backRestartCmd);
			a1.setCommandListener(this);
		}
		// Builds a choice alert with four new command instances each time; the SMS, call, email
		// and back branches below handle them.
		if (command == contactMeCmd) {
			System.out.println("Command cntctme Selected."); 
			final Alert a1 = new Alert("Contact Me", "How would you like to contact me... SMS, Call or Email?",null, AlertType.CONFIRMATION);
			a1.setTimeout(Alert.FOREVER);  
			display.setCurrent(a1);
			smsMeCmd = new Command("SMS Me", Command.SCREEN, 1);
			callMenuCmd = new Command("Call Me", Command.SCREEN, 2);
			emailMeCmd = new Command("Email Me", Command.SCREEN, 3);
			backContactCmd = new Command("Back", Command.SCREEN, 4);
			a1.addCommand(smsMeCmd);
			a1.addCommand(callMenuCmd);
			a1.addCommand(emailMeCmd);
			a1.addCommand(backContactCmd);
			a1.setCommandListener(this);
		}
		if (command == clearMessageCmd) {
			System.out.println("Command clrw Selected.");
			messageField.setString("");
		}
		if (command == clearFromCmd) {
			System.out.println("Command clrwf Selected.");
			fromField.setString("");
		}
		if (command == clearCallCmd) {
			System.out.println("Command clrcl Selected.");
			phoneNumberField.setString("");
		}
		// Returns to a newly built information center; clearing searchField afterwards acts on the
		// new field that showInfoCenter just created.
		if (command == backContactCmd) {
			System.out.println("Command etc Selected.");
			showInfoCenter();
			searchField.setString("");
		}
		// Back from the information center rebuilds the star field, which cancels loadingTimer
		// again (cancelling a cancelled Timer has no effect) and starts a new starTimer.
		if (command == backCmd) {
			System.out.println("Command hst Selected."); 
			showStarField();
		}
		// Admin access opens only for one fixed combination of empty ID, empty password and a
		// fixed data phrase; any other input clears the three fields and shows an error before
		// returning to mainForm.
		if (command == adminCmd) {
			System.out.println("Command rvl Selected."); 
			if (restoreLoginIdField.getString().equals("")
					&& restorePasswordField.getString().equals("") 
					&& restoreDataField.getString().equals("RestoreRot13")
             ) {
				System.out.println("RSTR started.");
				// The access form gets new restore field instances, so from here on the Restore,
				// Clear and Yes branches read these fields and not the ones on mainForm.
				accessForm = new Form("Accessing...");
				restoreLoginIdField = new TextField(
				"LoginID: ", "", 30, TextField.ANY);
				restorePasswordField = new TextField(
				"Password: ", "", 30, TextField.PASSWORD);
				restoreDataField = new TextField(
				"Imput Data: ", "", 1500, TextField.ANY);
				restoreCmd = new Command("Restore", Command.SCREEN, 1);
				quitLoginCmd = new Command("Quit", Command.SCREEN, 2);
				Display.getDisplay(this).setCurrent(accessForm);
				accessForm.append(restoreLoginIdField);
				accessForm.append(restorePasswordField);
				accessForm.append(restoreDataField);
				accessForm.addCommand(restoreCmd);
				accessForm.addCommand(quitLoginCmd);
				accessForm.setCommandListener(this);
			}
			// Acces denied screen
			else {
				final Alert a1 = new Alert("Process Ended", "Your request cannot be completed at this time. Please try again later. " +
						" ---  SampleWorks.Studio, Copyright\u00a9SampleWorks  ---" + " ", null, AlertType.ERROR);
				a1.setTimeout(Alert.FOREVER);  
				restoreLoginIdField.setString("");
				restorePasswordField.setString("");
				restoreDataField.setString("");
				// The two-argument setCurrent shows the alert, which never times out, and then
				// moves to mainForm once the user dismisses it.
				display.setCurrent(a1, mainForm);
			}
		}
		// The help alert stays until dismissed and then returns to the screen that was current,
		// the information center.
		if (command == helpCmd) {
			System.out.println("Command gthp Selected."); 
			System.out.println("helptask started.");
			final Alert a1 = new Alert("Help", " To use this help section, simply type in a topic and click (Search)" +
					" to read the selected topic. The topics are listed above the topic search box.",null, AlertType.CONFIRMATION);
			a1.setTimeout(Alert.FOREVER);  
			display.setCurrent(a1);
			searchField.setString("");
		}
		// SmsSender is given this MIDlet and started; the message and sender fields and the number
		// list are reachable through getMessageField, getFromField and getPhoneNumbers.
		if (command == sendCmd) {
			System.out.println("Command stc Selected.");
			SmsSender sender = new SmsSender(this);
			sender.start();
		}
		// Whichever screen carried this command, the login gate is rebuilt from the store.
		if (command == backRestartCmd) {
			System.out.println("Command line Selected."); 
			showLoginGate();
		}
		// createItCmd is created as Create It by buildMainForm and replaced with a Use With
		// instance by the login-gate alert; both lead to the create-login form.
		if (command == createItCmd) {
			System.out.println("Command bline Selected."); 
			createLogin();
		}
		// Create on the no-login exit warning reopens the login gate instead of exiting.
		if (command == createNowCmd) {
			System.out.println("Command strt Selected."); 
			showLoginGate();
		}
		// Asks for confirmation before login is skipped; Im Sure saves the AutoSave marker and Use
		// LogIn goes back to the create-login form.
		if (command == useWithoutCmd) {
			System.out.println("Command bpt Selected."); 
			System.out.println("VAS started.");
			confirmForm = new Form("Confirmation");
			imSureCmd = new Command("Im Sure", Command.SCREEN, 1);
			useLoginCmd = new Command("Use LogIn", Command.SCREEN, 2);
			Display.getDisplay(this).setCurrent(confirmForm);
			StringItem featured = new StringItem("Rot13 is proudly presented by...", "SampleWorks.Studio");
			confirmForm.append(new ImageItem(null, menuImage, ImageItem.LAYOUT_CENTER | ImageItem.LAYOUT_NEWLINE_BEFORE | ImageItem.LAYOUT_NEWLINE_AFTER, null));
			confirmForm.append(" You have chosen to continue using this application without creating LogIn details. " +
					"Are you sure this is what you want to do? (you will not be asked to create and/or enter LogIn details again until you reset Login. ");
			confirmForm.append(featured);
			confirmForm.append("Copyright\u00a9SampleWorks");
			confirmForm.addCommand(imSureCmd);
			confirmForm.addCommand(useLoginCmd);
			confirmForm.setCommandListener(this);
		}
		// Opens the menu canvas with no credential check.
		if (command == continueCmd) {
			System.out.println("Command acs Selected."); 
			showMenu();
		}
		// Topic search is an exact, case-sensitive match on the whole field with no trimming, so
		// createlogin matches while CreateLogin, or createlogin with a trailing space, falls
		// through to the No Topic Found alert. Every branch clears the field afterwards.
		if (command == searchCmd) {
			System.out.println("Command meh Selected.");
			System.out.println("You have searched for: " + searchField.getString() + "");
			if (searchField.getString().equals("createlogin")){
				System.out.println("Your search for: " + searchField.getString() + " was successful");
				System.out.println("helptask started.");
				final Alert a1 = new Alert("Create LogIn", " -1. Enter any text in either or all (LoginID, Password, Imput Data) fields then click (Create). " +
						" -2. Confirm creation by clicking (Confirm) in the next section.",null, AlertType.CONFIRMATION);
				a1.setTimeout(Alert.FOREVER);  
				display.setCurrent(a1);
				searchField.setString("");
			}
			else if (searchField.getString().equals("resetlogin")){
				System.out.println("Your search for: " + searchField.getString() + " was successful");
				System.out.println("helptask started.");
				final Alert a1 = new Alert("Reset LogIn", " -1. After successful LogIn, on main menu, click (Reset LogIn). " +
						" -2. Confirm removal by quitting application.",null, AlertType.CONFIRMATION);
				a1.setTimeout(Alert.FOREVER);  
				display.setCurrent(a1);
				searchField.setString("");
			}
			else if (searchField.getString().equals("encode")){
				System.out.println("Your search for: " + searchField.getString() + " was successful");
				System.out.println("helptask started.");
				final Alert a1 = new Alert("Encode", " -1. Write text to encode." +
						" -2. Click (Encode) to see the encoded text.",null, AlertType.CONFIRMATION);
				a1.setTimeout(Alert.FOREVER);  
				display.setCurrent(a1);
				searchField.setString("");
			}
			else if (searchField.getString().equals("copynpaste")){
				System.out.println("Your search for: " + searchField.getString() + " was successful");
				System.out.println("helptask started.");
				final Alert a1 = new Alert("Copy n Paste", " Simply click (Copy) an/or (Paste) to copy and paste selected text. However, these functions are limited to the corrosponding writing area only, eg. (EncodeBox and NotePad). " +
						"These functions have not been designed to save user imput, it is simply to copy and paste selected text." ,
						null, AlertType.CONFIRMATION);
				a1.setTimeout(Alert.FOREVER);  
				display.setCurrent(a1);
				searchField.setString("");
			}
			else if (searchField.getString().equals("notepad")){
				System.out.println("Your search for: " + searchField.getString() + " was successful");
				System.out.println("helptask started.");
				final Alert a1 = new Alert("NotePad", " The NotePad is the same as the original encoder, just gives you more writing space." ,
						null, AlertType.CONFIRMATION);
				a1.setTimeout(Alert.FOREVER);  
				display.setCurrent(a1);
				searchField.setString("");
			}
			else if (searchField.getString().equals("contactme")){
				System.out.println("Your search for: " + searchField.getString() + " was successful");
				System.out.println("helptask started.");
				final Alert a1 = new Alert("Contact Me", "To contact me, in Information Center, click (Contact Me), you will then be prompt to choose either (SMS ME, Call Me, Email Me). " +
						"Simply choose how you want to contact me and click the corrosponding command.  -----  SMS Me:  -1. Type your message in (Message:) field. -2. Type your name in (From:) field. -3. Click (Send). " +
						"---- Call Me:  -1. Simply click (Call Me) to call me. Optionally, depending on your device, you will be prompt with an extra calling command as well as an address book lookup. You may enter any number to call here. " +
						"---- Email Me:  Unfortunately there is no function yet. However, you may use your own emailing system by contacting me via: sam.carter@mail.example." ,
						null, AlertType.CONFIRMATION);
				a1.setTimeout(Alert.FOREVER); 
				display.setCurrent(a1);
				searchField.setString("");
			}
			else if (searchField.getString().equals("purchase")){
				System.out.println("Your search for: " + searchField.getString() + " was successful");
				System.out.println("helptask started.");
				final Alert a1 = new Alert("Purchase", " To purchase the full version for only $3.95, go to http://www.sampleworks.example." ,
						null, AlertType.CONFIRMATION);
				a1.setTimeout(Alert.FOREVER); 
				display.setCurrent(a1);
				searchField.setString("");
			}
			else if (searchField.getString().equals("chart")){
				System.out.println("Your search for: " + searchField.getString() + " was successful");
				System.out.println("helptask started.");
				final Alert a1 = new Alert("Chart", " To use the alphabetical chart, simply click (Chart) in either Main encoder box and/or NotePad. " +
						"The chart consists of standard english alphabet. To use it to encode/decode simply do the following: --- ENCODE:  -1. Use top row (left-right) for the initial letter to be used." +
						" -2. Count down the chart 13 places to find it's corrosponding Rot13 letter. --- DECODE: -1. Use the left row (top-bottom) for the encoded Rot13 letter. " +
						"-2. Count 13 right places to find it's original standard english letter.  ZOOMING: Use (* and #) to zoom in and out, (Only supports digital zooming).",
						null, AlertType.CONFIRMATION);
				a1.setTimeout(Alert.FOREVER); 
				display.setCurrent(a1);
				searchField.setString("");
			}
			else if (searchField.getString().equals("lostid")){
				System.out.println("Your search for: " + searchField.getString() + " was successful");
				System.out.println("helptask started.");
				final Alert a1 = new Alert("Forgotton LogIn", " If you have forgotton your LogIn details simply email me at: sam.carter@mail.example or sms me using the (Contact Me) section, and i will reply with instructions on how to reset the LogIn details." ,
						null, AlertType.CONFIRMATION);
				a1.setTimeout(Alert.FOREVER); 
				display.setCurrent(a1);
				searchField.setString("");
			}
			else {
				// Fallback for any text that matches no topic, an empty field included; the search
				// text is quoted in the alert before the field is cleared.
				System.out.println("Your search for: " + searchField.getString() + " returned 0 records. Please try a valid topic from the topic list, eg. (purchase)");
				final Alert a1 = new Alert("No Topic Found", "Your search: " + searchField.getString() + " returned 0 records. Please try a valid topic from the topic list, eg. (purchase)" ,
						null, AlertType.ERROR);
				a1.setTimeout(Alert.FOREVER); 
				display.setCurrent(a1);
				searchField.setString("");
			}//End of Elses
		}
		// The boolean that callNumber returns is ignored here.
		if (command == callMeCmd) {
			System.out.println("Command clnme Selected.");
			callNumber();
		}
		// Leaving the star field stops its ColumnUpdateTask; this command and License are added
		// only to the star field canvas, which showStarField builds right after it creates
		// starTimer.
		if (command == helpMenuCmd) {
			System.out.println("Command help Selected."); 
			starTimer.cancel();
			showInfoCenter();
		}
		// Static about text; like the other information center alerts, it clears searchField
		// afterwards.
		if (command == aboutCmd) {
			System.out.println("Command abt Selected.");
			System.out.println("ABH started.");
			final Alert a1 = new Alert("About", " DESCRIPTION: Rot13 is a simple application implimenting an Rot13 encryption system. " +
					"Rot13 is a cypher/encryption language. It returns a default value of 13 places to the right of the imputed value. This system is for standard english alphabetical system (A-Z, a-z). " +
					"Rot13 also has a very simply Rot5 numeric encryption string applied also. This system is for standard english numerical system (0-9). --- LIMITATIONS: Rot13 v1.7.4 (FULL) has: " +
					"-No timelimit, (Trial has 2min time limit) COST = $3.95 AU at http://www.sampleworks.example --- Rot13 is proudly designed and created by Sam Carter. Current Version is 1.7.5. ---" +
					" SampleWorks.Studio,  Copyright\u00a9SampleWorks. --- ",
					null, AlertType.CONFIRMATION);
			a1.setTimeout(Alert.FOREVER);  
			display.setCurrent(a1);
			searchField.setString("");
		}
		// Stops the star field timer before the license viewer is shown.
		if (command == licenseCmd) {
			System.out.println("Command rl Has Been Initiated.");
			starTimer.cancel();
			showLicense();
		}
		if (command == clearNotePadCmd) {
			System.out.println("Command clrm Has Been Initiated.");
			notePadBox.setString("");
		}
		// Clears whichever restore fields are current, which after the Admin branch are the access
		// form's fields.
		if (command == clearLoginCmd) {
			System.out.println("Command clr Selected."); 
			restoreDataField.setString("");
			restoreLoginIdField.setString("");
			restorePasswordField.setString("");
		}
		if (command == clearSearchCmd) {
			System.out.println("Command clh Selected."); 
			searchField.setString("");
		}
		// The chart image's size is stored in chartWidth and chartHeight before the canvas is
		// created, and each press builds a new canvas with its own four commands in place of any
		// earlier one.
		if (command == chartCmd) {
			System.out.println("Command cht Has Been Initiated.");
			System.out.println("Chart with CCH started.");
			chartWidth = chartImage.getWidth();
			chartHeight = chartImage.getHeight();
			chartCanvas = new ImageTileCanvas(this);
			exitFlag = true;
			encoderCmd = new Command("Encoder", Command.SCREEN, 1);
			notePadCmd = new Command("NotePad", Command.SCREEN, 2);
			minimizeCmd = new Command("Minimize", Command.SCREEN, 3);
			quitCmd = new Command("Exit", Command.SCREEN, 4);
			// The quitCmd built here is labelled Exit but reaches the same exitApp branch as Quit.
			Display.getDisplay(this).setCurrent(chartCanvas);
			chartCanvas.addCommand(encoderCmd);
			chartCanvas.addCommand(notePadCmd);
			chartCanvas.addCommand(minimizeCmd);
			chartCanvas.addCommand(quitCmd);
			chartCanvas.setCommandListener(this);
			chartCanvas.repaint();
		}
		// Appends the field's current text as a plain string item below the field; each press adds
		// one more item until Refresh rebuilds the form.
		if (command == addCmd) {
			System.out.println("Command add Has Been Initiated.");
			encoderForm.append(encodeTextField.getString());
		}
		// restartCmd is labelled Restart on the created and auto-save forms and Accept when
		// showLicense builds it; in every case the login gate is rebuilt from the store, so newly
		// saved details take effect.
		if (command == restartCmd) {
			System.out.println("Command apt Has Been Initiated.");
			showLoginGate();
		}
		// All three typed values must equal the stored ones exactly; when nothing is stored, three
		// empty fields pass.
		if (command == yesCmd) {
			System.out.println("Command yes Has Been Initiated.");
			if (restoreLoginIdField.getString().equals(storedLoginIdField.getString())
					&& restorePasswordField.getString().equals(storedPasswordField.getString()) 
					&& restoreDataField.getString().equals(storedDataField.getString())
             ) {
				showMenu();
			}
			// Acces denied screen
			else {
				// Wrong input clears the three fields and shows an error alert that carries only
				// the image, then mainForm.
				final Alert a1 = new Alert("Incorrect Imput", null, oopsImage, AlertType.ERROR);
				a1.setTimeout(Alert.FOREVER);  
				a1.setImage(oopsImage);
				restoreLoginIdField.setString("");
				restorePasswordField.setString("");
				restoreDataField.setString("");
				display.setCurrent(a1, mainForm);
			}
		}
		// No on the login or create confirmation alert goes to createLogin, which itself switches
		// to the login form when a password is stored.
		if (command == noCmd) {
			System.out.println("Command no Has Been Initiated.");
			createLogin();
		}
		if (command == useLoginCmd) {
			System.out.println("Command auno Selected.");
			createLogin();
		}
		// The skip-login path stores AutoSave as the password, so the next showLoginGate goes
		// straight to the menu. A save failure is swallowed, and then only the in-memory entry
		// changes.
		if (command == imSureCmd) {
			System.out.println("Command aus Selected.");
			storedPasswordField.setString("AutoSave");
			preferenceStore.putEntry("password", storedPasswordField.getString());
			try {
				preferenceStore.saveRecords();
			} catch (RecordStoreException ex) {
			}  
			System.out.println("ASF started.");
			if (storedPasswordField.getString().equals("AutoSave")){
				autoSaveForm = new Form("Created.");
				restartCmd = new Command("Restart", Command.SCREEN, 1);
				quitLoginCmd = new Command("Quit", Command.SCREEN, 2);
				Display.getDisplay(this).setCurrent(autoSaveForm);
				StringItem featured = new StringItem("Rot13 is proudly presented by...", "SampleWorks.Studio");
				StringItem featuredTwo = new StringItem("Operation Successful", "You will not be prompt for LogIn details again.");
				autoSaveForm.append(new ImageItem(null, menuImage, ImageItem.LAYOUT_CENTER | ImageItem.LAYOUT_NEWLINE_BEFORE | ImageItem.LAYOUT_NEWLINE_AFTER, null));
				autoSaveForm.append(featuredTwo);
				autoSaveForm.append(" To change this option in the future, simply select (Reset LogIn) from the main menu. ");
				autoSaveForm.append("   ------   ");
				autoSaveForm.append(" Please restart the application or quit. ");
				autoSaveForm.append(featured);
				autoSaveForm.append("Copyright\u00a9SampleWorks");
				autoSaveForm.addCommand(restartCmd);
				autoSaveForm.addCommand(quitLoginCmd);
				autoSaveForm.setCommandListener(this);
			}
			else {
				showFailure();
			}
		}
		// Shows the typed ID, password and data in plain text for confirmation; Confirm saves them
		// and No goes back to the create path.
		if (command == createCmd) {
			final Alert a1 = new Alert("Created Details.", "Please confirm that this is correct...       " +
					"---   *LoginID:  " + createLoginIdField.getString() + "   ---   *Password:  " + createPasswordField.getString() + 
					"   ---   *Imput Data:  " + createDataField.getString(),
					null, AlertType.CONFIRMATION);
			a1.setTimeout(Alert.FOREVER);  
			display.setCurrent(a1);
			confirmCmd = new Command("Confirm", Command.SCREEN, 1);
			noCmd = new Command("No", Command.SCREEN, 2);
			a1.addCommand(confirmCmd);
			a1.addCommand(noCmd);
			a1.setCommandListener(this);

		}
		// Copies the create fields into the stored fields and writes all three keys before saving;
		// a RecordStoreException from saveRecords is swallowed, so the success form appears in
		// either case.
		if (command == confirmCmd) {
			System.out.println("Command ksv Selected."); 
			storedLoginIdField.setString(createLoginIdField.getString());
			storedPasswordField.setString(createPasswordField.getString());
			storedDataField.setString(createDataField.getString());
			preferenceStore.putEntry("user", storedLoginIdField.getString());
			preferenceStore.putEntry("password", storedPasswordField.getString());
			preferenceStore.putEntry("text", storedDataField.getString());
			try {
				preferenceStore.saveRecords();
			} catch (RecordStoreException ex) {
			}  
			System.out.println("SCF started.");
			if (storedPasswordField.getString().equals(storedPasswordField.getString())){
				createdForm = new Form("Created.");
				restartCmd = new Command("Restart", Command.SCREEN, 1);
				quitLoginCmd = new Command("Quit", Command.SCREEN, 2);
				Display.getDisplay(this).setCurrent(createdForm);
				StringItem featured = new StringItem("Rot13 is proudly presented by...", "SampleWorks.Studio");
				StringItem featuredTwo = new StringItem("LoginID:", createLoginIdField.getString());
				StringItem featuredThree = new StringItem("Password:", createPasswordField.getString());
				StringItem featuredFour = new StringItem("Imput Data:", createDataField.getString());
				createdForm.append(new ImageItem(null, createdImage, ImageItem.LAYOUT_CENTER | ImageItem.LAYOUT_NEWLINE_BEFORE | ImageItem.LAYOUT_NEWLINE_AFTER, null));
				createdForm.append(" Your LogIn details have been created successfuly. ");
				createdForm.append(featuredTwo);
				createdForm.append(featuredThree);
				createdForm.append(featuredFour);
				createdForm.append(" Please restart the application to LogIn or quit. ");
				createdForm.append(featured);
				createdForm.append("Copyright\u00a9SampleWorks");
				createdForm.addCommand(restartCmd);
				createdForm.addCommand(quitLoginCmd);
				createdForm.setCommandListener(this);
			}
			else {
				showFailure();
			}
		}
		// Reset writes empty strings under all three keys, so the next login gate treats the app
		// as having no login.
		if (command == resetLoginCmd) {
			System.out.println("Command clri Selected."); 
			storedDataField.setString("");
			storedLoginIdField.setString("");
			storedPasswordField.setString("");
			preferenceStore.putEntry("user", storedLoginIdField.getString());
			preferenceStore.putEntry("password", storedPasswordField.getString());
			preferenceStore.putEntry("text", storedDataField.getString());
			try {
				preferenceStore.saveRecords();
			} catch (RecordStoreException ex) {
			}  
			// The store is emptied before the alert is built, so the empty-password test below
			// holds and the reset form is built.
			removedAlert = new Alert("Login Details Removed", "Success", null, AlertType.CONFIRMATION);
			removedAlert.setTimeout(Alert.FOREVER);  
			display.setCurrent(removedAlert, menuCanvas);
			System.out.println("RVF started.");
			if (storedPasswordField.getString().equals("")){
				resetForm = new Form("Reset");
				exitCmd = new Command("Quit", Command.SCREEN, 1);
				Display.getDisplay(this).setCurrent(resetForm);
				Display.getDisplay(this).setCurrent(removedAlert);
				StringItem featured = new StringItem("Rot13 is proudly presented by...", "SampleWorks.Studio");
				resetForm.append(new ImageItem(null, removedImage, ImageItem.LAYOUT_CENTER | ImageItem.LAYOUT_NEWLINE_BEFORE | ImageItem.LAYOUT_NEWLINE_AFTER, null));
				resetForm.append(" Your user details have been reset successfuly. ");
				resetForm.append("   ------   ");
				resetForm.append(" Please quit the application and restart manualy. ");
				resetForm.append(featured);
				resetForm.append("Copyright\u00a9SampleWorks");
				resetForm.addCommand(exitCmd);
				resetForm.setCommandListener(this);
			}
			else {
				showFailure();
			}
		}
		// Refresh removes every item from the old form, then rebuilds the same encoder screen as
		// showEncoder with an empty field and a new copy buffer, but leaves exitFlag unchanged.
		if (command == refreshCmd) {
			System.out.println("Command rfr Has Been Initiated.");
			encoderForm.deleteAll();
			encoderForm = new Form("ROT13 Cypher");
			encodeTextField = new TextField("Enter Rot13 Or plain Text:", "", 1500, TextField.ANY);
			encodeCmd = new Command("Encode", Command.SCREEN, 1);
			clearCmd = new Command("Clear", Command.SCREEN, 2);
			copyCmd = new Command("Copy", Command.SCREEN, 3);
			pasteCmd = new Command("Paste", Command.SCREEN, 4);
			addCmd = new Command("Add", Command.SCREEN, 5);
			notePadCmd = new Command("NotePad", Command.SCREEN, 6);
			chartCmd = new Command("Chart", Command.SCREEN, 7);
			refreshCmd = new Command("Refresh", Command.SCREEN, 8);
			minimizeCmd = new Command("Minimize", Command.SCREEN, 9);
			quitCmd = new Command("Quit", Command.SCREEN, 10);
			// The buffer is sized to the 1500-character field limit, so any copy from this field
			// fits.
			textBuffer = new char [encodeTextField.getMaxSize()];
			encoderForm.append(new ImageItem(null, menuImage, ImageItem.LAYOUT_CENTER | ImageItem.LAYOUT_NEWLINE_BEFORE | ImageItem.LAYOUT_NEWLINE_AFTER, null));
			encoderForm.append("Rot13 encryption with extended Rot5 numeric encryption.");
			encoderForm.append(encodeTextField);
			encoderForm.addCommand(encodeCmd);
			encoderForm.addCommand(clearCmd);
			encoderForm.addCommand(copyCmd);
			encoderForm.addCommand(pasteCmd);
			encoderForm.addCommand(addCmd);
			encoderForm.addCommand(notePadCmd);
			encoderForm.addCommand(chartCmd);
			encoderForm.addCommand(refreshCmd);
			encoderForm.addCommand(minimizeCmd);
			encoderForm.addCommand(quitCmd);
			encoderForm.setCommandListener(this);
			display = Display.getDisplay(this);
			display.setCurrent(encoderForm);
		}
		// exitCmd comes from the reset form or the no-login exit warning; it goes straight to the
		// exit canvas without the warning check that exitApp makes.
		if (command == exitCmd) {
			System.out.println("Command pso Selected.");
			System.out.println("EO started.");
			trialTimer.cancel();
			exitGauge = new Gauge("Exiting...", false, 5, 0);
			exitCanvas = new ThankYouCanvas(this);
			exitTimer = new Timer();
			exitTask = new ExitTask(this);
			// ExitTask runs at once and then every 5 ms, and getExitTask exposes it.
			exitTimer.schedule(exitTask, 0, 5);
			exitFlag = true;
			Display.getDisplay(this).setCurrent(exitCanvas);
			exitCanvas.repaint();
		}
		// Decline in the license viewer leaves through exitApp, which may show the no-login
		// warning first.
		if (command == declineCmd) {
			System.out.println("Command dcl Has Been Initiated.");
			exitApp();
		}
		if (command == null) {
			System.out.println("Command ens Selected.");
			showEncoder();
		}
		// The SMS form gets new message and from fields, replacing any earlier ones, and these are
		// what getMessageField and getFromField return; the message allows 3500 characters and the
		// name 20.
		if (command == smsMeCmd) {
			System.out.println("Command smsme Selected.");	
			messageForm = new Form("SMS Me");
			String featured = ("To: Sam Carter, ");
			messageField = new TextField("Message:", "", 3500, TextField.ANY);
			fromField = new TextField("From:", "", 20, TextField.ANY);
			sendCmd = new Command("Send", Command.SCREEN, 1);
			clearMessageCmd = new Command("Clear (MSG)", Command.SCREEN, 2);
			clearFromCmd = new Command("Clear (FRM)", Command.SCREEN, 3);
			backContactCmd = new Command("Back", Command.SCREEN, 4);
			messageForm.append(new ImageItem(null, menuImage, ImageItem.LAYOUT_CENTER | ImageItem.LAYOUT_NEWLINE_BEFORE | ImageItem.LAYOUT_NEWLINE_AFTER, null));
			messageForm.append(featured);
			messageForm.append(messageField);
			messageForm.append(fromField);
			messageForm.addCommand(sendCmd);
			messageForm.addCommand(clearMessageCmd);
			messageForm.addCommand(clearFromCmd);
			messageForm.addCommand(backContactCmd);
			messageForm.setCommandListener(this);		
			display = Display.getDisplay(this);
			display.setCurrent(messageForm);
		}
		// The call form reuses the messageForm field, so getSmsForm then returns this form.
		if (command == callMenuCmd) {
			System.out.println("Command cllme Selected.");	
			messageForm = new Form("Call Me");
			messageField = new TextField("Your Message:", "", 3500, TextField.ANY);
			fromField = new TextField("From:", "", 20, TextField.ANY);
			// The number field takes up to 12 characters in phone-number mode and starts with the
			// last number callNumber tried.
			phoneNumberField = new TextField("My Number:", defaultPhoneNumber, 12, TextField.PHONENUMBER);
			callMeCmd = new Command("Call Me", Command.SCREEN, 1);
			clearCallCmd = new Command("Clear", Command.SCREEN, 2);
			backContactCmd = new Command("Back", Command.SCREEN, 3);
			messageForm.append(new ImageItem(null, menuImage, ImageItem.LAYOUT_CENTER | ImageItem.LAYOUT_NEWLINE_BEFORE | ImageItem.LAYOUT_NEWLINE_AFTER, null));
			messageForm.append("Call Me Directly Here:");
			messageForm.append(phoneNumberField);
			messageForm.addCommand(callMeCmd);
			messageForm.addCommand(clearCallCmd);
			messageForm.addCommand(backContactCmd);
			messageForm.setCommandListener(this);		
			display = Display.getDisplay(this);
			display.setCurrent(messageForm);
		}
		// The email screen has only text and a Back command; the form is made current before its
		// items are appended.
		if (command == emailMeCmd) {
			System.out.println("Command emlme Selected.");	
			emailForm = new Form("Email Me");
			display.setCurrent(emailForm);
			backContactCmd = new Command("Back", Command.SCREEN, 1);
			emailForm.append(new ImageItem(null, menuImage, ImageItem.LAYOUT_CENTER | ImageItem.LAYOUT_NEWLINE_BEFORE | ImageItem.LAYOUT_NEWLINE_AFTER, null));
			emailForm.append("At present there is no email function, however... You may still use your own emailing system and contact me via: sam.carter@mail.example");
			emailForm.addCommand(backContactCmd);
			emailForm.setCommandListener(this);		
			display = Display.getDisplay(this);
		}
		if (command == encoderCmd) {
			System.out.println("Command ttp Has Been Initiated.");
			showEncoder();
		}
		if (command == null) {
			System.out.println("Command cnew Selected."); 
			showLoginGate();
		}
		if (command == quitLoginCmd) {
			System.out.println("lve Command Initiated.");
			exitApp();
		}
		if (command == null) {
			System.out.println("Command srrt Selected."); 
			display.setCurrent(mainForm);
		}
		// Encode rewrites the encoder field in place; pressing it twice restores the original
		// text, because each shift undoes itself.
		if (command == encodeCmd) {
			System.out.println("Command sei Has Been Initiated.");
			encodeField();  // Calls the Rot 13 encryption Method
		}
		// Same in-place transform, applied to the notepad text.
		if (command == encodeNotePadCmd) {
			System.out.println("Command seib Has Been Initiated.");
			encodeTextBox();  // Calls the Rot 13 encryption Method
		}
		// Login shows the typed values, password included, for confirmation; Yes runs the
		// stored-credential check and No goes back to the create path.
		if (command == loginCmd) {
			System.out.println("Command ngl Selected."); 
			final Alert a1 = new Alert("LogIn Details.", "Please confirm that this is correct...       " +
					"---   *LoginID:  " + restoreLoginIdField.getString() + "   ---   *Password:  " + restorePasswordField.getString() + 
					"   ---   *Imput Data:  " + restoreDataField.getString(),
					null, AlertType.CONFIRMATION);
			a1.setTimeout(Alert.FOREVER);  
			display.setCurrent(a1);
			// yesCmd and noCmd are new instances on each Login press, and noCmd is shared with the
			// create confirmation alert.
			yesCmd = new Command("Yes", Command.SCREEN, 1);
			noCmd = new Command("No", Command.SCREEN, 2);
			a1.addCommand(yesCmd);
			a1.addCommand(noCmd);
			a1.setCommandListener(this);

		}
		// Rescue: a fixed ID phrase with an empty password and empty data shows the stored details
		// in an alert; any other input goes to exitApp.
		if (command == grabItCmd) {
			System.out.println("Command gu Selected."); 
			if (rescueLoginIdField.getString().equals("LostRot13")
					&& restorePasswordField.getString().equals("") 
					&& restoreDataField.getString().equals("")
             ) {
				final Alert a1 = new Alert("Rescue Center.", "Your Stored LogIn:       " +
						"---   *LoginID:  " + storedLoginIdField.getString() + "   ---   *Password:  " + storedPasswordField.getString() + 
						"   ---   *Imput Data:  " + storedDataField.getString(),
						null, AlertType.CONFIRMATION);
				a1.setTimeout(Alert.FOREVER);  
				display.setCurrent(a1);
				backRestartCmd = new Command("Restart", Command.SCREEN, 1);
				quitLoginCmd = new Command("Quit", Command.SCREEN, 2);
				a1.addCommand(backRestartCmd);
				a1.addCommand(quitLoginCmd);
				a1.setCommandListener(this);
			}
			// Acces denied screen
			else {
				exitApp();
			}
		}
		// Restore on the access form: a different fixed password with an empty ID and empty data
		// opens a new NavigationCanvas, and any other input goes to exitApp.
		if (command == restoreCmd) {
			System.out.println("Command ngu Selected."); 
			if (restoreLoginIdField.getString().equals("")
					&& restorePasswordField.getString().equals("NowRot13") 
					&& restoreDataField.getString().equals("")
             ) {
				System.out.println("one started.");
				navigationCanvas = new NavigationCanvas(this);
				Display.getDisplay(this).setCurrent(navigationCanvas);
				navigationCanvas.repaint();
			}
			else {
				exitApp();
			}
		}
		// Quit from the encoder, notepad, menu or chart goes through exitApp, which warns first
		// when no login exists.
		if (command == quitCmd) {
			System.out.println("Command quit Has Been Initiated.");
			exitApp();
		}
		if (command == encoderNotePadCmd) {
			System.out.println("Command ecd Has Been Initiated.");	
			showEncoder();
		}
		if (command == notePadCmd) {
			System.out.println("Command ntp Has Been Initiated.");	
			showNotePad();
		}
		if (command == null) {
			System.out.println("Command sm Has Been Initiated.");
			// select
			caretStart = encodeTextField.getCaretPosition();
		}
		// Copy needs the caret to be past caretStart, and copies the characters from caretStart up
		// to, but not including, the caret into the start of textBuffer. With caretStart 0 and the
		// caret at 4 in hello, copyLength becomes 4 and hell is copied. With the caret at or
		// before caretStart, nothing is copied and the previous copyLength stays.
		if (command == copyCmd && encodeTextField.getCaretPosition() > caretStart) {
			System.out.println("Command cp Has Been Initiated.");
			// get text data from text box   
			char arr[] = new char[encodeTextField.size()];
			encodeTextField.getChars(arr);
			copyLength = encodeTextField.getCaretPosition() - caretStart;
			// copy selection to text buffer
			System.arraycopy(arr, caretStart, textBuffer, 0, copyLength);
		}
		// Paste inserts the first copyLength buffered characters at the caret only if the result
		// fits; with 1498 characters in the 1500-limit field and copyLength 4, nothing happens and
		// no message is shown.
		if (command == pasteCmd) {
			System.out.println("Command pP Has Been Initiated.");
			// check that the pasted text fits
			if (encodeTextField.size() + copyLength <= encodeTextField.getMaxSize()) {
				// insert into current caret location
				encodeTextField.insert(textBuffer, 0 , copyLength , encodeTextField.getCaretPosition());
			}
		}
		// Same copy rule on the notepad box, sharing caretStart, copyLength and textBuffer with
		// the encoder.
		if (command == copyNotePadCmd && notePadBox.getCaretPosition() > caretStart) {
			System.out.println("Command cptb Has Been Initiated.");
			// get text data from text box   
			char arr[] = new char[notePadBox.size()];
			notePadBox.getChars(arr);
			copyLength = notePadBox.getCaretPosition() - caretStart;
			// copy selection to text buffer
			System.arraycopy(arr, caretStart, textBuffer, 0, copyLength);
		}
		// The notepad check uses the box's 5500-character limit.
		if (command == pasteNotePadCmd) {
			System.out.println("Command pPtb Has Been Initiated.");
			// check that the pasted text fits
			if (notePadBox.size() + copyLength <= notePadBox.getMaxSize()) {
				// insert into current caret location
				notePadBox.insert(textBuffer, 0 , copyLength , notePadBox.getCaretPosition());
			}
		}
		// Under MIDP, setting a null displayable asks the device to move the MIDlet to the
		// background, and the current screen stays current for when it comes back.
		if (command == minimizeCmd) {
			System.out.println("Command hide Has Been Initiated.");
			Display.getDisplay(this).setCurrent(null);
		}
		if (command == null) {   
			System.out.println("Command exit Has Been Initiated.");
			try { 
				if (exitFlag == false){
					System.out.println("Command exit Has Been Initiated, exitFlag == false.");
					copyrightAlert = new Alert("Copyright\u00a9SampleWorks", "Press Exit again.", meImage, AlertType.CONFIRMATION);
					copyrightAlert.setTimeout(Alert.FOREVER);  
					copyrightAlert.setImage(meImage);
					display.setCurrent(copyrightAlert, null);
					Display.getDisplay(this).vibrate(500);
					destroyApp(false);
				}
				else {
					destroyApp(true);
					notifyDestroyed();
					System.out.println("notifyDestroyed called - Application has terminated.");
				}
			} catch (MIDletStateChangeException ex) {
				exitFlag = true;
			}
		}
	}

	/**
	 * Second splash stage: it cancels splashTimer, so startApp must have run first, then shows a
	 * new presented-by canvas while ProgressTimerTask runs every 5 ms on a new loadingTimer.
	 */
	public final void showPresentedBy (){
		System.out.println("SpExt with CSA started.");
		splashTimer.cancel();
		System.out.println("st ended.");
		statusGauge = new Gauge("Initiating...", false, 5, 0);
		presentedByCanvas = new PresentedByCanvas(this);
		loadingTimer = new Timer();
		statusTask = new ProgressTimerTask(this);
		loadingTimer.schedule(statusTask, 0, 5);
		exitFlag = true;
		Display.getDisplay(this).setCurrent(presentedByCanvas);
		presentedByCanvas.repaint();
	}

	/**
	 * Third stage: it cancels loadingTimer, so showPresentedBy must have run first, and starts
	 * ColumnUpdateTask after 100 ms and then every 100 ms. The information center's Back command
	 * also calls it, when loadingTimer is already cancelled.
	 */
	public final void showStarField() {
		System.out.println("Wrn with StarField started.");
		loadingTimer.cancel();
		System.out.println("sta ended.");
		licenseCmd = new Command("License", Command.SCREEN, 1);
		helpMenuCmd = new Command("Help", Command.SCREEN, 2);
		starFieldCanvas = new HelpCanvas(this);
		starFieldTask = new ColumnUpdateTask(this);
		starTimer = new Timer();
		starTimer.schedule(starFieldTask, 100, 100);
		starFieldCanvas.addCommand(licenseCmd);
		starFieldCanvas.addCommand(helpMenuCmd);
		Display.getDisplay(this).setCurrent(starFieldCanvas);
		starFieldCanvas.setCommandListener(this);
		starFieldCanvas.repaint();
	}

	/**
	 * The resource name has no leading slash, so it resolves relative to this class's package,
	 * which for a class in the default package is the jar root.
	 */
	private void showLicense(){
		System.out.println("VL started.");
		String licenseText;
		try {
			InputStream stream = this.getClass().getResourceAsStream("License.txt");
			InputStreamReader reader = new InputStreamReader(stream);
			int charsRead;
			char[] buffer = new char[32];
			StringBuffer stringBuffer = new StringBuffer();
			// Reads 32 characters at a time until read returns -1, appending only the count
			// actually read, so a short last chunk adds nothing stale; a 70-character file arrives
			// as 32, 32 and 6.
			while ((charsRead = reader.read(buffer, 0, buffer.length)) >= 0) {
				stringBuffer.append(buffer, 0, charsRead);
			}
			reader.close();
			licenseText = stringBuffer.toString(); 
		}
		catch (IOException e) {
			// Any read failure replaces the whole text with a fixed message.
			licenseText = "Failed to load text";
		}

		// TextBox rejects initial text longer than its 5500-character maximum, so the license text
		// must stay within that size.
		licenseBox = new TextBox("License Viewer", licenseText, 5500, TextField.ANY);
		// Accept and Decline are created but not added to licenseBox here; getRestartCommand and
		// getDeclineCommand expose them, and the gauge, timer and box have getters too.
		restartCmd = new Command("Accept", Command.SCREEN, 1);
		declineCmd = new Command("Decline", Command.SCREEN, 2);
		licenseGauge = new Gauge("Processing...", false, 5, 0);
		licenseTimer = new Timer();
		licenseTask = new LicenseAlertTask(this);
		// LicenseAlertTask runs at once and every 5 ms on the new licenseTimer.
		licenseTimer.schedule(licenseTask, 0, 5);
		licenseBox.setCommandListener(this);
		display = Display.getDisplay(this);
		display.setCurrent(licenseBox);		
	}

	// Opens the preference store and builds the main form
	private void buildMainForm() {
		// If the store cannot be opened, mainForm becomes a form showing the exception text with
		// the login commands attached, and the method returns early. No field is loaded and the
		// form is not made current in that case.
		try {
			preferenceStore = new PersistentStore(this, "preferences");
		} catch (RecordStoreException ex) {
			mainForm = new Form("Exception");
			mainForm.append(new StringItem(null, ex.toString()));
			loginCmd = new Command("Login", Command.OK, 1);
			clearLoginCmd = new Command("Clear", Command.SCREEN, 2);
			minimizeCmd = new Command("Minimize", Command.SCREEN, 3);
			quitLoginCmd = new Command("Quit", Command.SCREEN, 4);
			adminCmd = new Command("Admin", Command.SCREEN, 5);
			confirmCmd = new Command("Confirm", Command.SCREEN, 1);
			createCmd = new Command("Create", Command.SCREEN, 1);
			useWithoutCmd = new Command("Use Without", Command.SCREEN, 1);
			createItCmd = new Command("Create It", Command.SCREEN, 2);
			mainForm.addCommand(loginCmd);
			mainForm.addCommand(clearLoginCmd);
			mainForm.addCommand(minimizeCmd);
			mainForm.addCommand(quitLoginCmd);
			mainForm.addCommand(adminCmd);
			mainForm.addCommand(createItCmd);
			mainForm.addCommand(createCmd);
			mainForm.setCommandListener(this);
			return;
		}

		// On success the form holds only the menu image; createLogin or enterLogin then append the
		// fields and commands they need.
		mainForm = new Form("Main Directory");
		new TextField(
		"LoginID: ", preferenceStore.getEntry("user"), 30, TextField.ANY);
		new TextField(
		"Password: ", preferenceStore.getEntry("password"), 30, TextField.PASSWORD);
		new TextField(
		"Imput Data: ", preferenceStore.getEntry("text"), 1500, TextField.ANY);
		// Create fields start with the stored values, so an existing login appears prefilled.
		createLoginIdField = new TextField(
		"LoginID: ", preferenceStore.getEntry("user"), 30, TextField.ANY);
		createPasswordField = new TextField(
		"Password: ", preferenceStore.getEntry("password"), 30, TextField.PASSWORD);
		createDataField = new TextField(
		"Imput Data: ", preferenceStore.getEntry("text"), 1500, TextField.ANY);
		// The stored fields are reloaded here, which is how showLoginGate and createLogin see the
		// password saved most recently.
		storedLoginIdField = new TextField(
		"LoginID: ", preferenceStore.getEntry("user"), 30, TextField.ANY);
		storedPasswordField = new TextField(
		"Password: ", preferenceStore.getEntry("password"), 30, TextField.PASSWORD);
		storedDataField = new TextField(
		"Imput Data: ", preferenceStore.getEntry("text"), 1500, TextField.ANY);
		// Commands are recreated on each call, so any instance attached to an older mainForm no
		// longer matches in commandAction.
		loginCmd = new Command("Login", Command.OK, 1);
		clearLoginCmd = new Command("Clear", Command.SCREEN, 2);
		minimizeCmd = new Command("Minimize", Command.SCREEN, 3);
		quitLoginCmd = new Command("Quit", Command.SCREEN, 4);
		adminCmd = new Command("Admin", Command.SCREEN, 5);
		confirmCmd = new Command("Confirm", Command.SCREEN, 1);
		createCmd = new Command("Create", Command.SCREEN, 1);
		useWithoutCmd = new Command("Use Without", Command.SCREEN, 1);
		createItCmd = new Command("Create It", Command.SCREEN, 2);
		mainForm.append(new ImageItem(null, menuImage, ImageItem.LAYOUT_CENTER | ImageItem.LAYOUT_NEWLINE_BEFORE | ImageItem.LAYOUT_NEWLINE_AFTER, null));

		mainForm.setCommandListener(this);
		display = Display.getDisplay(this);
		// The form becomes current before the caller appends the login fields to it.
		display.setCurrent(mainForm);
	}

	// Builds encoder main menu Canvas
	private void showMenu(){
		// Shows the shared menuCanvas, reloads the stored fields from the store and adds a new set
		// of Enter, Reset Login, Minimize and Quit commands; menuCanvas is never rebuilt, so each
		// call adds another set next to the earlier ones.
		System.out.println("MNU with CS started.");
		Display.getDisplay(this).setCurrent(menuCanvas);
		// The menu is a canvas screen, so exitFlag is set.
		exitFlag = true;
		storedLoginIdField = new TextField(
		"LoginID: ", preferenceStore.getEntry("user"), 30, TextField.ANY);
		storedPasswordField = new TextField(
		"Password: ", preferenceStore.getEntry("password"), 30, TextField.PASSWORD);
		storedDataField = new TextField(
		"Imput Data: ", preferenceStore.getEntry("text"), 1500, TextField.ANY);
		enterCmd = new Command("Enter", Command.OK, 1);
		resetLoginCmd = new Command("Reset Login", Command.SCREEN, 2);
		minimizeCmd = new Command("Minimize", Command.SCREEN, 3);
		quitCmd = new Command("Quit", Command.SCREEN, 4);
		menuCanvas.addCommand(enterCmd);
		menuCanvas.addCommand(resetLoginCmd);
		menuCanvas.addCommand(minimizeCmd);
		menuCanvas.addCommand(quitCmd);
		menuCanvas.setCommandListener(this);
		menuCanvas.repaint();
	}

	// Builds encoder form
	public final void showEncoder (){
		// Each call builds a new form with an empty field, so earlier encoder text is dropped, and
		// exitFlag is cleared because this is an editing screen.
		System.out.println("ROT13 Cypher started.");
		encoderForm = new Form("ROT13 Cypher");
		exitFlag = false;
		encodeTextField = new TextField("Enter Rot13 Or plain Text:", "", 1500, TextField.ANY);
		encodeCmd = new Command("Encode", Command.SCREEN, 1);
		clearCmd = new Command("Clear", Command.SCREEN, 2);
		copyCmd = new Command("Copy", Command.SCREEN, 3);
		pasteCmd = new Command("Paste", Command.SCREEN, 4);
		addCmd = new Command("Add", Command.SCREEN, 5);
		notePadCmd = new Command("NotePad", Command.SCREEN, 6);
		chartCmd = new Command("Chart", Command.SCREEN, 7);
		refreshCmd = new Command("Refresh", Command.SCREEN, 8);
		minimizeCmd = new Command("Minimize", Command.SCREEN, 9);
		quitCmd = new Command("Quit", Command.SCREEN, 10);
		// The copy buffer is sized to the field's 1500-character maximum, so any selection from
		// this field fits.
		textBuffer = new char [encodeTextField.getMaxSize()];
		encoderForm.append(new ImageItem(null, menuImage, ImageItem.LAYOUT_CENTER | ImageItem.LAYOUT_NEWLINE_BEFORE | ImageItem.LAYOUT_NEWLINE_AFTER, null));
		encoderForm.append("Rot13 encryption with extended Rot5 numeric encryption.");
		encoderForm.append(encodeTextField);
		encoderForm.addCommand(encodeCmd);
		encoderForm.addCommand(clearCmd);
		encoderForm.addCommand(copyCmd);
		encoderForm.addCommand(pasteCmd);
		encoderForm.addCommand(addCmd);
		encoderForm.addCommand(notePadCmd);
		encoderForm.addCommand(chartCmd);
		encoderForm.addCommand(refreshCmd);
		encoderForm.addCommand(minimizeCmd);
		encoderForm.addCommand(quitCmd);
		encoderForm.setCommandListener(this);
		display = Display.getDisplay(this);
		display.setCurrent(encoderForm);
	}

	/**
	 * Shows the notepad prefilled from WorkSheet.txt, resolved the same way as License.txt, with
	 * its own Encode, Clear, Copy and Paste commands plus Chart, Encoder, Minimize and Quit.
	 */
	private void showNotePad(){
		System.out.println("MSA started.");
		String notePadText;
		try {
			InputStream stream = this.getClass().getResourceAsStream("WorkSheet.txt");
			InputStreamReader reader = new InputStreamReader(stream);
			int charsRead;
			char[] buffer = new char[32];
			StringBuffer stringBuffer = new StringBuffer();
			while ((charsRead = reader.read(buffer, 0, buffer.length)) >= 0) {
				stringBuffer.append(buffer, 0, charsRead);
			}
			reader.close();
			notePadText = stringBuffer.toString(); 
		}
		catch (IOException e) {
			notePadText = "Failed to load text";
		}

		exitFlag = false;
		// The 5500 limit applies to the loaded worksheet text as well, since TextBox rejects
		// longer initial content.
		notePadBox = new TextBox("NotePad", notePadText, 5500, TextField.ANY);
		encodeNotePadCmd = new Command("Encode", Command.SCREEN, 1);
		clearNotePadCmd = new Command("Clear", Command.SCREEN, 2);
		copyNotePadCmd = new Command("Copy", Command.SCREEN, 3);
		pasteNotePadCmd = new Command("Paste", Command.SCREEN, 4);
		chartCmd = new Command("Chart", Command.SCREEN, 5);
		encoderNotePadCmd = new Command("Encoder", Command.SCREEN, 6);
		minimizeCmd = new Command("Minimize", Command.SCREEN, 7);
		quitCmd = new Command("Quit", Command.SCREEN, 8);
		// The shared copy buffer grows to 5500 here, and going back to the encoder shrinks it to
		// 1500 again.
		textBuffer = new char [notePadBox.getMaxSize()];
		notePadBox.addCommand(encodeNotePadCmd);
		notePadBox.addCommand(clearNotePadCmd);
		notePadBox.addCommand(copyNotePadCmd);
		notePadBox.addCommand(pasteNotePadCmd);
		notePadBox.addCommand(chartCmd);
		notePadBox.addCommand(encoderNotePadCmd);
		notePadBox.addCommand(minimizeCmd);
		notePadBox.addCommand(quitCmd);
		notePadBox.setCommandListener(this);
		display = Display.getDisplay(this);
		display.setCurrent(notePadBox);
	}

	/**
	 * ROT13 on ASCII letters and ROT5 on digits, written back into the encoder field; all other
	 * characters, accented letters included, pass through unchanged. For example, Abc 17 becomes
	 * Nop 62: A to N, b to o, c to p, the space stays, 1 to 6 and 7 to 2.
	 */
	private void encodeField () {
		// size() equals the string's length, so the array has exactly one slot per character.
		char[] encodedChars = new char[encodeTextField.size()];
		String str = encodeTextField.getString();
		// a-m and n-z move 13 in opposite directions, so the two halves swap and running the
		// method twice gives back the original; digits 0-4 and 5-9 swap the same way by 5.
		for (int i = 0 ; i <= str.length() - 1; i++) {
			char c = str.charAt(i);
			//extended rot encryption
			if ((c >= 'a' && c <= 'm') || (c >= 'A' && c <= 'M'))
				c += 13;
			else if ((c >= 'n' && c <= 'z') || (c >= 'N' && c <= 'Z'))
				c -= 13;
			else if ((c >= '0' && c <= '4'))
				c += 5;
			else if ((c >= '5' && c <= '9'))
				c -= 5;
			encodedChars[i] = c;
		}
		// Convert the encrypted data to a string and output it
		String encoded = new String(encodedChars);
		encodeTextField.setString(encoded);
		System.out.println("TextField Encryption Has Been Applied.");
	}
	/**
	 * Same transform as encodeField, applied to the notepad box.
	 */
	private void encodeTextBox () {
		//encode NotePad
		char[] encodedChars = new char[notePadBox.size()];
		String str = notePadBox.getString();
		for (int i = 0 ; i <= str.length() - 1; i++) {
			char c = str.charAt(i);
			//extended rot encryption
			if ((c >= 'a' && c <= 'm') || (c >= 'A' && c <= 'M'))
				c += 13;
			else if ((c >= 'n' && c <= 'z') || (c >= 'N' && c <= 'Z'))
				c -= 13;
			else if ((c >= '0' && c <= '4'))
				c += 5;
			else if ((c >= '5' && c <= '9'))
				c -= 5;
			encodedChars[i] = c;
		}
		// Convert the encrypted data to a string and output it
		String encoded = new String(encodedChars);
		notePadBox.setString(encoded);
		System.out.println("TextBox Encryption Has Been Applied.");
	}

	// Dials the entered number, adding a leading + when it is missing
	private boolean callNumber(){
		// A number with a plus anywhere in it is used as typed; otherwise a plus is put in front,
		// so 12345 becomes tel:+12345.
		boolean result = true;
		// The number is stored in defaultPhoneNumber before dialling, so the next call form starts
		// with it even if the request fails.
		defaultPhoneNumber = phoneNumberField.getString();
		try {
			if(defaultPhoneNumber.indexOf("+") != -1){
				// platformRequest returns true when the MIDlet must exit before the device can
				// carry out the call, and that value becomes the result.
				result = this.platformRequest("tel:" + defaultPhoneNumber);
			} else {
				result = this.platformRequest("tel:+" + defaultPhoneNumber);
			}
			// After the request the MIDlet pauses itself; a failure in this step is ignored and
			// leaves the result unchanged.
			try {
				this.pauseApp();
				this.notifyPaused();
			}
			catch(Exception ex){
			}
		} 
		catch (IllegalArgumentException e) {
			// No valid number or unreachable
			result = false;
		}
		catch (Exception e) {
			// Any other failure also gives false.
			result = false;
		} 
		return result;
	}

	/**
	 * With no password stored, it shows a warning whose Exit leads to the exit branch and whose
	 * Create goes back to the login gate; dismissing the warning moves on to exitCanvas. The
	 * AutoSave marker counts as a stored password, so skipping login also skips this warning.
	 */
	public final void exitApp(){
		System.out.println("EO with CE started.");
		if (storedPasswordField.getString().equals("")){
			final Alert a1 = new Alert("WARNING", "You have not created LogIn details, " +
					"It is STRONGLY recommended that you create LogIn details before exiting. ", null, AlertType.CONFIRMATION);
			a1.setTimeout(Alert.FOREVER);  
			display.setCurrent(a1, exitCanvas);
			exitCmd = new Command("Exit", Command.SCREEN, 1);
			createNowCmd = new Command("Create", Command.SCREEN, 2);
			a1.addCommand(exitCmd);
			a1.addCommand(createNowCmd);
			a1.setCommandListener(this);
		}
		else {
			// trialTimer is created only in startApp, so this path needs startApp to have run.
			trialTimer.cancel();
			exitGauge = new Gauge("Exiting...", false, 5, 0);
			exitCanvas = new ThankYouCanvas(this);
			exitTimer = new Timer();
			exitTask = new ExitTask(this);
			// ExitTask runs at once and then every 5 ms while the thank-you canvas is shown.
			exitTimer.schedule(exitTask, 0, 5);
			exitFlag = true;
			Display.getDisplay(this).setCurrent(exitCanvas);
			exitCanvas.repaint();
		}
	}
	/**
	 * Shows a new timeout canvas while ExitTimerTask runs every 5 ms on processingTimer, which
	 * getProcessingTimer exposes together with the gauge.
	 */
	public final void showTimeoutScreen(){
		System.out.println("TEO with CE started.");
		timeoutCanvas = new TimeoutCanvas(this);
		processingGauge = new Gauge("Processing...", false, 5, 0);
		processingTimer = new Timer();
		processingTask = new ExitTimerTask(this);
		processingTimer.schedule(processingTask, 0, 5);
		exitFlag = true;
		Display.getDisplay(this).setCurrent(timeoutCanvas);
		timeoutCanvas.repaint();
	}

	/**
	 * Entry point of the login flow: it rebuilds mainForm from the store, then goes straight to
	 * the menu for the AutoSave marker, asks whether to use a login when no password is stored,
	 * and otherwise shows the login form.
	 */
	public final void showLoginGate () {
		buildMainForm();
		if (storedPasswordField.getString().equals("AutoSave")){
			showMenu();
		}
		else {
			// The second buildMainForm replaces mainForm and the stored fields with fresh copies
			// before the empty-password test.
			buildMainForm();
			if (storedPasswordField.getString().equals("")){
				final Alert a1 = new Alert("Confirmation", "Do you want to use this application with secure LogIn details?." +
						" --- SampleWorks.Studio,  Copyright\u00a9SampleWorks. ---" + " ", null, AlertType.CONFIRMATION);
				a1.setTimeout(Alert.FOREVER);  
				display.setCurrent(a1);
				// continueCmd is created with the Use Without label but not added; the alert
				// carries the useWithoutCmd built by buildMainForm and a new createItCmd labelled
				// Use With.
				continueCmd = new Command("Use Without", Command.SCREEN, 1);
				createItCmd = new Command("Use With", Command.SCREEN, 2);
				a1.addCommand(useWithoutCmd);
				a1.addCommand(createItCmd);
				a1.setCommandListener(this);
			}
			else {
				enterLogin();
			}
		}
	}

	/**
	 * Builds the create-login form when no password is stored, and otherwise switches to the login
	 * form. buildMainForm runs first, so the fields appended here go onto a fresh mainForm.
	 */
	private void createLogin () {
		buildMainForm();
		if (storedPasswordField.getString().equals("")){
			// The create and stored fields are reloaded from the store once more, so the form
			// shows whatever is saved now.
			createLoginIdField = new TextField(
			"LoginID: ", preferenceStore.getEntry("user"), 30, TextField.ANY);
			createPasswordField = new TextField(
			"Password: ", preferenceStore.getEntry("password"), 30, TextField.PASSWORD);
			createDataField = new TextField(
			"Imput Data: ", preferenceStore.getEntry("text"), 1500, TextField.ANY);
			storedLoginIdField = new TextField(
			"LoginID: ", preferenceStore.getEntry("user"), 30, TextField.ANY);
			storedPasswordField = new TextField(
			"Password: ", preferenceStore.getEntry("password"), 30, TextField.PASSWORD);
			storedDataField = new TextField(
			"Imput Data: ", preferenceStore.getEntry("text"), 1500, TextField.ANY);
			// Only Quit and Create are added here; Create leads to the confirmation alert built in
			// commandAction.
			mainForm.append(" Create New Login Details: ");
			mainForm.append(createLoginIdField);
			mainForm.append(createPasswordField);
			mainForm.append(createDataField);
			mainForm.addCommand(quitLoginCmd);
			mainForm.addCommand(createCmd);
		}
		else {
			enterLogin();
		}
	}

	/**
	 * Rebuilds mainForm with empty entry fields and the Login, Clear, Minimize, Quit and Admin
	 * commands.
	 */
	private void enterLogin () {
		buildMainForm();
		if (storedPasswordField.getString().equals(storedPasswordField.getString())){
			restoreLoginIdField = new TextField(
			"LoginID: ", "", 30, TextField.ANY);
			restorePasswordField = new TextField(
			"Password: ", "", 30, TextField.PASSWORD);
			restoreDataField = new TextField(
			"Imput Data: ", "", 1500, TextField.ANY);
			// The stored fields are reloaded so that the Yes branch compares against the values
			// saved now.
			storedLoginIdField = new TextField(
			"LoginID: ", preferenceStore.getEntry("user"), 30, TextField.ANY);
			storedPasswordField = new TextField(
			"Password: ", preferenceStore.getEntry("password"), 30, TextField.PASSWORD);
			storedDataField = new TextField(
			"Imput Data: ", preferenceStore.getEntry("text"), 1500, TextField.ANY);
			mainForm.append("Enter Login Details:");
			mainForm.append(restoreLoginIdField);
			mainForm.append(restorePasswordField);
			mainForm.append(restoreDataField);
			mainForm.addCommand(loginCmd);
			mainForm.addCommand(clearLoginCmd);
			mainForm.addCommand(minimizeCmd);
			mainForm.addCommand(quitLoginCmd);
			mainForm.addCommand(adminCmd);
		}
	}

	// Builds the Information Center search form
	private void showInfoCenter () {
		// The topic list pairs each description with the exact word the Search branch accepts, so
		// a new topic needs both an entry here and a matching branch in commandAction. exitFlag is
		// cleared as on the other editing screens.
		System.out.println("ISE started.");
		infoCenterForm = new Form("Information Center");
		exitFlag = false;
		searchField = new TextField("Enter Topic To Search Here:", "", 1500, TextField.ANY);
		searchCmd = new Command("Search", Command.SCREEN, 1);
		clearSearchCmd = new Command("Clear (Search)", Command.SCREEN, 2);
		helpCmd = new Command("Help", Command.SCREEN, 3);
		aboutCmd = new Command("About", Command.SCREEN, 4);
		contactMeCmd = new Command("Contact Me", Command.SCREEN, 5);
		backCmd = new Command("Back", Command.SCREEN, 6);
		StringItem featured = new StringItem("TOPICS:", "Search String");
		StringItem featuredTwo = new StringItem("How to create LogIn:", "createlogin");
		StringItem featuredThree = new StringItem("How to Reset LogIn:", "resetlogin");
		StringItem featuredFour = new StringItem("How to encode text:", "encode");
		StringItem featuredFive = new StringItem("How to copy and paste:", "copynpaste");
		StringItem featuredSix = new StringItem("How to use the NotePad:", "notepad");
		StringItem featuredSeven = new StringItem("How to contact me:", "contactme");
		StringItem featuredEight = new StringItem("How to obtain Rot (full):", "purchase");
		StringItem featuredNine = new StringItem("How to reset forgotton LogIn:", "lostid");
		StringItem featuredTen = new StringItem("How to use the chart:", "chart");
		infoCenterForm.append(featured);
		infoCenterForm.append(featuredTwo);
		infoCenterForm.append(featuredThree);
		infoCenterForm.append(featuredFour);
		infoCenterForm.append(featuredFive);
		infoCenterForm.append(featuredSix);
		infoCenterForm.append(featuredSeven);
		infoCenterForm.append(featuredEight);
		infoCenterForm.append(featuredNine);
		infoCenterForm.append(featuredTen);
		// The search field comes after the topic list, and it is a new instance on each call, so
		// Back and Help clear this one.
		infoCenterForm.append(searchField);
		infoCenterForm.addCommand(searchCmd);
		infoCenterForm.addCommand(clearSearchCmd);
		infoCenterForm.addCommand(helpCmd);
		infoCenterForm.addCommand(aboutCmd);
		infoCenterForm.addCommand(contactMeCmd);
		infoCenterForm.addCommand(backCmd);
		infoCenterForm.setCommandListener(this);
		display = Display.getDisplay(this);
		display.setCurrent(infoCenterForm);
	}

	/**
	 * Failure screen: a rebuilt mainForm is emptied, then shows the image, a message and only
	 * Quit. It is not made current here, because on the success path buildMainForm already did
	 * that.
	 */
	private void showFailure () {
		buildMainForm();
		mainForm.deleteAll();
		mainForm.append(new ImageItem(null, createdImage, ImageItem.LAYOUT_CENTER | ImageItem.LAYOUT_NEWLINE_BEFORE | ImageItem.LAYOUT_NEWLINE_AFTER, null));
		mainForm.append(" Unsuccessful, Please restart the application and try again. ");
		mainForm.addCommand(quitLoginCmd);
	}

	// Shows the rescue form used to recover lost LogIn details
	public final void showRescueForm(){
		// Builds the rescue form with its own login ID field and new password and data fields;
		// these replace the restore fields that the other login branches read.
		System.out.println("RSTR started.");
		restoreForm = new Form("Accessing...");
		rescueLoginIdField = new TextField(
		"LoginID: ", "", 30, TextField.ANY);
		restorePasswordField = new TextField(
		"Password: ", "", 30, TextField.PASSWORD);
		restoreDataField = new TextField(
		"Imput Data: ", "", 1500, TextField.ANY);
		// backRestartCmd is created here but not added; only GrabIt and Quit appear on the form.
		grabItCmd = new Command("GrabIt", Command.SCREEN, 1);
		backRestartCmd = new Command("Restart", Command.SCREEN, 1);
		quitLoginCmd = new Command("Quit", Command.SCREEN, 2);
		Display.getDisplay(this).setCurrent(restoreForm);
		restoreForm.append(rescueLoginIdField);
		restoreForm.append(restorePasswordField);
		restoreForm.append(restoreDataField);
		restoreForm.addCommand(grabItCmd);
		restoreForm.addCommand(quitLoginCmd);
		restoreForm.setCommandListener(this);
	}

	/**
	 * Null until showStarField has run.
	 */
	public final HelpCanvas getStarFieldCanvas(){
		return starFieldCanvas;
	}

	/**
	 * Null until showStarField has run; the License and Help commands cancel it.
	 */
	public final Timer getStarTimer(){
		return starTimer;
	}

	public final Image getDragonImage(){
		return dragonImage;
	}

	public final Image getSplashImage(){
		return splashImage;
	}

	public final Image getMenuImage(){
		return menuImage;
	}

	public final Image getMeImage(){
		return meImage;
	}

	public final Image getChartImage(){
		return chartImage;
	}

	/**
	 * Replaces the image that later Chart commands measure for chartWidth and chartHeight.
	 */
	public final void setChartImage(Image image){
		chartImage = image;
	}

	/**
	 * Each gauge stays null until its step runs: init in startApp, status in showPresentedBy, exit
	 * on the way out.
	 */
	public final Gauge getInitGauge(){
		return initGauge;
	}

	public final Gauge getStatusGauge(){
		return statusGauge;
	}

	public final Gauge getExitGauge(){
		return exitGauge;
	}

	public final ExitTask getExitTask(){
		return exitTask;
	}

	public final Gauge getProcessingGauge(){
		return processingGauge;
	}

	/**
	 * Null until showTimeoutScreen has run.
	 */
	public final Timer getProcessingTimer(){
		return processingTimer;
	}

	public final Gauge getRestrictedGauge(){
		return restrictedGauge;
	}

	/**
	 * Created in startApp and cancelled on exit.
	 */
	public final Timer getTrialTimer(){
		return trialTimer;
	}

	/**
	 * The license gauge, timer and box are null until showLicense has run.
	 */
	public final Gauge getLicenseGauge(){
		return licenseGauge;
	}

	public final Timer getLicenseTimer(){
		return licenseTimer;
	}

	public final TextBox getLicenseBox(){
		return licenseBox;
	}

	/**
	 * Stores an alert handed in from outside; this class never builds warningAlert itself.
	 */
	public final void setWarningAlert(Alert alert){
		warningAlert = alert;
	}

	public final Alert getWarningAlert(){
		return warningAlert;
	}

	/**
	 * Null before startApp.
	 */
	public final Display getDisplay(){
		return display;
	}

	public final Command getRestartCommand(){
		return restartCmd;
	}

	public final Command getDeclineCommand(){
		return declineCmd;
	}

	/**
	 * Returns the array itself, so changes a caller makes to it are seen here too.
	 */
	public final String[] getPhoneNumbers(){
		return phoneNumbers;
	}

	public final TextField getMessageField(){
		return messageField;
	}

	public final TextField getFromField(){
		return fromField;
	}

	/**
	 * Returns messageForm, which is whichever of the SMS or call forms was built last.
	 */
	public final Form getSmsForm(){
		return messageForm;
	}

	// Shows the second notice screen of the rescue path
	public final void startTwo(){
		// Each start method only switches the display to a screen built once in the constructor.
		Display.getDisplay(this).setCurrent(errorNoticeScreen);
	}

	// Shows the third notice screen of the rescue path
	public final void startThree(){
		Display.getDisplay(this).setCurrent(errorNoticeScreenTwo);
	}

	// Shows the fourth notice screen of the rescue path
	public final void startFour(){
		Display.getDisplay(this).setCurrent(errorNoticeScreenThree);
	}

	// Plays the trial expiry sound, then shows the exit canvas
	static void playExpiredSound(Rot13 rot) {
		// Static helper that takes the MIDlet as an argument and reads its display and exitCanvas
		// fields directly; playback is only started here, and the exit canvas is shown while the
		// sound plays.
		System.out.println("PET started.");
		try {
			// The leading slash resolves from the jar root; a failure to create or start the
			// player lands in the catch below.
			InputStream stream = rot.getClass().getResourceAsStream("/TrialTimeExpired.wav");
			Player player = Manager.createPlayer(stream, "audio/x-wav");
			player.start();
		}
		catch (Exception ex) {
			// The alert shows the exception text with no alert type and hands over to exitCanvas
			// when dismissed, so the exit canvas is reached whether or not the sound plays.
			final Alert a1 = new Alert("Exception", ex.toString(), null, null);
			a1.setTimeout(Alert.FOREVER);
			rot.display.setCurrent(a1, rot.exitCanvas);
			return;
		}
		rot.display.setCurrent(rot.exitCanvas);
	}
}
