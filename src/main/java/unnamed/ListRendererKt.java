package unnamed;

import android.widget.LinearLayout;

import ir.syromex.app.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The name the create-ad list's search field (SearchTextWatcher2) redraws the user's earlier ads by:
 * the first commit's SyromexUtilKt.showDeceasedList, which draws them the first time too.
 */
public final class ListRendererKt {
    private ListRendererKt() {
    }

    public static void renderDeceasedList(LinearLayout container, Object error, MainActivity activity, List items,
            String adType, String emptyHint, String query) {
        SyromexUtilKt.showDeceasedList(container, (ApiError) error, activity, (ArrayList) items, adType, emptyHint, query);
    }
}
