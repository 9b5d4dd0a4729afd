/*
 * Static helpers, never instantiated, that build strings and StringBuilders.
 */
package util;

// The app's small string helpers (outlined from its string concatenations).
public final class Strings {
    private Strings() {
    }

    // Returns the concatenation of the text and the value's string form.
    public static String format(String text, Object value) {
        // A null value prints as the text null, so format("id=", null) gives "id=null".
        return text + value;
    }

    // Returns a new StringBuilder that starts with the given text.
    public static StringBuilder newStringBuilder(String text) {
        // Every call returns a fresh builder, so no two callers share one.
        return new StringBuilder(text);
    }

    // Same as newStringBuilder: a new StringBuilder that starts with the given text.
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    // Same as newStringBuilder: a new StringBuilder that starts with the given text.
    public static StringBuilder prepare(String text) {
        return new StringBuilder(text);
    }
}
