/*
 * Opens the licence from the information screen, checks its text, and accepts it through the
 * CONFIRMATION alert to reach the login gate.
 */
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.TextBox;

import org.junit.Test;

public class LicenseAcceptTest extends EmulatorTest {

    @Test
    public void theLicenceIsShownThenAcceptGoesToTheLoginGate() {
        awaitScreen(HelpCanvas.class);
        press("License");
        final TextBox box = (TextBox) awaitTitle("License Viewer");
        assertTrue(box.getString().indexOf("Rot13 is free to the public") >= 0);
        // The confirmation replaces the viewer with no key pressed, so it is simply awaited.
        awaitTitle("CONFIRMATION");
        press("OK");
        press("Accept");
        awaitTitle("Confirmation");
    }
}
