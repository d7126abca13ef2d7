/*
 * Works the NotePad text box from the main menu. Encode turns its text to ROT13 in place, Clear
 * empties it, and Copy then Paste doubles its content. Its Chart and Encoder commands move between
 * the views.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.TextBox;

import org.junit.Test;

public class NotePadTest extends EmulatorTest {

    @Test
    public void theWorkSheetIsEncodedClearedCopiedAndPasted() {
        openMainMenu();
        press("Enter");
        press("NotePad");
        final TextBox box = (TextBox) awaitTitle("NotePad");
        assertTrue(box.getString().startsWith("NotePad: write here"));
        press("Encode");
        // The box is read again through the same object, so Encode changes the text of that same
        // box rather than showing a new one.
        assertTrue(box.getString().startsWith("AbgrCnq: jevgr urer"));
        press("Clear");
        assertEquals("", box.getString());
        box.setString("xyz");
        press("Copy");
        press("Paste");
        assertEquals("xyzxyz", box.getString());
        press("Chart");
        awaitScreen(ImageTileCanvas.class);
        // The chart canvas has its own NotePad command leading back to the text box.
        press("NotePad");
        awaitTitle("NotePad");
        press("Encoder");
        awaitTitle("ROT13 Cypher");
    }
}
