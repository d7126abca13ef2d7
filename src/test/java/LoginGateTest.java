/*
 * On a first run with nothing stored, key 9 opens the login gate, which asks about secure login
 * and offers both choices.
 */
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LoginGateTest extends EmulatorTest {

    @Test
    public void keyNineOnTheFirstRunAsksForSecureLogin() {
        openLoginGate();
        assertTrue(alertText().startsWith("Do you want to use this application with secure LogIn details?"));
        assertNotNull(find("Use Without"));
        assertNotNull(find("Use With"));
    }
}
