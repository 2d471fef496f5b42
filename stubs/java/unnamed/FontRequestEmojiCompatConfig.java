/*
 * Plain stand-in: replaces FontRequestEmojiCompatConfig (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class FontRequestEmojiCompatConfig {
    public FontLoader loader;
}
