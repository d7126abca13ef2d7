/*
 * Paints the same fixed restart notice as the error notice canvases and routes keypad presses to
 * application actions. Key 7 logs a line and calls startTwo. Digits 1–6, 8 and 9, star and pound
 * call exitApp, and any other key code is ignored. Painting reads no application state, so each
 * frame is identical, and the handler repaints after every press whatever branch ran.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

final class NavigationCanvas extends Canvas {

    /**
     * The owning application.
     */
    private final Rot13 app;

    /**
     * Creates the canvas for the given application.
     */
    NavigationCanvas(final Rot13 application) {
        this.app = application;
    }

    /**
     * Paints the error notice.
     */
    public final void paint(final Graphics graphics) {
        final int screenWidth = this.getWidth();
        final int screenHeight = this.getHeight();

        // A full black fill comes first because the canvas must paint every pixel it covers.
        graphics.setColor(0);
        graphics.fillRect(0, 0, screenWidth, screenHeight);

        final Font smallItalic = Font.getFont(
                Font.FACE_PROPORTIONAL, Font.STYLE_ITALIC, Font.SIZE_SMALL);
        graphics.setFont(smallItalic);

        graphics.setColor(225, 255, 0);
        // Rows are at fixed y offsets 0, 15 and 30, not derived from the font height.
        graphics.drawString("Process CANNOT be completed at this time. ", 0, 0, Graphics.TOP | Graphics.LEFT);
        graphics.drawString("Please restart the program. ", 0, 15, Graphics.TOP | Graphics.LEFT);
        graphics.setColor(51, 0, 255);
        graphics.drawString("AcmeDev.Projects", 0, 30, Graphics.TOP | Graphics.LEFT);

        // This keeps the blue set above. Anchoring BOTTOM|RIGHT at (width, height) pins the text
        // to the screen corner.
        graphics.drawString("Copyright©AcmeDev", screenWidth, screenHeight, Graphics.BOTTOM | Graphics.RIGHT);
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
                // Key 7 is the only key that continues from this screen. The log line goes to
                // standard output first.
                System.out.println("two started.");
                this.app.startTwo();
                break;
            case Canvas.KEY_NUM8:
                this.app.exitApp();
                break;
            case Canvas.KEY_NUM9:
                this.app.exitApp();
                break;
            case Canvas.KEY_STAR:
                this.app.exitApp();
                break;
            case Canvas.KEY_POUND:
                this.app.exitApp();
                break;
            // Non-keypad codes such as arrows or soft keys do nothing here.
            default:
                break;
        }
        // The repaint follows every press, including presses that have already called exitApp or
        // startTwo.
        this.repaint();
    }
}
