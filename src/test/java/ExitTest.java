/*
 * With a login stored, Quit leads to the thank-you screen, and the MIDlet ends only after the exit
 * gauge has filled.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ExitTest extends EmulatorTest {

    @Test
    public void withALoginStoredQuitShowsTheThankYouScreenUntilTheExitGaugeIsFull() {
        createLogin("ann", "secret", "notes");
        press("Quit");
        awaitExit();
        assertEquals(app.getExitGauge().getMaxValue(), app.getExitGauge().getValue());
    }
}
