package ceb.thai.dictionary;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The dictionary: holds in memory the records that OtherRecords and OtherRecords13 pass to
 * loadrecords, each under its Cebuano key.
 */
public class Menu {
    /** A Thai form with its Latin reading, one record under a key. */
    record Entry(String thai, String reading) {
    }

    private static final Map<String, Set<Entry>> RECORDS = new HashMap<>();

    /**
     * Stores a record under its key, kept whole. A key's records keep the order they were passed
     * in, and a triple passed again is stored once.
     */
    public static void loadrecords(String key, String thai, String reading) {
        RECORDS.computeIfAbsent(key, k -> new LinkedHashSet<>()).add(new Entry(thai, reading));
    }

    /** The records stored under exactly this key, in stored order; empty if it has none. */
    static List<Entry> lookup(String key) {
        return List.copyOf(RECORDS.getOrDefault(key, Set.of()));
    }
}
