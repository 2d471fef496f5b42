/*
 * Selects the spinner entry with the given id (a CategoryItem); nothing changes when
 * no entry has it.
 */
package unnamed;

import android.content.Context;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

public final class SpinnerUtils {
    private SpinnerUtils() {
    }

    public static void selectById(Context context, Spinner spinner, int id) {
        SpinnerAdapter adapter = spinner.getAdapter();
        if (adapter == null || id <= 0) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            int itemId = item instanceof CategoryItem ? ((CategoryItem) item).id : -1;
            if (itemId == id) {
                spinner.setSelection(i);
                return;
            }
        }
    }
}
