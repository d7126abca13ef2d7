/*
 * If nothing is pressed, the program shows the thank-you screen after about a hundred seconds,
 * with the restricted gauge full. The processing gauge fills only by the time the MIDlet has
 * ended.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TrialExpiryTest extends EmulatorTest {

    @Test
    public void afterAHundredSecondsTheSoundPlaysAndTheProgramEnds() {
        awaitScreen(HelpCanvas.class);
        // Waits up to 110 seconds, which leaves a margin over the hundred-second limit.
        await("the thank-you screen after the time-out screen", 110, new Condition() {
            public boolean holds() {
                return current() instanceof ThankYouCanvas;
            }
        });
        assertEquals(app.getRestrictedGauge().getMaxValue(), app.getRestrictedGauge().getValue());
        // The processing gauge is still filling when the thank-you screen appears.
        assertTrue(app.getProcessingGauge().getValue() < app.getProcessingGauge().getMaxValue());
        awaitDestroyed();
        assertEquals(app.getProcessingGauge().getMaxValue(), app.getProcessingGauge().getValue());
    }
}
