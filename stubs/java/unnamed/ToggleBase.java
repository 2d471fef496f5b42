/*
 * Plain stand-in: replaces EmojiCompat.InitCallback (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ToggleBase {

    public void activate() {
    }

    public void reset() {
    }
}
