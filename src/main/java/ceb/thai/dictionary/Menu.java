/*
 * Keeps one static map from Cebuano key to an insertion-ordered set of Thai/reading pairs. The map
 * is filled only through loadrecords and read through lookup. main must run both loaders before
 * reading input, or every word would print as not in the dictionary. After that, it answers each
 * typed line independently against the shared map.
 */
package ceb.thai.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The dictionary: holds in memory the records that OtherRecords and OtherRecords13 pass to
 * loadrecords, each under its Cebuano key, and the program that looks up the words typed at it.
 */
public class Menu {
    /** A Thai form with its Latin reading, one record under a key. */
    record Entry(String thai, String reading) {
    }

    /**
     * LinkedHashSet plus the record's component-wise equals is what drops a repeated triple while
     * keeping first-insertion order.
     */
    private static final Map<String, Set<Entry>> RECORDS = new HashMap<>();

    /**
     * Stores a record under its key, kept whole. A key's records keep the order they were passed
     * in, and a triple passed again is stored once.
     */
    public static void loadrecords(String key, String thai, String reading) {
        // computeIfAbsent creates the set only on a key's first record. A duplicate add returns
        // false and leaves that entry's position unchanged, so loading twice changes nothing.
        RECORDS.computeIfAbsent(key, k -> new LinkedHashSet<>()).add(new Entry(thai, reading));
    }

    /** The records stored under exactly this key, in stored order; empty if it has none. */
    static List<Entry> lookup(String key) {
        // getOrDefault does not insert the key, so looking up "xyz" leaves the map as it was. The
        // copy is an unmodifiable list.
        return List.copyOf(RECORDS.getOrDefault(key, Set.of()));
    }

    /**
     * Loads both record lists, then reads Cebuano words from standard input, one a line, and prints
     * the records of each, or a line saying it is not in the dictionary. A word is looked up in lower
     * case, as every key is. Reads and prints UTF-8.
     */
    public static void main(String[] args) throws IOException {
        OtherRecords.load();
        OtherRecords13.load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Autoflush is on, so each answer is written as soon as it is printed.
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        String line;
        while ((line = in.readLine()) != null) {
            // Locale.ROOT keeps lowering independent of the default locale. For example, "  Việt
            // Nam " becomes "việt nam".
            String key = line.strip().toLowerCase(Locale.ROOT);
            if (key.isEmpty()) {
                continue;
            }
            List<Entry> entries = lookup(key);
            if (entries.isEmpty()) {
                // The printed key is the normalized form, not the raw line.
                out.println(key + ": not in the dictionary");
            }
            for (Entry entry : entries) {
                out.println(key + ": " + entry.thai() + " (" + entry.reading() + ")");
            }
        }
    }
}
