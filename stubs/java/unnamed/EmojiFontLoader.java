/*
 * Plain stand-in: replaces EmojiCompat background font loader config (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class EmojiFontLoader {
    public Object context;
}
