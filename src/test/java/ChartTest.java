/*
 * Drives the main menu's Chart view with the star and pound keys and checks the chart image's size
 * after each press. Star grows the chart by 20 pixels a side and pound shrinks it by 20 until it
 * reaches its smallest side of 20. Because the image is redrawn asynchronously, each press is
 * followed by a poll through awaitChartWidth.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class ChartTest extends EmulatorTest {

    @Test
    public void starGrowsAndPoundShrinksTheChartByTwentyPixelsASideDownToTwenty() throws Exception {
        openMainMenu();
        press("Enter");
        press("Chart");
        awaitScreen(ImageTileCanvas.class);
        // The chart opens as a 160-pixel square; the height check after star shows it stays
        // square.
        assertEquals(160, app.getChartImage().getWidth());
        key(Canvas.KEY_STAR);
        awaitChartWidth(180);
        assertEquals(180, app.getChartImage().getHeight());
        key(Canvas.KEY_POUND);
        awaitChartWidth(160);
        key(Canvas.KEY_POUND);
        awaitChartWidth(140);
        final int[] pixel = new int[1];
        // Reads one pixel at the centre of the 140-pixel chart; masking with 0xFFFFFF drops the
        // alpha byte before comparing with white.
        app.getChartImage().getRGB(pixel, 0, 1, 70, 70, 1, 1);
        assertEquals(0xFFFFFF, pixel[0] & 0xFFFFFF);
        // Shrinks it step by step from 120 down to 20: six presses.
        for (int side = 120; side >= 20; side -= 20) {
            key(Canvas.KEY_POUND);
            awaitChartWidth(side);
        }
        key(Canvas.KEY_POUND);
        // A pound at 20 changes nothing, so there is no state to await; the pause gives the
        // program time to act before the width is checked.
        Thread.sleep(300);
        assertEquals(20, app.chartWidth);
        assertEquals(20, app.getChartImage().getWidth());
        press("Encoder");
        awaitTitle("ROT13 Cypher");
    }

    private static void awaitChartWidth(final int width) {
        // Polls the current chart image rather than keeping one, since a resize can replace the
        // image object.
        await("a chart " + width + " pixels wide", new Condition() {
            public boolean holds() {
                return app.getChartImage().getWidth() == width;
            }
        });
    }
}
