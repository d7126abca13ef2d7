/*
 * Round-trips entries through a record store named "roundtrip", reading each save back through a
 * new PersistentStore. A later save replaces an earlier value, null reads back as an empty string,
 * and a bar inside a value survives.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PersistentStoreTest extends EmulatorTest {

    @Test
    public void entriesComeBackFromTheRecordStoreWithABarInAValueAndNullAsEmpty() throws Exception {
        final PersistentStore store = new PersistentStore(app, "roundtrip");
        store.putEntry("text", "a|b");
        // A null value reads back as "".
        store.putEntry("user", null);
        store.saveRecords();
        store.putEntry("text", "c");
        // The second save overwrites the first, so the new store reads "c".
        store.saveRecords();
        final PersistentStore loaded = new PersistentStore(app, "roundtrip");
        assertEquals("c", loaded.getEntry("text"));
        assertEquals("", loaded.getEntry("user"));
        // The earlier instance saves again, and "a|b" comes back whole, bar included.
        store.putEntry("text", "a|b");
        store.saveRecords();
        assertEquals("a|b", new PersistentStore(app, "roundtrip").getEntry("text"));
    }
}
