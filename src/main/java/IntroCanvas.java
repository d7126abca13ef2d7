import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

final class IntroCanvas extends Canvas {

    /**
     * The owning application.
     */
    private final Rot13 app;

    /**
     * Creates the canvas for the given application.
     */
    IntroCanvas(final Rot13 application) {
        this.app = application;
    }

    /**
     * Switches the application to the encoder screen.
     */
    final void refresh() {
        // This canvas delegates entirely to the application and changes none of its own state.
        this.app.showEncoder();
    }

    /**
     * Paints the introduction screen.
     */
    public final void paint(final Graphics graphics) {
        final int screenWidth = this.getWidth();
        final int screenHeight = this.getHeight();
        //Initial values...
        int stringAdd = 0;

        // The canvas owns every pixel it paints, so it first fills the full area black to erase
        // the previous screen.
        graphics.setColor(0);
        graphics.fillRect(0, 0, screenWidth, screenHeight);

        // The font is captured before any setFont call. It is later used only to measure label
        // widths for the offsets of the phrases drawn after them.
        final Font standardFont = graphics.getFont();

        graphics.setColor(255, 0, 0);
        // The frame has a fixed size of 249 by 48 pixels with 16 by 8 corner arcs, whatever the
        // screen size.
        graphics.drawRoundRect(0, 0, 249, 48, 16, 8);
        graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_UNDERLINED, Font.SIZE_SMALL));

        final String appName = "Rot13";
        final String digit = "Rot5";

        graphics.setColor(0, 204, 0);
        graphics.drawString(appName, 2, 0, Graphics.TOP | Graphics.LEFT);
        // The phrase on row 0 starts at this offset, which is the label's width in the entry font.
        stringAdd = standardFont.stringWidth(appName);
        graphics.setColor(225, 255, 0);
        graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_ITALIC, Font.SIZE_SMALL));
        graphics.drawString(" encryption with extended", stringAdd, 0, Graphics.TOP | Graphics.LEFT);
        graphics.setColor(0, 204, 0);
        graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_UNDERLINED, Font.SIZE_SMALL));
        graphics.drawString(digit, 2, 15, Graphics.TOP | Graphics.LEFT);
        // The offset is recomputed for the second label, so the row 15 phrase starts after that
        // label's measured width, not the first one's.
        stringAdd = standardFont.stringWidth(digit);
        graphics.setColor(225, 255, 0);
        graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_ITALIC, Font.SIZE_SMALL));
        graphics.drawString(" numeric encryption.", stringAdd, 15, Graphics.TOP | Graphics.LEFT);
        // This sets the same italic font already active from the previous setFont, so the credit
        // line uses it too.
        graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_ITALIC, Font.SIZE_SMALL));
        graphics.setColor(255, 2, 128);
        graphics.drawString("AcmeDev.Projects", 0, 30, Graphics.TOP | Graphics.LEFT);

        graphics.setColor(51, 0, 255);
        // The BOTTOM|RIGHT anchor at (width, height) pins the text's lower-right corner to the
        // screen corner.
        graphics.drawString("Copyright©AcmeDev", screenWidth, screenHeight, Graphics.BOTTOM | Graphics.RIGHT);

        // If the image is null, the branch draws centred white text, with its baseline on the
        // vertical centre.
        if (this.app.getMenuImage() != null) {
            graphics.drawImage(this.app.getMenuImage(), this.getWidth() / 2, this.getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
        } else {
            graphics.setColor(255, 255, 255);
            graphics.drawString("No image available", this.getWidth() / 2, this.getHeight() / 2, Graphics.HCENTER | Graphics.BASELINE);
        }

    }

    /**
     * Standard key event handling.
     */
    protected final void keyPressed(final int pressedKey) {
        // Every keypad key, star and pound calls exitApp. No key on this screen leads anywhere
        // else.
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
                this.app.exitApp();
                break;
            case Canvas.KEY_POUND:
                this.app.exitApp();
                break;
            // Codes outside the keypad set, such as arrows or soft keys, do nothing.
            default:
                break;
        }
        // The repaint runs after every key, including one that has already called exitApp.
        this.repaint();
    }

}
