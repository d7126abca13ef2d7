import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Starts Rot13 in MicroEmulator, as the host does, and drives it through the soft keys and the
 * keypad, as a user does. Each test class runs in a JVM of its own.
 */
abstract class EmulatorTest {

    interface Condition {
        boolean holds();
    }

    static Rot13 app;
    static final ByteArrayOutputStream output = new ByteArrayOutputStream();

    @BeforeClass
    public static void startMidlet() {
        final PrintStream console = System.out;
        System.setOut(new PrintStream(new java.io.OutputStream() {
            public synchronized void write(int b) {
                console.write(b);
                output.write(b);
            }
        }, true));
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "Rot13"});
        app = (Rot13) MIDletBridge.getCurrentMIDlet();
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess(app).getDisplayAccess();
    }

    /** The screen shown, or null once the MIDlet has ended. */
    static Displayable current() {
        return MIDletBridge.getCurrentMIDlet() == app ? display().getCurrent() : null;
    }

    /** What the program has printed so far. */
    static String printed() {
        return output.toString();
    }

    static void await(final String what, final Condition condition) {
        await(what, 30, condition);
    }

    static void await(final String what, final int seconds, final Condition condition) {
        final long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) {
                fail("waited for " + what + "; shown: " + describe(current()));
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static String describe(final Displayable shown) {
        return shown == null ? "nothing" : shown.getClass().getName() + " \"" + shown.getTitle() + "\"";
    }

    /** Waits until the screen titled so is shown. */
    static Displayable awaitTitle(final String title) {
        await("\"" + title + "\"", new Condition() {
            public boolean holds() {
                return current() != null && title.equals(current().getTitle());
            }
        });
        return current();
    }

    /** Waits until a screen of the given class is shown. */
    static Displayable awaitScreen(final Class type) {
        await(type.getName(), new Condition() {
            public boolean holds() {
                return type.isInstance(current());
            }
        });
        return current();
    }

    static CommandUI find(final String label) {
        final Enumeration commands = display().getCurrentUI().getCommandsUI().elements();
        while (commands.hasMoreElements()) {
            final CommandUI command = (CommandUI) commands.nextElement();
            if (command.getCommand().getLabel().equals(label)) {
                return command;
            }
        }
        return null;
    }

    /** Waits until the current screen has a soft key of that label. */
    static void awaitCommand(final String label) {
        await("command " + label + " on the screen", new Condition() {
            public boolean holds() {
                return current() != null && find(label) != null;
            }
        });
    }

    /** Presses the soft key of that label on the current screen, once it is there. */
    static void press(final String label) {
        awaitCommand(label);
        display().commandAction(find(label).getCommand(), current());
    }

    /** Presses a keypad key on the current canvas. */
    static void key(final int code) {
        display().keyPressed(code);
        display().keyReleased(code);
    }

    /** The text field of that label on the current form. */
    static TextField field(final String label) {
        final Form form = (Form) current();
        for (int i = 0; i < form.size(); i++) {
            final Item item = form.get(i);
            if (item instanceof TextField && label.equals(item.getLabel())) {
                return (TextField) item;
            }
        }
        throw new AssertionError("no field " + label + " on " + describe(form));
    }

    static String alertText() {
        return ((Alert) current()).getString();
    }

    /** Waits for the information screen after both splash screens, then presses key 9. */
    static void openLoginGate() {
        awaitScreen(HelpCanvas.class);
        key(Canvas.KEY_NUM9);
        awaitTitle("Confirmation");
    }

    /** Waits until the MIDlet has called notifyDestroyed. */
    static void awaitDestroyed() {
        await("the end of the MIDlet", new Condition() {
            public boolean holds() {
                return MIDletBridge.getCurrentMIDlet() != app;
            }
        });
    }

    /** Types the login details into the current form's three fields. */
    static void type(final String loginId, final String password, final String data) {
        field("LoginID: ").setString(loginId);
        field("Password: ").setString(password);
        field("Imput Data: ").setString(data);
    }

    /** From the first gate to the Created form, with these login details stored. */
    static void createLogin(final String loginId, final String password, final String data) {
        openLoginGate();
        press("Use With");
        awaitCommand("Create");
        type(loginId, password, data);
        press("Create");
        awaitTitle("Created Details.");
        press("Confirm");
        awaitTitle("Created.");
    }

    /** From the first gate to the main menu, without login details. */
    static void openMainMenu() {
        openLoginGate();
        press("Use Without");
        press("Im Sure");
        press("Restart");
        awaitScreen(IntroCanvas.class);
    }

    /** Types the rescue codes at the login gate, then takes the notice screens to the rescue form. */
    static void openRescueForm() {
        awaitCommand("Login");
        type("", "", "RestoreRot13");
        press("Admin");
        awaitCommand("Restore");
        field("Password: ").setString("NowRot13");
        press("Restore");
        awaitScreen(NavigationCanvas.class);
        key(Canvas.KEY_NUM7);
        awaitScreen(ErrorNoticeScreen.class);
        key(Canvas.KEY_NUM4);
        awaitScreen(ErrorNoticeScreenTwo.class);
        key(Canvas.KEY_NUM9);
        awaitScreen(ErrorNoticeScreenThree.class);
        key(Canvas.KEY_NUM3);
        awaitCommand("GrabIt");
    }

    /** Waits for the thank-you screen, then for the end of the MIDlet. */
    static void awaitExit() {
        awaitScreen(ThankYouCanvas.class);
        awaitDestroyed();
    }
}
