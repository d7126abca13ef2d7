/*
 * Steps from the login gate into account creation, rejects a first set of details with No, which
 * brings back an empty form, and confirms a second set. Confirm writes the three details to the
 * "preferences" record store, where a fresh PersistentStore reads them back. Restart then leads to
 * the Login form with no password filled in.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CreateLoginTest extends EmulatorTest {

    @Test
    public void createdDetailsAreConfirmedOrEnteredAgainThenStored() throws Exception {
        openLoginGate();
        press("Use With");
        awaitCommand("Create");
        type("ann", "first", "x");
        press("Create");
        awaitTitle("Created Details.");
        // A result above zero shows the line is there but not at the start of the alert text.
        assertTrue(alertText().indexOf("*LoginID:  ann") > 0);
        press("No");
        awaitCommand("Create");
        assertEquals("", field("LoginID: ").getString());
        type("bob", "second", "notes");
        press("Create");
        awaitTitle("Created Details.");
        press("Confirm");
        awaitTitle("Created.");
        // A new store over the same record store name reads what Confirm saved, not any value held
        // in memory.
        final PersistentStore store = new PersistentStore(app, "preferences");
        assertEquals("bob", store.getEntry("user"));
        assertEquals("second", store.getEntry("password"));
        assertEquals("notes", store.getEntry("text"));
        press("Restart");
        awaitCommand("Login");
        // Restart leads to the Login form because details are now stored, and its password field
        // starts empty.
        assertEquals("", field("Password: ").getString());
    }
}
