import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * An in-memory table mirrored into a record store, one "key|value" record per entry.
 */
final class PersistentStore {

    private String name;
    private Hashtable table;

    /**
     * Creates the store and loads its records.
     * @param name the record store name
     */
    public PersistentStore(final Rot13 anApp, final String name) throws RecordStoreException {
        // The constructor loads at once, so errors from opening or reading the store reach the
        // caller here.
        this.name = name;
        this.table = new Hashtable();
        this.loadRecords();
    }

    /**
     * Get entry.
     * @return String
     */
    public final String getEntry(final String key) {
        // Returns null for an absent key.
        return (String) this.table.get(key);
    }

    /**
     * Put entry; a null value is stored as an empty string.
     */
    public final void putEntry(final String key, String value) {
        // Hashtable rejects null values, so null is stored as "".
        if (null == value) {
            value = "";
        }
        this.table.put(key, value);
    }

    /**
     * Load records, each stored as "key|value".
     */
    private void loadRecords() throws RecordStoreException {

        RecordStore store = null;
        RecordEnumeration enumeration = null;

        try {
            // The true flag means a missing store is created empty instead of failing.
            store = RecordStore.openRecordStore(this.name, true);
            enumeration = store.enumerateRecords(null, null, false);
            while (enumeration.hasNextElement()) {
                final byte[] bytes = enumeration.nextRecord();
                // Uses the default encoding, as getBytes in saveRecords does, so both sides must
                // share it for entries to read back unchanged.
                final String record = new String(bytes);
                // '|' is the separator written by saveRecords. The split is at the first '|', so a
                // key must not contain one while a value may. A record without '|' gives -1 and
                // makes substring throw.
                final int index = record.indexOf('|');
                this.putEntry(record.substring(0, index),
                        record.substring(index + 1));
            }
        } finally {
            if (null != enumeration) {
                // The enumeration is released before its store is closed.
                enumeration.destroy();
            }
            if (null != store) {
                store.closeRecordStore();
            }
        }
    }

    /**
     * Save records, replacing all existing ones.
     */
    public final void saveRecords() throws RecordStoreException {
        RecordStore store = null;
        RecordEnumeration enumeration = null;

        try {
            store = RecordStore.openRecordStore(this.name, true);
            enumeration = store.enumerateRecords(null, null, false);
            while (enumeration.hasNextElement()) {
                // Every record is removed first, so the store ends up holding exactly the table.
                // If adding fails partway, the deleted records stay gone.
                store.deleteRecord(enumeration.nextRecordId());
            }
            final Enumeration keys = this.table.keys();

            while (keys.hasMoreElements()) {
                final String key = (String) keys.nextElement();
                final String value = this.getEntry(key);
                final String combined = key + "|" + value;
                final byte[] bytes = combined.getBytes();
                store.addRecord(bytes, 0, bytes.length);
            }
        } finally {
            if (null != enumeration) {
                enumeration.destroy();
            }
            if (null != store) {
                store.closeRecordStore();
            }
        }
    }
}
