/*
 * Shows a page in the main screen's content area, replacing what was there (a skeleton or the
 * previous page).
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ir.syromex.app.MainActivity;

public final class ContentHost {
    private ContentHost() {
    }

    public static void showContentView(MainActivity activity, View view) {
        FrameLayout content = activity.content;
        if (content == null || activity.isFinishing()) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        content.removeAllViews();
        content.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }
}
