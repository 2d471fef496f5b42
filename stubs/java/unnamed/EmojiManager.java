/*
 * Stand-in for emoji2's EmojiCompat. No emoji font can be fetched here, so it is never
 * configured: isConfigured() and isReady() answer false, callers leave text as typed, and an
 * instance (if ever asked for) reports a failed load, processes nothing and tells registered
 * callbacks so.
 */
package unnamed;

import android.text.Editable;

public class EmojiManager {
    public static final int LOAD_STATE_FAILED = 2;

    private static final EmojiManager INSTANCE = new EmojiManager();

    public static boolean isConfigured() {
        return false;
    }

    public static boolean isReady() {
        return false;
    }

    public static EmojiManager get() {
        return INSTANCE;
    }

    public static EmojiManager getInstance() {
        return INSTANCE;
    }

    public void init() {
    }

    public int getLoadState() {
        return LOAD_STATE_FAILED;
    }

    /** With no emoji font, text comes back as given. */
    public CharSequence process(int start, int end, int maxEmojiCount, CharSequence text) {
        return text;
    }

    public void registerInitCallback(EmojiInitCallback callback) {
    }

    public void registerWatcher(EmojiInitCallback callback) {
        registerInitCallback(callback);
    }
}
