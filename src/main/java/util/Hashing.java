/*
 * Static helpers, never instantiated, for hash combining and simple string building.
 */
package util;

// The app's hash-code step: adds a field's hash to the running hash and multiplies by the factor.
public final class Hashing {
    private Hashing() {
    }

    // Returns (h + v) * factor.
    public static int combine(int v, int h, int factor) {
        // Example: combine(5, 2, 31) gives (2 + 5) * 31 = 217. Int overflow wraps around silently.
        return (h + v) * factor;
    }

    // Returns the prefix followed by the index, e.g. "BottomNavManager#0".
    public static String withIndex(String prefix, int index) {
        return prefix + index;
    }

    // Appends the text and then the separator to the builder and returns the builder's text.
    public static String appendWithSeparator(StringBuilder builder, String text, String separator) {
        builder.append(text);
        builder.append(separator);
        // The builder keeps what was appended, so repeated calls on the same builder accumulate
        // text.
        return builder.toString();
    }
}
