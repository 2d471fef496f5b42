/*
 * Plain stand-in: replaces EmojiTextViewHelper impl base (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class fl0 {

}
