/*
 * Pieces of the help pages: titles and captions (the FAQ text views of ActivityHelper2) and the
 * FAQ search bar of ActivityHelper2.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.MainActivity;

public final class FaqPages {
    private FaqPages() {
    }

    public static TextView createTitle(MainActivity activity, String text, float sizeSp, boolean bold, boolean centered) {
        return ActivityHelper2.createFaqTextView(activity, text, sizeSp, bold, centered);
    }

    public static TextView createCaption(MainActivity activity, String text, float sizeSp, int flags) {
        return ActivityHelper2.createFaqTextViewDefault(activity, text, sizeSp, flags);
    }

    /** The FAQ search bar (the first commit's ActivityHelper2.createSearchField) with the text given. */
    public static LinearLayout createSearchBox(MainActivity activity, String initialQuery) {
        return ActivityHelper2.createSearchField(activity, initialQuery);
    }

    /**
     * The drawable of a FAQ category's icon key (its slug): the drawable of that name, or "ic_"
     * plus the name; 0 (no icon) when the app has neither.
     */
    public static int iconFor(MainActivity activity, String key) {
        if (key == null || key.isEmpty()) {
            return 0;
        }
        android.content.res.Resources resources = activity.getResources();
        String name = key.trim().toLowerCase(java.util.Locale.ROOT).replace('-', '_');
        int id = resources.getIdentifier(name, "drawable", activity.getPackageName());
        return id != 0 ? id : resources.getIdentifier("ic_" + name, "drawable", activity.getPackageName());
    }
}
