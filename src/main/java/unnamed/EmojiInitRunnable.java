/*
 * Runs EmojiManager initialization inside a trace section, only when isReady is true, and closes
 * the section in finally even if init throws.
 */
package unnamed;

import android.os.Trace;

public final class EmojiInitRunnable implements Runnable {
    @Override
    public final void run() {
        try {
            int i = TraceConstants.ID;
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            if (EmojiManager.isReady()) {
                EmojiManager.getInstance().init();
            }
        } finally {
            Trace.endSection();
        }
    }
}
