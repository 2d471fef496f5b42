/*
 * Checks a picked avatar image off the main thread (kind 0): the image is inspected (type, size,
 * dimensions) and the outcome goes back to the account screen, tagged with the generation it was
 * started for, so a newer pick or a closed screen ignores it.
 */
package unnamed;

import android.net.Uri;

import ir.syromex.app.AccountActivity;

public final class AccountImageTask implements Runnable {
    public static final long MAX_AVATAR_BYTES = 15L * 1024L * 1024L;
    public final AccountActivity activity;
    public final Uri uri;
    public final long generation;
    public final int kind;

    public AccountImageTask(AccountActivity activity, Uri uri, long generation, int kind) {
        this.activity = activity;
        this.uri = uri;
        this.generation = generation;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ImageInfo info;
        try {
            info = ImageUtils.inspectImage(this.activity, this.uri, MAX_AVATAR_BYTES);
        } catch (RuntimeException failure) {
            info = new ImageInfo("\u0641\u0627\u06cc\u0644 \u0627\u0646\u062a\u062e\u0627\u0628\u200c\u0634\u062f\u0647 \u062a\u0635\u0648\u06cc\u0631 \u0645\u0639\u062a\u0628\u0631 \u0648 \u0642\u0627\u0628\u0644\u200c\u062e\u0648\u0627\u0646\u062f\u0646 \u0646\u06cc\u0633\u062a.");
        }
        this.activity.runOnUiThread(new ActionRunnable(this.generation, this.activity, info, this.uri, 0));
    }
}
