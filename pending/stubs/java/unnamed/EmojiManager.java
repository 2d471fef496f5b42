/*
 * GEN stand-in for EmojiManager
 */
package unnamed;

import android.text.Editable;

public class EmojiManager {

    public static EmojiManager get() {
        return null;
    }

    public static EmojiManager getInstance() {
        return null;
    }

    public int getLoadState() {
        return 0;
    }

    public void init() {
    }

    public static boolean isConfigured() {
        return false;
    }

    public static boolean isReady() {
        return false;
    }

    public void process(int p0, int p1, int p2, Editable p3) {
    }

    public void registerInitCallback(EmojiInitCallback p0) {
    }

    public void registerWatcher(EmojiInitCallback p0) {
    }
}
