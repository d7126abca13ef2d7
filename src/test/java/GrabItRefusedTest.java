/*
 * A rescue form given the stored login ID instead of the rescue code ends the program rather than
 * showing the stored details.
 */
import org.junit.Test;

public class GrabItRefusedTest extends EmulatorTest {

    @Test
    public void aWrongLoginIdOnTheRescueFormExits() {
        createLogin("ann", "secret", "notes");
        press("Restart");
        openRescueForm();
        field("LoginID: ").setString("ann");
        press("GrabIt");
        awaitExit();
    }
}
