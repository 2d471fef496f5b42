/*
 * Posted once the banner maker's window has focus (kind 1): focuses the field and opens the
 * keyboard for it.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import ir.syromex.app.BannerMakerActivity;

/**
 * Focuses a banner maker EditText and asks the input method to show the keyboard for it, unless
 * the activity is finishing or the field has left its window.
 */
public final class FocusRunnable implements Runnable {
    public final EditText view;
    public final BannerMakerActivity activity;
    public final int kind;

    public FocusRunnable(EditText view, BannerMakerActivity activity, int kind) {
        this.view = view;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Checked when the runnable executes rather than when it was posted, so a closing screen
        // or a removed field is skipped.
        if (this.activity.isFinishing() || !this.view.isAttachedToWindow()) {
            return;
        }
        this.view.requestFocus();
        Object service = this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The instanceof test also returns quietly when no input method service is available.
        if (service instanceof InputMethodManager) {
            ((InputMethodManager) service).showSoftInput(this.view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
