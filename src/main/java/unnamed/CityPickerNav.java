/*
 * Navigation of the residence-city picker: open shows the province level (no province open, the
 * province list back in place of a province's cities, the toolbar titled for choosing a province,
 * the list scrolled to its start).
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import ir.syromex.app.ResidenceCityPickerActivity;

public final class CityPickerNav {
    private CityPickerNav() {
    }

    /** Takes the last node off a modifier-node stack; null when the stack is absent or empty. */
    public static ModifierNode pop(NodeVector stack) {
        return stack == null || stack.size == 0 ? null : (ModifierNode) stack.removeAt(stack.size - 1);
    }

    /** The coordinator of a Compose node for the given node kind; none, since nothing is composed. */
    public static LayoutCoordinator nearestCoordinator(TargetNode node, int kind) {
        return null;
    }

    public static void open(ResidenceCityPickerActivity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.activeProvinceState.setValue(ResidenceCityPickerActivity.$$delegatedProperties[0], null);
        PickerUi.update(activity);
        ViewGroup container = activity.listContainer;
        ProvinceSelector selector = activity.cityListAdapter;
        if (container != null && selector != null && selector.rootLayout.getParent() != container) {
            container.removeAllViews();
            container.addView(selector.rootLayout, new android.widget.FrameLayout.LayoutParams(-1, -1));
        }
        if (container != null && container.getChildCount() > 0) {
            View list = container.getChildAt(0);
            list.scrollTo(0, 0);
        }
    }
}
