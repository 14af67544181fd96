/*
 * Checks the loaded data and the command loop separately. The first test confirms that keys are
 * stored whole, including commas and diacritics, and that each key keeps its records in order. It
 * also confirms that loading again adds nothing. The second test feeds main fixed input and
 * compares the printed lines.
 */
package ceb.thai.dictionary;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.jupiter.api.Test;

class MenuTest {
    private static Menu.Entry entry(String thai, String reading) {
        return new Menu.Entry(thai, reading);
    }

    @Test
    void loadsBothListsWithWholeKeysAndEachTripleOnce() {
        OtherRecords.load();
        OtherRecords13.load();
        List<Menu.Entry> yugto = List.of(entry("ช่วง", "chuang"), entry("เวที", "wethi"),
                entry("เวทีละคร", "wethi lakhon"), entry("ศิลปะละคร", "sinlapa lakhon"));

        assertEquals(List.of(entry("เกลือ", "kluea")), Menu.lookup("abin"));
        assertEquals(List.of(entry("ตรวจสอบ", "truatsop"), entry("พยายาม", "phayayam")), Menu.lookup("usisa, tuki"));
        // "usisa, tuki" is one key, so its first word alone matches nothing.
        assertEquals(List.of(), Menu.lookup("usisa"));
        assertEquals(List.of(entry("เวียดนาม", "wiatnam")), Menu.lookup("việt nam"));
        assertEquals(yugto, Menu.lookup("yugto"));
        // The same Thai form with two readings is two distinct entries, because equality covers
        // both components.
        assertEquals(List.of(entry("เคย", "khoei"), entry("เคย", "thoe"), entry("เรื่อยไป", "rueai pai"),
                entry("ไม่เคย", "mai khoei"), entry("ตลอดไป", "talot pai")), Menu.lookup("wala gayud"));

        // The loaders run a second time here, and the set keeps "wala gayud" at 5 entries.
        OtherRecords.load();
        OtherRecords13.load();
        assertEquals(yugto, Menu.lookup("yugto"));
        assertEquals(5, Menu.lookup("wala gayud").size());
    }

    @Test
    void mainPrintsTheRecordsOfEachTypedWord() throws Exception {
        InputStream stdin = System.in;
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            // Covers a padded line, a capitalized line, an unknown word and a trailing blank line,
            // which prints nothing.
            System.setIn(new ByteArrayInputStream("yelo\n  usisa, tuki \nViệt Nam\nxyz\n\n".getBytes(StandardCharsets.UTF_8)));
            // main wraps this stream in its own UTF-8 PrintStream, which passes encoded bytes
            // through unchanged. That is why decoding as UTF-8 below recovers the Thai text.
            System.setOut(new PrintStream(printed, true, StandardCharsets.ISO_8859_1));
            Menu.main(new String[0]);
        } finally {
            // The streams are restored in finally, so a failing main does not leave later tests
            // reading or writing the replaced streams.
            System.setIn(stdin);
            System.setOut(stdout);
        }

        assertEquals(List.of("yelo: น้ำแข็ง (namkhaeng)", "usisa, tuki: ตรวจสอบ (truatsop)",
                "usisa, tuki: พยายาม (phayayam)", "việt nam: เวียดนาม (wiatnam)",
                "xyz: not in the dictionary"),
                printed.toString(StandardCharsets.UTF_8).lines().toList());
    }
}
