/*
 * Stand-in for Reddit's indicator-fast-scroll (com.reddit:indicator-fast-scroll), which no
 * registry here serves: only the members that this app calls.
 */
package com.reddit.indicatorfastscroll;

/** What the fast scroller shows for a list item; equal indicators are shown once. */
public abstract class FastScrollItemIndicator {
    /**
     * Only Text exists here, while the library also has Icon indicators.
     */
    private FastScrollItemIndicator() {
    }

    public static final class Text extends FastScrollItemIndicator {
        private final String text;

        public Text(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Text && text.equals(((Text) other).text);
        }

        @Override
        public int hashCode() {
            return text.hashCode();
        }
    }
}
