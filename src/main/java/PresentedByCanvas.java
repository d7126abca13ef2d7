import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

final class PresentedByCanvas extends Canvas {

    /**
     * The owning application.
     */
    private final Rot13 app;

    /**
     * Creates the canvas for the given application.
     */
    PresentedByCanvas(final Rot13 application) {
        this.app = application;
    }

    /**
     * Paints the "presented by" splash screen.
     */
    public final void paint(final Graphics graphics) {
        final int screenWidth = this.getWidth();
        final int screenHeight = this.getHeight();

        // The canvas must cover all of its pixels, so the background is filled black first.
        graphics.setColor(0);
        graphics.fillRect(0, 0, screenWidth, screenHeight);

        // This font is taken before setFont runs. It serves only to measure the name, for the x
        // offset of the phrase.
        final Font standardFont = graphics.getFont();
        int stringAdd = 0;

        final String appName = "Rot13";

        graphics.setColor(255, 0, 0);
        graphics.drawRoundRect(0, 0, 247, 35, 16, 8);

        graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_UNDERLINED, Font.SIZE_SMALL));
        graphics.setColor(0, 204, 0);
        graphics.drawString(appName, 2, 0, Graphics.TOP | Graphics.LEFT);
        // The phrase on the same row starts at this width, so it follows the underlined name on
        // row 0.
        stringAdd = standardFont.stringWidth(appName);

        graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_ITALIC, Font.SIZE_SMALL));
        graphics.setColor(225, 255, 0);
        graphics.drawString(" Is Proudly Presented By...", stringAdd, 0, Graphics.TOP | Graphics.LEFT);
        graphics.setColor(255, 0, 128);
        graphics.drawString("AcmeDev.Projects", 2, 15, Graphics.TOP | Graphics.LEFT);

        graphics.setColor(51, 0, 255);
        // The BOTTOM|RIGHT anchor at (width, height) keeps the text in the lower-right corner on
        // any screen size.
        graphics.drawString("Copyright©AcmeDev", screenWidth, screenHeight, Graphics.BOTTOM | Graphics.RIGHT);

        // A null image takes the fallback branch, whose white text has its baseline on the centre
        // line.
        if (this.app.getSplashImage() != null) {
            graphics.drawImage(this.app.getSplashImage(), this.getWidth() / 2, this.getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
        } else {
            graphics.setColor(255, 255, 255);
            graphics.drawString("No image available", this.getWidth() / 2, this.getHeight() / 2, Graphics.HCENTER | Graphics.BASELINE);
        }
    }

}
