/*
 * Tells whether a string holds at least one character; null counts as empty.
 */
package unnamed;

public final class TextChecks {
    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }
}
