/*
 * Logs in against stored details. No after Login returns a new, emptied form, and details
 * confirmed with Yes but wrong are refused with an alert. That alert returns to the same form, now
 * titled Main Directory with all fields cleared. Clear empties all three fields, and the stored
 * details with Yes open the main menu.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;

import org.junit.Test;

public class LoginTest extends EmulatorTest {

    @Test
    public void noEntersAgainWrongDetailsAreRefusedAndClearedAndTheStoredOnesOpenTheMainMenu() {
        createLogin("ann", "secret", "notes");
        press("Restart");
        awaitCommand("Login");
        final Form first = (Form) current();
        type("ann", "typo", "notes");
        press("Login");
        // No discards the typed details by building a new form, which the identity check below
        // confirms.
        press("No");
        awaitCommand("Login");
        assertNotSame(first, current());
        final Form form = (Form) current();
        assertEquals("", field("Password: ").getString());
        type("ann", "wrong", "notes");
        press("Login");
        awaitTitle("LogIn Details.");
        assertTrue(alertText().indexOf("*Password:  wrong") > 0);
        press("Yes");
        // Details the user confirms but that differ from the stored ones lead to this alert.
        awaitTitle("Incorrect Imput");
        press("OK");
        awaitTitle("Main Directory");
        // The form after the refusal is the same object, retitled, and its login ID and data are
        // emptied along with the password.
        assertEquals(form, current());
        assertEquals("", field("LoginID: ").getString());
        assertEquals("", field("Imput Data: ").getString());
        type("a", "b", "c");
        press("Clear");
        assertEquals("", field("LoginID: ").getString());
        assertEquals("", field("Password: ").getString());
        assertEquals("", field("Imput Data: ").getString());
        type("ann", "secret", "notes");
        press("Login");
        press("Yes");
        awaitScreen(IntroCanvas.class);
    }
}
