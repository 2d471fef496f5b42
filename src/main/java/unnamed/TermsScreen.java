/*
 * Builds the terms screen: setup loads the rules (placeholders first, then the request),
 * createRoot makes the page column with its title header, showContent swaps the screen content,
 * and showRule selects one rule tab: it restyles the tabs and indicator dots, remembers the rule,
 * and shows its title, subtitle and body in the content frame.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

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
     * Selects the rule at index (clamped into the list), restyles the tabs and the dots, stores the
     * rule id as the screen's selection and shows the rule; with scroll set, the tab strip is
     * scrolled so the selected tab is visible.
     */
    public static void showRule(SelectionHolder selection, ArrayList rules, TermsActivity activity, LinearLayout tabRow,
                                LinearLayout indicatorRow, FrameLayout contentFrame, TabScrollView tabScroll, int index, boolean scroll) {
        if (rules.isEmpty()) {
            return;
        }
        int selected = Math.max(0, Math.min(index, rules.size() - 1));
        selection.index = selected;
        RuleItem rule = (RuleItem) rules.get(selected);
        activity.selectedRuleIdState.setValue(TermsActivity.$$delegatedProperties[2], rule.id);

        for (int i = 0; i < tabRow.getChildCount(); i++) {
            View tab = tabRow.getChildAt(i);
            boolean isSelected = i == selected;
            tab.setSelected(isSelected);
            if (tab instanceof TabCard) {
                ((TabCard) tab).setCardBackgroundColor(isSelected ? Colors.accent : Colors.surface);
            }
            if (tab instanceof ViewGroup && ((ViewGroup) tab).getChildCount() > 0 && ((ViewGroup) tab).getChildAt(0) instanceof TextView) {
                ((TextView) ((ViewGroup) tab).getChildAt(0)).setTextColor(isSelected ? Colors.surface : Colors.textPrimary);
            }
        }

        indicatorRow.removeAllViews();
        int dot = DisplayUtils.dp(activity, 6);
        for (int i = 0; i < rules.size(); i++) {
            View indicator = new View(activity);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == selected ? Colors.accent : Colors.divider);
            indicator.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(i == selected ? dot * 3 : dot, dot);
            if (i == selected) {
                shape.setShape(GradientDrawable.RECTANGLE);
                shape.setCornerRadius(dot / 2f);
            }
            params.setMarginStart(i > 0 ? dot : 0);
            indicatorRow.addView(indicator, params);
        }

        contentFrame.removeAllViews();
        LinearLayout body = new LinearLayout(activity);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        int pad = DisplayUtils.dp(activity, 16);
        body.setPadding(pad, pad, pad, pad);
        GradientDrawable card = new GradientDrawable();
        card.setColor(Colors.surface);
        card.setCornerRadius(DisplayUtils.dp(activity, 15));
        body.setBackground(card);

        TextView title = new TextView(activity);
        title.setText(rule.title);
        TextStyles.style(16.0f, title, Colors.accent, 5, 0);
        body.addView(title);
        if (rule.subtitle != null && rule.subtitle.trim().length() > 0) {
            TextView subtitle = new TextView(activity);
            subtitle.setText(rule.subtitle);
            TextStyles.style(13.0f, subtitle, Colors.textSecondary, 5, 4);
            subtitle.setTextDirection(View.TEXT_DIRECTION_LTR);
            body.addView(subtitle);
        }
        View divider = new View(activity);
        divider.setBackgroundColor(Colors.divider);
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-1, DisplayUtils.dp(activity, 1));
        dividerParams.topMargin = DisplayUtils.dp(activity, 12);
        dividerParams.bottomMargin = DisplayUtils.dp(activity, 12);
        body.addView(divider, dividerParams);
        TextView text = new TextView(activity);
        text.setText(Html.fromHtml(rule.body, Html.FROM_HTML_MODE_COMPACT));
        TextStyles.style(14.0f, text, Colors.textBody, 53, 4);
        text.setLineSpacing(DisplayUtils.dp(activity, 5), 1.45f);
        body.addView(text);

        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(-1, -2);
        frameParams.setMargins(DisplayUtils.dp(activity, 12), DisplayUtils.dp(activity, 10), DisplayUtils.dp(activity, 12), DisplayUtils.dp(activity, 22));
        contentFrame.addView(body, frameParams);

        if (scroll) {
            tabScroll.post(new ScrollToPageRunnable(0, tabScroll, selected));
        }
    }
}
