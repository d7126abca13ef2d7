/*
 * Minimize leaves the main menu shown, and Reset Login empties the stored login details and shows
 * a Reset screen offering Quit.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MainMenuTest extends EmulatorTest {

    @Test
    public void minimizeKeepsTheMenuAndResetLoginClearsTheStoredDetails() throws Exception {
        openMainMenu();
        press("Minimize");
        // Minimize changes nothing that can be awaited, so a pause precedes the check that the
        // menu canvas is still shown.
        Thread.sleep(300);
        assertTrue(current() instanceof IntroCanvas);
        press("Reset Login");
        awaitTitle("Login Details Removed");
        Thread.sleep(300);
        press("OK");
        awaitTitle("Reset");
        assertNotNull(find("Quit"));
        final PersistentStore store = new PersistentStore(app, "preferences");
        // The reset stores empty strings, and a fresh store reads them back.
        assertEquals("", store.getEntry("password"));
        assertEquals("", store.getEntry("user"));
        assertEquals("", store.getEntry("text"));
    }
}
