/*
 * Plain stand-in: replaces EmojiCompat InitCallback (onInitialized/onFailed) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class InitListener {

    public void onFailed() {
    }

    public void onInitialized() {
    }
}
