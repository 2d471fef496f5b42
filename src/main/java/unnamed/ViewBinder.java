/*
 * A three-argument callback with two bindings chosen by fallbackMode. Mode 0 handles a picked
 * birth date on an account screen: it rejects dates after the reference CivilDate, and otherwise
 * stores the date through birthdateApiDelegate, shows its label and marks the form dirty. Any
 * other mode resizes a tab bar container from the width, scale and font scale, and switches each
 * tab's inner LinearLayout between horizontal and vertical.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.AccountActivity;
import ir.syromex.app.MainActivity;

import java.util.List;

public final class ViewBinder implements ts0 {
    public final int fallbackMode;
    public final Object source;
    public final AppHost host;
    public final Object payload;

    public ViewBinder(final Object source, final AppHost host, final Object payload, final int fallbackMode) {
        this.fallbackMode = fallbackMode;
        this.source = source;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (fallbackMode) {
            case 0: {
                final CivilDate second = (CivilDate) this.source;
                final AccountActivity accountActivity = (AccountActivity) this.host;
                final TextView textView = (TextView) this.payload;
                final String date = (String) o;
                final String label = (String) o2;
                // The comparison is lexicographic on strings against the CivilDate's toString, so
                // it only orders dates correctly when both use the same fixed-width format with
                // the most significant part first.
                if (date.compareTo(second.toString()) > 0) {
                    UiHelpers.showMessage(accountActivity, "تاریخ تولد نمی\u200cتواند در آینده باشد.");
                } else {
                    // The input is dismissed before the value is stored and the label updated.
                    FormBuilderHelper.dismissInput(accountActivity);
                    accountActivity.birthdateApiDelegate.setValue(AccountActivity.propertyRefs[9], date);
                    // Direction 3 is View.TEXT_DIRECTION_LTR, which keeps the date label left to
                    // right whatever the surrounding layout direction.
                    textView.setTextDirection(3);
                    textView.setText(label);
                    UiHelpers.updateDirtyFlag(accountActivity);
                }
                return UnitResult.INSTANCE;
            }
            default: {
                final View container = (LinearLayout) this.source;
                final MainActivity activity = (MainActivity) this.host;
                final Iterable iterable = (List) this.payload;
                final View sizedView = (SizeAwareView) o;
                final float width = (Float) o2;
                final float scale = (Float) o3;
                // Font scales below 1 are clamped to 1, so small fonts never shrink the bar below
                // its base height.
                float fontScale = sizedView.getResources().getConfiguration().fontScale;
                if (fontScale < 1.0f) {
                    fontScale = 1.0f;
                }
                // Stack the tab contents vertically on narrow screens or with large fonts.
                final int orientation = (width < 360.0f || fontScale > 1.3f) ? 1 : 0;
                final ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                // The base is 84 dp when vertical and 58 dp when horizontal, multiplied by scale
                // and font scale and then floored at 58. For example, width 320 at scale 1 gives
                // vertical and 84; width 400 at scale 0.9 gives 52, which is raised to 58.
                final int scaledHeight = (int) ((orientation != 0 ? 84 : 58) * scale * fontScale);
                layoutParams.height = AdPreviewHelper.dpToPx(activity, scaledHeight >= 58 ? scaledHeight : 58);
                for (final View view : (Iterable<View>) iterable) {
                    // Each item must be a ViewGroup whose first child is a LinearLayout with at
                    // least three children.
                    final View child = ((ViewGroup) view).getChildAt(0);
                    final LinearLayout linearLayout = (LinearLayout) child;
                    linearLayout.setOrientation(orientation);
                    // Gravity 17 is Gravity.CENTER; the first child gets a 4 dp end margin only
                    // when the layout is horizontal.
                    linearLayout.setGravity(17);
                    final ViewGroup.LayoutParams firstParams = linearLayout.getChildAt(0).getLayoutParams();
                    ((LinearLayout.LayoutParams) firstParams).setMarginEnd(AdPreviewHelper.dpToPx(activity, orientation != 0 ? 0 : 4));
                    final ViewGroup.LayoutParams secondParams = linearLayout.getChildAt(1).getLayoutParams();
                    // When vertical, the second child matches the parent's width (-1) with no
                    // weight; when horizontal, it has zero width and weight 1, so it takes the
                    // remaining space.
                    secondParams.width = orientation != 0 ? -1 : 0;
                    ((LinearLayout.LayoutParams) secondParams).weight = orientation != 0 ? 0.0f : 1.0f;
                    // The third child is GONE (8) in the vertical layout and VISIBLE (0) in the
                    // horizontal one.
                    linearLayout.getChildAt(2).setVisibility(orientation != 0 ? 8 : 0);
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
