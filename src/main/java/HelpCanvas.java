/*
 * Draws a fixed warning, purpose and licence text screen on a black background, then overlays at
 * most one marked pixel per row from the marks array. Key presses are routed back to the owner:
 * key 9 returns to the login gate, while other keys either exit or only repaint.
 */
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

final class HelpCanvas extends Canvas {
	private final Rot13 owner;
	int height;
	int width;
	/**
	 * Holds one entry per row, sized from the canvas height at construction; each entry is the x
	 * position of the pixel to paint on that row, and -1 means the row has no pixel.
	 */
	int[] marks;
	Random random;
	/**
	 * Set to true only while paint is running.
	 */
	boolean painting;

	public HelpCanvas(Rot13 owner) {
		this.owner = owner;
		random = new Random();
		painting = false;

		height = getHeight();
		width = getWidth();
		marks = new int[height];
		for (int i = 0; i < height; i++) {
			marks[i] = -1;
		}
	}

	protected final void paint(Graphics graphics) {
		painting = true;
		int canvasWidth = getWidth();
		int canvasHeight = getHeight();
		// The font is captured before any setFont call, so appNameLength below is measured in the
		// graphics' initial font rather than in the underlined font used to draw the name.
		Font standardFont = graphics.getFont();

		// create the text against a black background
		int yIncrement = 15;
		// Line A starts at 0 and moves to 15, lines B and C stay fixed at 30 and 45, and line D
		// starts at 60 and grows by 15 for each later line.
		int yOffsetPositionA = 0;
		int yOffsetPositionB = 30;
		int yOffsetPositionC = 45;
		int yOffsetPositionD = 60;
		String appName = "Rot13";
		graphics.setColor(0);
		graphics.fillRect(0, 0, canvasWidth, canvasHeight);
		graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_ITALIC, Font.SIZE_MEDIUM));
		graphics.setColor(255, 0, 0);
		graphics.drawString("WARNING AND INFORMATION...", 0, yOffsetPositionA, Graphics.TOP | Graphics.LEFT);
		yOffsetPositionA = yOffsetPositionA + yIncrement;
		graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_UNDERLINED, Font.SIZE_SMALL));
		graphics.setColor(0, 204, 0);
		graphics.drawString(appName, 0, yOffsetPositionA, Graphics.TOP | Graphics.LEFT);
		// The text that follows the name is drawn from this width, so it continues on the same row
		// just after "Rot13".
		int appNameLength = standardFont.stringWidth(appName);
		graphics.setColor(0xFFFFFF);
		graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_ITALIC, Font.SIZE_SMALL));
		graphics.drawString(" Has been optimized for use on", appNameLength, yOffsetPositionA,
				Graphics.TOP | Graphics.LEFT);
		graphics.drawString("Nokia E63 (S360 Series) phones.", 0, yOffsetPositionB, Graphics.TOP | Graphics.LEFT);
		graphics.drawString("Current stable release is v1.7.5.", 0, yOffsetPositionC, Graphics.TOP | Graphics.LEFT);
		graphics.setColor(0, 230, 255);
		graphics.drawString("The purpose of this application is to:", 0, yOffsetPositionD, Graphics.TOP | Graphics.LEFT);
		yOffsetPositionD = yOffsetPositionD + yIncrement;
		graphics.setColor(0xFFFFFF);
		graphics.drawString("Encrypt standard english alphabetical text.", 0, yOffsetPositionD,
				Graphics.TOP | Graphics.LEFT);
		yOffsetPositionD = yOffsetPositionD + yIncrement;
		graphics.setColor(0, 230, 255);
		graphics.drawString("This is the only section that enables you", 0, yOffsetPositionD, Graphics.TOP | Graphics.LEFT);
		yOffsetPositionD = yOffsetPositionD + yIncrement;
		graphics.drawString("to contact me and view the (Help) feature.", 0, yOffsetPositionD, Graphics.TOP | Graphics.LEFT);
		yOffsetPositionD = yOffsetPositionD + yIncrement;
		graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_UNDERLINED, Font.SIZE_SMALL));
		graphics.setColor(0, 204, 0);
		// At this point line D has reached 120, after 75, 90 and 105 were used by the three
		// previous lines.
		graphics.drawString(appName, 0, yOffsetPositionD, Graphics.TOP | Graphics.LEFT);
		graphics.setColor(255, 0, 0);
		graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_ITALIC, Font.SIZE_SMALL));
		graphics.drawString(" is FREE to the public provided:", appNameLength, yOffsetPositionD,
				Graphics.TOP | Graphics.LEFT);
		yOffsetPositionD = yOffsetPositionD + yIncrement;
		graphics.drawString("You follow the guidelines of", 0, yOffsetPositionD, Graphics.TOP | Graphics.LEFT);
		yOffsetPositionD = yOffsetPositionD + yIncrement;
		graphics.drawString("the included license.", 0, yOffsetPositionD, Graphics.TOP | Graphics.LEFT);
		yOffsetPositionD = yOffsetPositionD + yIncrement;
		graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_UNDERLINED, Font.SIZE_SMALL));
		graphics.setColor(0, 204, 0);
		graphics.drawString(appName, 0, yOffsetPositionD, Graphics.TOP | Graphics.LEFT);
		graphics.setColor(0xFFFFFF);
		graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_ITALIC, Font.SIZE_SMALL));
		graphics.drawString(" is designed and created by:", appNameLength, yOffsetPositionD,
				Graphics.TOP | Graphics.LEFT);
		yOffsetPositionD = yOffsetPositionD + yIncrement;
		graphics.setColor(51, 0, 255);
		// This is the last line of the running layout and lands at y = 180.
		graphics.drawString("ExampleAuthor.Projects", 0, yOffsetPositionD, Graphics.TOP | Graphics.LEFT);
		graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_ITALIC, Font.SIZE_SMALL));
		graphics.drawString("Copyright\u00a9ExampleAuthor", canvasWidth, canvasHeight, Graphics.BOTTOM | Graphics.RIGHT);

		// paints the marked pixels, one per row
		graphics.setColor(225, 255, 0);
		// The loop bound comes from the current canvas height, while marks was sized from the
		// height at construction.
		for (int i = 0; i < canvasHeight; i++) {
			int value;
			if ((value = marks[i]) != -1) {
				// A line whose two end points are the same paints exactly one pixel at (value, i).
				graphics.drawLine(value, i, value, i);
			}
		}

		painting = false;
	}

	protected final void keyPressed(int keyValue) {

		// Key 9 cancels the star timer before returning to the login gate. The other digits, '*'
		// and '#' exit, and any other key only repaints.
		switch (keyValue) {
		// 9 key
		case Canvas.KEY_NUM9:
			// The star timer is stopped before the login gate is shown, so its task does not keep
			// running behind that screen.
			owner.getStarTimer().cancel();
			owner.showLoginGate();
			break;
		// 1 key
		case Canvas.KEY_NUM1:
			owner.exitApp();
			break;
		// 2 key
		case Canvas.KEY_NUM2:
			owner.exitApp();
			break;
		// 3 key
		case Canvas.KEY_NUM3:
			owner.exitApp();
			break;
		// 4 key
		case Canvas.KEY_NUM4:
			owner.exitApp();
			break;
		// 5 key
		case Canvas.KEY_NUM5:
			owner.exitApp();
			break;
		// 6 key
		case Canvas.KEY_NUM6:
			owner.exitApp();
			break;
		// 7 key
		case Canvas.KEY_NUM7:
			owner.exitApp();
			break;
		// 8 key
		case Canvas.KEY_NUM8:
			owner.exitApp();
			break;
		// '*' key
		case Canvas.KEY_STAR:
			owner.exitApp();
			break;
		// '#' key
		case Canvas.KEY_POUND:
			owner.exitApp();
			break;
		}
		// This repaint is requested after every key, including keys that asked the owner to exit.
		this.repaint();
	}
}
