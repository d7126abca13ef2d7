/*
 * Choosing Use Without at the login gate offers Im Sure and Use LogIn, and Im Sure stores
 * "AutoSave" as the password. Restart then goes straight to the main menu.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class UseWithoutLoginTest extends EmulatorTest {

    @Test
    public void imSureStoresAutoSaveAndRestartOpensTheMainMenu() throws Exception {
        openLoginGate();
        press("Use Without");
        awaitCommand("Im Sure");
        assertNotNull(find("Use LogIn"));
        press("Im Sure");
        awaitTitle("Created.");
        // This stored password is what Restart reads before going to the main menu without asking
        // for a login.
        assertEquals("AutoSave", new PersistentStore(app, "preferences").getEntry("password"));
        press("Restart");
        awaitScreen(IntroCanvas.class);
    }
}
