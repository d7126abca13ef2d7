/*
 * Checks the three Contact Me screens reached from the Information Center. The SMS form's two
 * fields each have their own Clear command, and Send empties them and appends the number it sent
 * to. The call form starts with a number that Clear empties, and the call shows up on standard
 * output. The email screen shows an address. Each visit returns through Back to the Information
 * Center, then to the help canvas.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.junit.Test;

public class ContactMeTest extends EmulatorTest {

    /**
     * Both titles are awaited so that the next press acts on the screen just opened and not on the
     * menu.
     */
    private static void contactMe(final String how) {
        press("Contact Me");
        awaitTitle("Contact Me");
        press(how);
        awaitTitle(how);
    }

    @Test
    public void smsCallAndEmailMe() {
        awaitScreen(HelpCanvas.class);
        press("Help");
        contactMe("SMS Me");
        field("Message:").setString("typo");
        press("Clear (MSG)");
        assertEquals("", field("Message:").getString());
        field("From:").setString("typo");
        press("Clear (FRM)");
        assertEquals("", field("From:").getString());
        field("Message:").setString("Hi");
        field("From:").setString("Ann");
        // The form is kept before Send so that its items can be read after the fields are emptied.
        final Form form = (Form) current();
        press("Send");
        // An empty From field is the only visible sign that sending has finished.
        await("the message sent", new Condition() {
            public boolean holds() {
                return field("From:").getString().length() == 0;
            }
        });
        // The SMS handler prints one line per message, and the payload joins the message and the
        // sender's name with no space between.
        assertTrue(printed().indexOf("SMS to sms://+61400000000: HiFrom: Ann") >= 0);
        // The last item of the form reports the number the message went to.
        assertTrue(((StringItem) form.get(form.size() - 1)).getText().indexOf("PH: +61400000000") >= 0);
        assertEquals("", field("Message:").getString());
        press("Back");
        awaitTitle("Information Center");

        contactMe("Call Me");
        assertEquals("+61400000000", field("My Number:").getString());
        press("Clear");
        assertEquals("", field("My Number:").getString());
        // The number is typed without a plus sign; the printed call address below has one.
        field("My Number:").setString("61400000001");
        press("Call Me");
        await("the call", new Condition() {
            public boolean holds() {
                return printed().indexOf("tel:+61400000001") >= 0;
            }
        });
        press("Back");
        awaitTitle("Information Center");

        contactMe("Email Me");
        // The second item of the email form holds the address text.
        assertTrue(((StringItem) ((Form) current()).get(1)).getText().indexOf("sam.carter@mail.example") >= 0);
        press("Back");
        awaitTitle("Information Center");
        press("Back");
        awaitScreen(HelpCanvas.class);
    }
}
