/*
 * With a login stored, the rescue codes, the keys 7, 4, 9 and 3 and the rescue login ID lead to a
 * Rescue Center alert listing all three stored details.
 */
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RescueTest extends EmulatorTest {

    @Test
    public void theRescueCodesAndKeysShowTheStoredLogin() {
        createLogin("ann", "secret", "notes");
        press("Restart");
        openRescueForm();
        field("LoginID: ").setString("LostRot13");
        press("GrabIt");
        awaitTitle("Rescue Center.");
        assertTrue(alertText().indexOf("*LoginID:  ann   ---   *Password:  secret   ---   *Imput Data:  notes") > 0);
    }
}
