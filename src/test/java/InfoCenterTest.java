/*
 * Searches the Information Center for every known topic, opens its Help and About alerts, and
 * checks that Back and Help do not leave extra timer threads running. The class opens the center
 * once, and each test ends on it again, so the tests can run in any order.
 */
import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

public class InfoCenterTest extends EmulatorTest {

    /**
     * This must match the search field's label exactly, because field() compares labels with
     * equals.
     */
    private static final String SEARCH = "Enter Topic To Search Here:";

    @BeforeClass
    public static void openInfoCenter() {
        awaitScreen(HelpCanvas.class);
        press("Help");
        awaitTitle("Information Center");
    }

    /** Searches for the topic, checks the alert's title and the emptied field, and dismisses it. */
    private static void search(final String topic, final String title) {
        field(SEARCH).setString(topic);
        press("Search");
        awaitTitle(title);
        press("OK");
        awaitTitle("Information Center");
        assertEquals("", field(SEARCH).getString());
    }

    @Test
    public void everyTopicHelpAndAboutOpenTheirAlertsAndClearEmptiesTheSearch() {
        // Each pair is a lowercase search key and the title of the alert it opens.
        final String[][] topics = {{"createlogin", "Create LogIn"}, {"resetlogin", "Reset LogIn"},
            {"encode", "Encode"}, {"copynpaste", "Copy n Paste"}, {"notepad", "NotePad"},
            {"contactme", "Contact Me"}, {"purchase", "Purchase"}, {"chart", "Chart"},
            {"lostid", "Forgotton LogIn"}};
        for (int i = 0; i < topics.length; i++) {
            search(topics[i][0], topics[i][1]);
        }
        press("Help");
        awaitTitle("Help");
        press("OK");
        press("About");
        awaitTitle("About");
        press("OK");
        awaitTitle("Information Center");
        field(SEARCH).setString("encode");
        press("Clear (Search)");
        assertEquals("", field(SEARCH).getString());
    }

    @Test
    public void helpStopsTheMarksTimerThatBackStartsAgain() {
        // java.util.Timer names its threads "Timer-" followed by a number by default, so this
        // counts the live timers.
        final int timers = timerThreads();
        // If Back started a timer each time and Help never stopped it, three round trips would
        // leave three more timer threads.
        for (int i = 0; i < 3; i++) {
            press("Back");
            awaitScreen(HelpCanvas.class);
            press("Help");
            awaitTitle("Information Center");
        }
        // A cancelled timer's thread ends on its own schedule, so the count is polled for up to
        // five seconds.
        await(timers + " timer threads", 5, new Condition() {
            public boolean holds() {
                return timerThreads() == timers;
            }
        });
    }

    private static int timerThreads() {
        int count = 0;
        for (final Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("Timer-")) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void anUnknownTopicIsNotFound() {
        // The topics are matched case for case: "encode" opens a topic, but "Encode" is not found.
        search("Encode", "No Topic Found");
    }
}
