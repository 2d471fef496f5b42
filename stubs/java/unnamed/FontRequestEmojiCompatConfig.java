/*
 * GEN stand-in for FontRequestEmojiCompatConfig
 */
package unnamed;

public class FontRequestEmojiCompatConfig {
    public Object loader;
}
