/*
 * Builds the terms screen: setup loads the rules (placeholders first, then the request),
 * createRoot makes the page column with its title header, showContent swaps the screen content,
 * and showRule selects one rule tab through the first commit's updateCategorySelection.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import ir.syromex.app.TermsActivity;

import java.util.ArrayList;

public final class TermsScreen {
    private TermsScreen() {
    }

    public static void setup(TermsActivity activity) {
        loadRules(activity);
    }

    public static void loadRules(TermsActivity activity) {
        ObfuscatedHelpers.loadRules(activity);
    }

    public static LinearLayout createRoot(TermsActivity activity) {
        return ObfuscatedHelpers.createTermsRoot(activity);
    }

    public static void showContent(TermsActivity activity, NestedScrollView content) {
        FrameLayout container = activity.listContainer;
        if (container == null) {
            return;
        }
        container.removeAllViews();
        container.addView(content, new FrameLayout.LayoutParams(-1, -1));
    }

    /**
     * Selects the rule at index through the first commit's ObfuscatedHelpers.updateCategorySelection
     * (tabs, dots, announced state, the body loaded for the newest selection alone), keeping the
     * selection in the SelectionHolder the tabs share.
     */
    public static void showRule(SelectionHolder selection, ArrayList rules, TermsActivity activity, LinearLayout tabRow,
                                LinearLayout indicatorRow, FrameLayout contentFrame, TabScrollView tabScroll, int index, boolean scroll) {
        Holder selected = new Holder();
        selected.value = selection.index;
        ObfuscatedHelpers.updateCategorySelection(selected, rules, activity, tabRow, indicatorRow, contentFrame, tabScroll, index, scroll);
        selection.index = selected.value;
    }
}
