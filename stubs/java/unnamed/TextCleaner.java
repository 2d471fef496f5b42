/*
 * Replaces Kotlin's Regex (kotlin.text.Regex) under the name the callers use; see vx1.
 */
package unnamed;

public class TextCleaner extends vx1 {
    public TextCleaner(String pattern) {
        super(pattern);
    }
}
