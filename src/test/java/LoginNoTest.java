import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import javax.microedition.lcdui.Form;

import org.junit.Test;

public class LoginNoTest extends EmulatorTest {

    @Test
    public void noOnTheLoginDetailsShowsTheLoginFieldsAgain() {
        createLogin("ann", "secret", "notes");
        press("Restart");
        awaitCommand("Login");
        final Form form = (Form) current();
        type("ann", "typo", "notes");
        press("Login");
        press("No");
        awaitCommand("Login");
        assertNotSame(form, current());
        assertEquals("", field("Password: ").getString());
    }
}
