import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

final class ThankYouCanvas extends Canvas {

    /**
     * The owning application.
     */
    private final Rot13 app;

    /**
     * Creates the canvas for the given application.
     */
    ThankYouCanvas(final Rot13 application) {
        this.app = application;
    }

    /**
     * Paints the thank-you screen.
     */
    public final void paint(final Graphics graphics) {
        final int screenWidth = this.getWidth();
        final int screenHeight = this.getHeight();
        // This font is captured before any setFont call. It is used only to measure the app name
        // for the offset of the phrase after it.
        final Font standardFont = graphics.getFont();
        int stringAdd = 0;

        // The whole area is filled black first because the canvas must paint every pixel.
        graphics.setColor(0);
        graphics.fillRect(0, 0, screenWidth, screenHeight);

        final String appName = "Rot13";

        graphics.setColor(255, 0, 0);
        graphics.drawRoundRect(0, 0, 243, 48, 16, 8);
        graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_ITALIC, Font.SIZE_SMALL));
        graphics.setColor(225, 255, 0);
        graphics.drawString("Thank You For Using... ", 0, 0, Graphics.TOP | Graphics.LEFT);
        graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_UNDERLINED, Font.SIZE_SMALL));
        graphics.setColor(0, 204, 0);
        graphics.drawString(appName, 2, 15, Graphics.TOP | Graphics.LEFT);
        // The phrase on row 15 starts at this offset, the name's width in the entry font.
        stringAdd = standardFont.stringWidth(appName);
        graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_ITALIC, Font.SIZE_SMALL));
        graphics.setColor(225, 255, 0);
        graphics.drawString(" Encoder (Extended).", stringAdd, 15, Graphics.TOP | Graphics.LEFT);
        graphics.setColor(51, 0, 255);
        graphics.drawString("AcmeDev.Projects", 2, 30, Graphics.TOP | Graphics.LEFT);

        // This keeps the blue set above. The BOTTOM|RIGHT anchor at (width, height) pins the text
        // to the corner.
        graphics.drawString("Copyright©AcmeDev", screenWidth, screenHeight, Graphics.BOTTOM | Graphics.RIGHT);

        // The image is centred both ways on the screen midpoint and drawn over the text already
        // painted.
        graphics.drawImage(this.app.getMeImage(), this.getWidth() / 2, this.getHeight() / 2,
                Graphics.HCENTER | Graphics.VCENTER);

    }

}
