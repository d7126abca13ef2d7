/*
 * At the Login form, a wrong admin code in the data field ends in a Process Ended alert and
 * returns with the field cleared. With the right code, a wrong restore password ends the program
 * through the thank-you screen.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RescueRefusedTest extends EmulatorTest {

    @Test
    public void aWrongAdminIsRefusedAndAWrongRestoreExits() {
        createLogin("ann", "secret", "notes");
        press("Restart");
        awaitCommand("Login");
        type("", "", "RestoreRot14");
        press("Admin");
        awaitTitle("Process Ended");
        press("OK");
        awaitTitle("Main Directory");
        // Only the data field is checked after the refusal.
        assertEquals("", field("Imput Data: ").getString());
        type("", "", "RestoreRot13");
        press("Admin");
        awaitCommand("Restore");
        field("Password: ").setString("NowRot14");
        press("Restore");
        awaitExit();
    }
}
