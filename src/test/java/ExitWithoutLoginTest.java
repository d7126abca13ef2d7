/*
 * Key 1 on the information screen raises a WARNING alert whose Create command leads to the login
 * gate. From the creation form, Quit raises the WARNING again, and Exit there ends the program
 * through the thank-you screen with the exit gauge full.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class ExitWithoutLoginTest extends EmulatorTest {

    @Test
    public void anExitKeyWarnsCreateGoesToTheGateAndExitEnds() {
        awaitScreen(HelpCanvas.class);
        key(Canvas.KEY_NUM1);
        awaitTitle("WARNING");
        press("Create");
        awaitTitle("Confirmation");
        press("Use With");
        press("Quit");
        awaitTitle("WARNING");
        press("Exit");
        awaitExit();
        assertEquals(app.getExitGauge().getMaxValue(), app.getExitGauge().getValue());
    }
}
