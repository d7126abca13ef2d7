/*
 * Declining the licence leads to a WARNING alert whose Exit command ends the program through the
 * thank-you screen.
 */
import org.junit.Test;

public class LicenseDeclineTest extends EmulatorTest {

    @Test
    public void declineExits() {
        awaitScreen(HelpCanvas.class);
        press("License");
        awaitTitle("CONFIRMATION");
        press("OK");
        press("Decline");
        awaitTitle("WARNING");
        press("Exit");
        awaitExit();
    }
}
