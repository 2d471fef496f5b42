package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.MainActivity;

import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Draws the list of the user's earlier ads (one per deceased) from which an ad of adType can be
 * renewed, narrowed to the entries whose deceased name or title contains the search text. Picking
 * an entry starts the ad maker for that deceased (MainActivityActionListener code 1).
 */
public final class ListRendererKt {
    private ListRendererKt() {
    }

    /**
     * Replaces container's content. error is the load error (an ApiError or null) shown when there
     * is nothing to list; emptyHint is shown when nothing matches (a default text when blank).
     */
    public static void renderDeceasedList(LinearLayout container, Object error, MainActivity activity, List items,
            String adType, String emptyHint, String query) {
        container.removeAllViews();
        String needle = normalize(query);
        int shown = 0;
        for (Object item : items) {
            if (!(item instanceof JSONObject)) {
                continue;
            }
            JSONObject entry = (JSONObject) item;
            String name = entry.optString("deceased_name", "").trim();
            String title = entry.optString("title", "").trim();
            if (!needle.isEmpty() && !normalize(name).contains(needle) && !normalize(title).contains(needle)) {
                continue;
            }
            long deceasedId = entry.optLong("deceased_id", 0L);
            LinearLayout row = AppUiHelpers.createVerticalLayout(activity, 12);
            row.setBackground(AppUiHelpers.createRoundedBackground(activity, ResourceIds.dividerColorRes, ResourceIds.surfaceColorRes, 12));
            row.addView(AppUiHelpers.createTextView(activity, name.isEmpty() ? title : name, 14F, ResourceIds.textPrimary, Gravity.RIGHT, true));
            if (!name.isEmpty() && !title.isEmpty() && !title.equals(name)) {
                row.addView(AppUiHelpers.createTextView(activity, title, 12F, Colors.textBody, Gravity.RIGHT, false));
            }
            final MainActivityActionListener pick = new MainActivityActionListener(activity, adType, 1);
            row.setOnClickListener(v -> pick.invoke(new SelectionEvent(deceasedId)));
            AppUiHelpers.addViewWithDefaults(activity, container, row, 0, 0, 8);
            shown++;
        }
        if (shown > 0) {
            return;
        }
        String message;
        if (items.isEmpty() && error instanceof ApiError && ((ApiError) error).message != null) {
            message = ((ApiError) error).message;
        } else if (items.isEmpty()) {
            message = "آگهی قبلی برای تمدید پیدا نشد.";
        } else if (emptyHint != null && !emptyHint.trim().isEmpty()) {
            message = emptyHint;
        } else {
            message = "موردی با این نام پیدا نشد.";
        }
        TextView empty = AppUiHelpers.createTextView(activity, message, 13F, Colors.textBody, Gravity.CENTER, false);
        AppUiHelpers.addViewWithDefaults(activity, container, empty, 0, 16, 16);
    }

    /** Lower case, Persian and Arabic digits as Latin, Arabic yeh and kaf as Persian, trimmed. */
    private static String normalize(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.trim().toLowerCase(Locale.ROOT).toCharArray()) {
            if (c >= '\u06f0' && c <= '\u06f9') {
                out.append((char) ('0' + (c - '\u06f0')));
            } else if (c >= '\u0660' && c <= '\u0669') {
                out.append((char) ('0' + (c - '\u0660')));
            } else if (c == '\u064a') {
                out.append('\u06cc');
            } else if (c == '\u0643') {
                out.append('\u06a9');
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
