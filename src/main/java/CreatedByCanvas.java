import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

final class CreatedByCanvas extends Canvas {

    /**
     * The owning application.
     */
    private final Rot13 app;

    /**
     * Creates the canvas for the given application.
     */
    CreatedByCanvas(final Rot13 application) {
        this.app = application;
    }

    /**
     * Paints the "created by" splash screen.
     */
    public final void paint(final Graphics graphics) {
        final int screenWidth = this.getWidth();
        final int screenHeight = this.getHeight();

        // The canvas must paint every pixel itself, so the whole area is filled black before
        // anything else is drawn.
        graphics.setColor(0);
        graphics.fillRect(0, 0, screenWidth, screenHeight);

        final Font standardFont = graphics.getFont();
        int stringAdd = 0;

        final String appName = "Rot13";

        graphics.setColor(255, 0, 0);
        graphics.drawRoundRect(0, 0, 245, 35, 16, 8);
        graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_UNDERLINED, Font.SIZE_SMALL));
        graphics.setColor(0, 204, 0);
        graphics.drawString(appName, 2, 0, Graphics.TOP | Graphics.LEFT);
        // The phrase that follows starts at this x offset. It is the name's width measured in the
        // font the Graphics had on entry, which was fetched before setFont changed it.
        stringAdd = standardFont.stringWidth(appName);

        graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_ITALIC, Font.SIZE_SMALL));
        graphics.setColor(225, 255, 0);
        graphics.drawString(" Is Proudly Created By...", stringAdd, 0, Graphics.TOP | Graphics.LEFT);
        graphics.setColor(255, 0, 128);
        graphics.drawString("AcmeDev.Projects", 2, 15, Graphics.TOP | Graphics.LEFT);

        graphics.setColor(51, 2, 255);
        // A BOTTOM|RIGHT anchor at (width, height) puts the text's bottom-right corner on the
        // screen corner at any screen size.
        graphics.drawString("Copyright©AcmeDev", screenWidth, screenHeight, Graphics.BOTTOM | Graphics.RIGHT);

        // The getter is read again for drawing. A null result takes the fallback branch, whose
        // text has its baseline on the centre line.
        if (this.app.getDragonImage() != null) {
            graphics.drawImage(this.app.getDragonImage(), this.getWidth() / 2, this.getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
        } else {
            graphics.setColor(255, 255, 255);
            graphics.drawString("No image available", this.getWidth() / 2, this.getHeight() / 2, Graphics.HCENTER | Graphics.BASELINE);
        }
    }
}
