import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Shows the chart image. Star grows and pound shrinks the chart by 20 pixels on each side, then
 * rebuilds the image.
 */
final class ImageTileCanvas extends Canvas {

    /**
     * The owning application.
     */
    private final Rot13 app;

    /**
     * Creates the canvas for the given application.
     */
    ImageTileCanvas(final Rot13 application) {
        this.app = application;
    }

    /**
     * Paints the chart image centred on a black background.
     */
    public final void paint(final Graphics graphics) {
        final int screenWidth = this.getWidth();
        final int screenHeight = this.getHeight();

        graphics.setColor(0);
        graphics.fillRect(0, 0, screenWidth, screenHeight);
        // There is no null check here, unlike the splash canvases, so the chart image must be set
        // before this canvas is shown.
        graphics.drawImage(this.app.getChartImage(), this.getWidth() / 2, this.getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);

    }

    /**
     * Rescales the image to the chart width and height, pixel by pixel.
     * @param img the image to rescale
     * @return Image the rescaled, immutable image
     */
    private Image rescaleImage(final Image img) {
        //Original img width and height
        int width = img.getWidth();
        int height = img.getHeight();
        //Target image of the chart size
        final Image scaled = Image.createImage(this.app.chartWidth, this.app.chartHeight);
        // Image.createImage needs positive sizes, so pound stops at a side of 20.
        final Graphics g = scaled.getGraphics();
        // Source pixel i * width / chartWidth lands at x = i. For a 100-wide source and a 120-wide
        // chart, i = 60 gives offset 60 - 50 = 10, so source pixel 50 lands at 60.
        for (int k = 0; k < this.app.chartHeight; k++) {
            // The 1x1 clip means that, of the whole shifted image, only the one pixel mapped to
            // (i, k) is drawn.
            for (int i = 0; i < this.app.chartWidth; i++) {
                //Restrict the Clip to 1x1 pixels
                g.setClip(i, k, 1, 1);
                //Draw the 1x1 image from the page
                g.drawImage(img, (i - ((i * width) / this.app.chartWidth)), k - (k * height) / this.app.chartHeight, Graphics.TOP | Graphics.LEFT);
            }
        }

        // Returns an immutable copy of the mutable drawing buffer.
        return Image.createImage(scaled);
    }

    /**
     * Standard key event handling.
     */
    protected final void keyPressed(final int pressedKey) {
        switch (pressedKey) {
            case Canvas.KEY_NUM1:
                this.app.exitApp();
                break;
            case Canvas.KEY_NUM2:
                this.app.exitApp();
                break;
            case Canvas.KEY_NUM3:
                this.app.exitApp();
                break;
            case Canvas.KEY_NUM4:
                this.app.exitApp();
                break;
            case Canvas.KEY_NUM5:
                this.app.exitApp();
                break;
            case Canvas.KEY_NUM6:
                this.app.exitApp();
                break;
            case Canvas.KEY_NUM7:
                this.app.exitApp();
                break;
            case Canvas.KEY_NUM8:
                this.app.exitApp();
                break;
            case Canvas.KEY_NUM9:
                this.app.exitApp();
                break;
            case Canvas.KEY_STAR:
                // Each press rescales the current, already rescaled image, not an untouched
                // source, so repeated presses compound the sampling.
                this.app.chartWidth = this.app.chartWidth + 20;
                this.app.chartHeight = this.app.chartHeight + 20;
                this.app.setChartImage(this.rescaleImage(this.app.getChartImage()));
                this.repaint();
                break;
            case Canvas.KEY_POUND:
                if (this.app.chartWidth <= 20 || this.app.chartHeight <= 20) {
                    break;
                }
                this.app.chartWidth = this.app.chartWidth - 20;
                this.app.chartHeight = this.app.chartHeight - 20;
                this.app.setChartImage(this.rescaleImage(this.app.getChartImage()));
                this.repaint();
                break;
            default:
                break;
        }
        this.repaint();
    }

}
