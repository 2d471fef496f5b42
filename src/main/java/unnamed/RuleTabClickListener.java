/*
 * A rule tab on the terms screen: a tap selects its rule and scrolls the strip to it.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import ir.syromex.app.TermsActivity;

import java.util.ArrayList;

public final class RuleTabClickListener implements View.OnClickListener {
    /**
     * index is this tab's position in rules, compared with the shown position held by selection.
     */
    public final int index;
    public final SelectionHolder selection;
    public final ArrayList rules;
    public final TermsActivity activity;
    public final LinearLayout tabRow;
    public final LinearLayout indicatorRow;
    public final FrameLayout contentFrame;
    public final TabScrollView tabScroll;

    /**
     * All listeners of one strip should share the same selection holder, since showRule updates it
     * and onClick reads it to detect the current tab.
     */
    public RuleTabClickListener(int index, SelectionHolder selection, ArrayList rules, TermsActivity activity, LinearLayout tabRow,
                                LinearLayout indicatorRow, FrameLayout contentFrame, TabScrollView tabScroll) {
        this.index = index;
        this.selection = selection;
        this.rules = rules;
        this.activity = activity;
        this.tabRow = tabRow;
        this.indicatorRow = indicatorRow;
        this.contentFrame = contentFrame;
        this.tabScroll = tabScroll;
    }

    @Override
    public final void onClick(View view) {
        // Tapping the tab already shown does nothing, so its rule is not rebuilt or scrolled
        // again.
        if (this.selection.index == this.index) {
            return;
        }
        TermsScreen.showRule(this.selection, this.rules, this.activity, this.tabRow, this.indicatorRow, this.contentFrame, this.tabScroll, this.index, true);
    }
}
