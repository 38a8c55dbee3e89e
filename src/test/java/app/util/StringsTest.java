/*
 * Checks the Strings helpers: trimming and title-casing of names, two list helpers that store one
 * list in a map and return another, a character-map helper, and a length helper with an offset.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

public class StringsTest {
    @Test
    public void formatsCityAndNetworkNames() {
        // Runs of spaces collapse to one, the ends are trimmed and each word is title-cased; an
        // all-blank input gives the empty string.
        assertEquals("New Delhi", Strings.formatCity("  new   DELHI "));
        assertEquals("Airtel", Strings.formatNetwork("airtel"));
        assertEquals("", Strings.formatCity("   "));
    }

    @Test
    public void listHelpersStoreAndReturnTheRightLists() {
        HashMap<Integer, ArrayList> map = new HashMap<>();
        ArrayList<String> stored = new ArrayList<>(Arrays.asList("a"));
        // Key 3 gets the given list, while the return value is a new list holding only "b".
        ArrayList created = Strings.putAndCreateList(3, map, stored, 4, "b");
        assertEquals(stored, map.get(3));
        assertEquals(Arrays.asList("b"), created);
        ArrayList<String> old = new ArrayList<>();
        ArrayList<String> next = new ArrayList<>(Arrays.asList("x"));
        // "c" is appended to old, key 3 is replaced by next, and the returned list is empty.
        assertEquals(0, Strings.addAndPut(old, "c", 3, map, next, 2).size());
        assertEquals(Arrays.asList("c"), old);
        assertEquals(next, map.get(3));
    }

    @Test
    public void characterAndLengthRules() {
        HashMap<Character, Character> map = new HashMap<>();
        // The first call for key 'k' returns 'z'; the second call overwrites the stored value with
        // 'b'.
        assertEquals(Character.valueOf('z'), Strings.putCharacter('a', map, 'k', 'z'));
        Strings.putCharacter('b', map, 'k', 'z');
        assertEquals(Character.valueOf('b'), map.get('k'));
        // The offset is added to the length: 3 + 2 = 5. A null string counts as length 4, so it
        // gives 6.
        assertEquals(5, Strings.lengthWithOffset("abc", 2));
        assertEquals(6, Strings.lengthWithOffset(null, 2));
    }
}
