/*
 * Exercises the ROT13 Cypher form reached from the main menu. Encode replaces the text field's
 * content with its encoding: letters move by 13 and digits by 5, and every other character stays.
 * The tests also cover Copy and Paste, Add, which appends the text to the form, Clear, and
 * Refresh, which replaces the form with a new one.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.Test;

public class EncoderTest extends EmulatorTest {

    private static final String TEXT = "Enter Rot13 Or plain Text:";

    /**
     * Runs once per class, so both tests share one encoder screen in whatever order JUnit runs
     * them; each leaves an encoder form titled ROT13 Cypher shown.
     */
    @BeforeClass
    public static void openEncoder() {
        openMainMenu();
        press("Enter");
        awaitTitle("ROT13 Cypher");
    }

    /**
     * The result is read from the same field, since Encode writes its output over the input.
     */
    private static String encode(final String text) {
        field(TEXT).setString(text);
        press("Encode");
        return field(TEXT).getString();
    }

    @Test
    public void encodeCopyPasteAddClearAndRefresh() {
        // Letters move by 13 and digits by five, so 2 becomes 7 and 0 becomes 5, while the comma,
        // space and bang stay.
        assertEquals("Uryyb, Jbeyq 7571!", encode("Hello, World 2026!"));
        final TextField text = field(TEXT);
        text.setString("abc");
        // Copy then Paste appends the copied text to what is already there, so "abc" becomes
        // "abcabc".
        press("Copy");
        press("Paste");
        assertEquals("abcabc", text.getString());
        final Form form = (Form) current();
        press("Add");
        // Add appends the field's text to the form as a new last item.
        assertEquals("abcabc", ((StringItem) form.get(form.size() - 1)).getText());
        press("Clear");
        assertEquals("", text.getString());
        press("Refresh");
        await("a new encoder form", new Condition() {
            public boolean holds() {
                // Refresh shows a different form object with the same title, so the object
                // identity is what tells the two apart.
                return current() != form && "ROT13 Cypher".equals(current().getTitle());
            }
        });
        assertEquals("", field(TEXT).getString());
    }

    @Test
    public void lettersAndDigitsTurnAtTheEdgesOfTheirRangesAndOtherCharactersStay() {
        // The edges wrap: a to n, z to m, 0 to 5 and 9 to 4.
        assertEquals("nzamNZAM5904", encode("amnzAMNZ0459"));
        // Each character here lies just outside a range (@ before A, [ after Z, ` before a, {
        // after z, / before 0, : after 9) or beyond ASCII, and each comes back unchanged.
        assertEquals(" @[`{/:~\u00e9", encode(" @[`{/:~\u00e9"));
    }
}
