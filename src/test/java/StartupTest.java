/*
 * At startup two splash canvases come first, the second with a full init gauge, then the
 * information canvas with License and Help commands and marks that change over time.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class StartupTest extends EmulatorTest {

    @Test
    public void bothSplashScreensThenTheInformationScreenWithMovingMarks() throws Exception {
        awaitScreen(CreatedByCanvas.class);
        awaitScreen(PresentedByCanvas.class);
        assertTrue(app.getInitGauge().getValue() == app.getInitGauge().getMaxValue());
        final HelpCanvas screen = (HelpCanvas) awaitScreen(HelpCanvas.class);
        assertNotNull(find("License"));
        assertNotNull(find("Help"));
        // The array is copied because the canvas changes its marks in place; comparing it with
        // itself would always be equal.
        final int[] before = (int[]) screen.marks.clone();
        Thread.sleep(1500);
        assertFalse(Arrays.equals(before, screen.marks));
    }
}
