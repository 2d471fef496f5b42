/*
 * Replaces Kotlin's Regex (kotlin.text.Regex) under the name the callers use; see vx1.
 */
package unnamed;

public class TextPattern extends vx1 {
    public TextPattern(String pattern) {
        super(pattern);
    }
}
