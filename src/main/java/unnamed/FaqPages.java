/*
 * Pieces of the help pages: titles and captions (the FAQ text views of ActivityHelper2) and the
 * FAQ search box, whose search (keyboard action or button) opens the results of the text entered.
 */
package unnamed;

import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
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

    /** A search field with the text given and a search button beside it. */
    public static LinearLayout createSearchBox(MainActivity activity, String initialQuery) {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        EditText field = AppUiHelpers.createEditText(activity, "\u062c\u0633\u062a\u062c\u0648 \u062f\u0631 \u0633\u0648\u0627\u0644\u0627\u062a",
                ResourceIds.textPrimary, ResourceIds.surfaceColorRes, InputType.TYPE_CLASS_TEXT);
        field.setText(initialQuery);
        field.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        field.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ActivityHelper2.submitFaqSearch(field, activity);
                return true;
            }
            return false;
        });
        row.addView(field, new LinearLayout.LayoutParams(0, AppUiHelpers.dpToPx(activity, 48), 1F));
        Button search = AppUiHelpers.createFilledButton(activity, "\u062c\u0633\u062a\u062c\u0648", (View.OnClickListener) v -> ActivityHelper2.submitFaqSearch(field, activity));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, AppUiHelpers.dpToPx(activity, 48));
        params.setMarginStart(AppUiHelpers.dpToPx(activity, 8));
        row.addView(search, params);
        return row;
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
