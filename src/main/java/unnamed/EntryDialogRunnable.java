/*
 * Builds and shows a three-option dialog for the activity when its flow stage is "entry", or
 * routes to the banner category picker when the stage is "categories". run() branches on kind:
 * kind 0 only marks the activity dirty; every other value marks it paused and then branches on the
 * activity's flowStage. The dialog path reads the activity's display metrics, its font scale and a
 * city name saved in shared preferences. From these it builds a header, a scrollable list of three
 * rows and a bottom accent strip. It stores the new Dialog in the activity's progressDialog field,
 * replacing and dismissing any earlier one.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import ir.syromex.app.BannerMakerActivity;

import java.util.Iterator;
import java.util.List;

public final class EntryDialogRunnable implements Runnable {

    /**
     * Selects the behaviour of run(): 0 sets the activity's dirty flag, and any other value runs
     * the stage-dependent dialog or category path.
     */
    public final int kind;
    public final BannerMakerActivity activity;

    public EntryDialogRunnable(BannerMakerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                BannerMakerActivity bannerMakerActivity = this.activity;
                bannerMakerActivity.dirty = true;
                return;
            default:
                BannerMakerActivity bannerMakerActivity2 = this.activity;
                // paused is set before the stage checks, so it stays true even when neither stage
                // matches and nothing is shown.
                bannerMakerActivity2.paused = true;
                if (TypefaceCompatBase.equalsNullSafe(bannerMakerActivity2.flowStage, "entry")) {
                    List descriptions = SympathyLayout.descriptions;
                    // No dialog is built for a finishing activity, because showing a window on it
                    // would outlive the activity.
                    if (!bannerMakerActivity2.isFinishing()) {
                        // Only one dialog is referenced at a time: the previous one is dismissed
                        // before progressDialog is overwritten a few lines below.
                        Dialog dialog = bannerMakerActivity2.dialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        bannerMakerActivity2.flowStage = "entry";
                        Dialog dialog2 = new Dialog(bannerMakerActivity2);
                        bannerMakerActivity2.dialog = dialog2;
                        // Layout scale factor: screen width in dp minus 32, divided by the 260 dp
                        // design width, capped at 300/260. For example, a 320 dp wide screen gives
                        // 288/260 ≈ 1.108, and a 400 dp screen is capped at ≈ 1.154.
                        float min = Math.min(1.1538461f, ((bannerMakerActivity2.getResources().getDisplayMetrics().widthPixels / bannerMakerActivity2.getResources().getDisplayMetrics().density) - 32.0f) / 260.0f);
                        float f = bannerMakerActivity2.getResources().getConfiguration().fontScale;
                        // Font scales below 1 are clamped up to 1, so text-driven heights from
                        // fontDp never shrink under the design size, and only grow for larger
                        // fonts.
                        float f2 = f < 1.0f ? 1.0f : f;
                        FrameLayout frameLayout = new FrameLayout(bannerMakerActivity2);
                        int i = ViewStyles.SURFACE_COLOR;
                        Context context = frameLayout.getContext();
                        context.getClass();
                        frameLayout.setBackground(ViewStyles.createRoundedDrawableDefaults(context, ViewStyles.SURFACE_COLOR, 10, null, 8));
                        // Clipping to the outline makes children follow the rounded corners of the
                        // background drawable.
                        frameLayout.setClipToOutline(true);
                        frameLayout.setTag("sympathy-figma-panel");
                        LinearLayout linearLayout = new LinearLayout(bannerMakerActivity2);
                        linearLayout.setOrientation(1);
                        // Layout direction 1 is right-to-left, so the rows and the header put
                        // their start on the right.
                        linearLayout.setLayoutDirection(1);
                        // Side padding uses only the width scale. The bottom padding also takes
                        // the font factor f2, which gives more room when the system font is
                        // enlarged.
                        linearLayout.setPadding(SympathyLayout.dp(bannerMakerActivity2, min, 13), 0, SympathyLayout.dp(bannerMakerActivity2, min, 13), SympathyLayout.fontDp(f2, bannerMakerActivity2, min, 20));
                        FrameLayout frameLayout2 = new FrameLayout(bannerMakerActivity2);
                        // Child clipping is off because the close button below is pulled past the
                        // left edge by a negative margin, and would otherwise be cut.
                        frameLayout2.setClipChildren(false);
                        frameLayout2.setClipToPadding(false);
                        String string = bannerMakerActivity2.getSharedPreferences("syromex_ui", 0).getString("selected_city_name", "");
                        // A missing preference is treated the same as an empty one.
                        String str = string == null ? "" : string;
                        StringBuilder sb = new StringBuilder("ثبت و تمدید اعلامیه");
                        // The city suffix is appended only when the saved name is not blank, so
                        // the title shows just the fixed text when no city has been chosen.
                        sb.append(!StringUtils.isBlank(str) ? " در شهر ".concat(str) : "");
                        TextView createText = SympathyLayout.createText(bannerMakerActivity2, min, sb.toString(), 10.0f, -9934744, false);
                        createText.setSingleLine(true);
                        // Gravity 53 is top|right, which pins the single-line title to the right.
                        // The 22 dp left margin keeps it clear of the close button at the left.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, SympathyLayout.fontDp(f2, bannerMakerActivity2, min, 13), 53);
                        layoutParams.topMargin = SympathyLayout.fontDp(f2, bannerMakerActivity2, min, 10);
                        layoutParams.leftMargin = SympathyLayout.dp(bannerMakerActivity2, min, 22);
                        frameLayout2.addView(createText, layoutParams);
                        FrameLayout frameLayout3 = new FrameLayout(bannerMakerActivity2);
                        frameLayout3.setContentDescription("بستن ابراز همدردی");
                        frameLayout3.setFocusable(true);
                        // The close target is the whole 24×33 frame rather than the 8×8 icon,
                        // which gives a larger touch area. It receives the dialog and the
                        // activity.
                        frameLayout3.setOnClickListener(new ActionClickListener4(14, dialog2, bannerMakerActivity2));
                        ImageView closeIcon = new ImageView(frameLayout3.getContext());
                        closeIcon.setImageResource(2131165479);
                        closeIcon.setImageTintList(ColorStateList.valueOf(-9934744));
                        frameLayout3.addView(closeIcon, new FrameLayout.LayoutParams(SympathyLayout.dp(bannerMakerActivity2, min, 8), SympathyLayout.dp(bannerMakerActivity2, min, 8), 17));
                        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(SympathyLayout.dp(bannerMakerActivity2, min, 24), SympathyLayout.fontDp(f2, bannerMakerActivity2, min, 33), 3);
                        // A negative left margin moves the close frame 9 scaled dp outward past
                        // the header's left edge.
                        layoutParams2.leftMargin = -SympathyLayout.dp(bannerMakerActivity2, min, 9);
                        frameLayout2.addView(frameLayout3, layoutParams2);
                        linearLayout.addView(frameLayout2, new LinearLayout.LayoutParams(-1, SympathyLayout.fontDp(f2, bannerMakerActivity2, min, 33)));
                        LinearLayout linearLayout2 = new LinearLayout(bannerMakerActivity2);
                        linearLayout2.setOrientation(1);
                        linearLayout2.setLayoutDirection(1);
                        // These three lists and SympathyLayout.descriptions are parallel and are
                        // indexed by the row position i2. They must keep the same length and order
                        // as the titles, or get(i2) will fail or mismatch.
                        List listOf = AppUtils2.listOf(Integer.valueOf(2131165650), Integer.valueOf(2131165652), Integer.valueOf(2131165651));
                        // Each CityItem here holds the row icon's width and height in unscaled dp,
                        // later passed through SympathyLayout.dp.
                        List listOf2 = AppUtils2.listOf((CityItem) new CityItem(24, 13), (CityItem) new CityItem(24, 9), (CityItem) new CityItem(19, 19));
                        Iterator it = AppUtils2.listOf("بنر", "هدایای قرآنی", "خیریه ها").iterator();
                        int i2 = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            int i3 = i2 + 1;
                            // Guards against the row counter wrapping negative. It can only be
                            // reached after Integer.MAX_VALUE rows.
                            if (i2 < 0) {
                                AppUtils2.throwIndexOverflow();
                                throw null;
                            }
                            String str2 = (String) next;
                            LinearLayout linearLayout3 = new LinearLayout(bannerMakerActivity2);
                            linearLayout3.setOrientation(0);
                            linearLayout3.setLayoutDirection(1);
                            linearLayout3.setGravity(16);
                            int i4 = ViewStyles.SURFACE_COLOR;
                            Context context2 = linearLayout3.getContext();
                            context2.getClass();
                            // Only the middle row (index 1) gets the extra colour argument. The
                            // other rows get a plain rounded background.
                            Integer highlightColor = i2 == 1 ? Integer.valueOf(-11615089) : null;
                            linearLayout3.setBackground(ViewStyles.createRoundedDrawable(context2, -1, 8, highlightColor));
                            linearLayout3.setPadding(SympathyLayout.dp(bannerMakerActivity2, min, 4), 0, SympathyLayout.dp(bannerMakerActivity2, min, 6), 0);
                            linearLayout3.setContentDescription(str2);
                            linearLayout3.setTag("sympathy-row-" + i2);
                            linearLayout3.setFocusable(true);
                            // The click listener gets the row index, so it can tell the three rows
                            // apart. It also holds the dialog so it can act on it.
                            linearLayout3.setOnClickListener(new DialogActionClickListener(i2, dialog2, bannerMakerActivity2));
                            CityItem cityItem = (CityItem) listOf2.get(i2);
                            int intValue = ((Number) cityItem.width).intValue();
                            int intValue2 = ((Number) cityItem.height).intValue();
                            FrameLayout frameLayout4 = new FrameLayout(bannerMakerActivity2);
                            frameLayout4.setClipChildren(false);
                            ImageView rowIcon = new ImageView(frameLayout4.getContext());
                            rowIcon.setImageResource(((Number) listOf.get(i2)).intValue());
                            ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
                            rowIcon.setScaleType(scaleType);
                            // Per-row horizontal nudge of the icon: row 0 moves 1, row 1 moves 2
                            // and row 2 moves 1.5 dp, each multiplied by density and the scale.
                            // For example, at density 2 and min 1.1, row 1 shifts 4.4 px.
                            rowIcon.setTranslationX((i2 != 1 ? i2 != 2 ? 1.0f : 1.5f : 2.0f) * (rowIcon.getResources().getDisplayMetrics().density * min));
                            rowIcon.setTag("sympathy-icon-" + i2);
                            rowIcon.setImportantForAccessibility(2);
                            frameLayout4.addView(rowIcon, new FrameLayout.LayoutParams(SympathyLayout.dp(bannerMakerActivity2, min, intValue), SympathyLayout.dp(bannerMakerActivity2, min, intValue2), 17));
                            linearLayout3.addView(frameLayout4, new LinearLayout.LayoutParams(SympathyLayout.dp(bannerMakerActivity2, min, 26), SympathyLayout.dp(bannerMakerActivity2, min, 26)));
                            View view = new View(bannerMakerActivity2);
                            view.setBackgroundColor(-4276546);
                            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(SympathyLayout.dp(bannerMakerActivity2, min, 1), SympathyLayout.dp(bannerMakerActivity2, min, 16));
                            layoutParams3.setMarginStart(SympathyLayout.dp(bannerMakerActivity2, min, 2));
                            layoutParams3.setMarginEnd(SympathyLayout.dp(bannerMakerActivity2, min, 8));
                            linearLayout3.addView(view, layoutParams3);
                            LinearLayout linearLayout4 = new LinearLayout(bannerMakerActivity2);
                            // Shifts the text column up by one dp worth of pixels, independent of
                            // the layout scale.
                            linearLayout4.setTranslationY(-linearLayout4.getResources().getDisplayMetrics().density);
                            linearLayout4.setOrientation(1);
                            linearLayout4.setGravity(16);
                            linearLayout4.setLayoutDirection(1);
                            int i5 = ViewStyles.DARK_COLOR;
                            linearLayout4.addView(SympathyLayout.createText(bannerMakerActivity2, min, str2, 13.0f, i5, true), new LinearLayout.LayoutParams(-1, SympathyLayout.fontDp(f2, bannerMakerActivity2, min, 17)));
                            TextView createText2 = SympathyLayout.createText(bannerMakerActivity2, min, (String) SympathyLayout.descriptions.get(i2), 7.0f, -8553091, true);
                            // With the font factor above 1.1, the description may wrap to a second
                            // line. Otherwise it is limited to one line.
                            createText2.setMaxLines(f2 > 1.1f ? 2 : 1);
                            createText2.setTag("sympathy-description-" + i2);
                            LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(-1, SympathyLayout.fontDp(f2, bannerMakerActivity2, min, 9));
                            layoutParams4.topMargin = SympathyLayout.fontDp(f2, bannerMakerActivity2, min, 5);
                            linearLayout4.addView(createText2, layoutParams4);
                            // Zero width with weight 1 lets the text column take all the space
                            // left between the icon column and the arrow.
                            linearLayout3.addView(linearLayout4, new LinearLayout.LayoutParams(0, -2, 1.0f));
                            FrameLayout frameLayout5 = new FrameLayout(bannerMakerActivity2);
                            ImageView arrowIcon = new ImageView(frameLayout5.getContext());
                            arrowIcon.setImageResource(2131165649);
                            arrowIcon.setScaleType(scaleType);
                            arrowIcon.setImportantForAccessibility(2);
                            frameLayout5.addView(arrowIcon, new FrameLayout.LayoutParams(SympathyLayout.dp(bannerMakerActivity2, min, 6), SympathyLayout.dp(bannerMakerActivity2, min, 12), 17));
                            LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(SympathyLayout.dp(bannerMakerActivity2, min, 10), -1);
                            layoutParams5.setMarginStart(SympathyLayout.dp(bannerMakerActivity2, min, 6));
                            linearLayout3.addView(frameLayout5, layoutParams5);
                            LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(-1, SympathyLayout.fontDp(f2, bannerMakerActivity2, min, 42));
                            // Spacing is added only above rows after the first, so the list starts
                            // flush with the scroll view.
                            if (i2 > 0) {
                                layoutParams6.topMargin = SympathyLayout.fontDp(f2, bannerMakerActivity2, min, 19);
                            }
                            linearLayout2.addView(linearLayout3, layoutParams6);
                            AppUtils.markDecorative(linearLayout3);
                            i2 = i3;
                        }
                        // The row list sits in a ScrollView so that it can scroll when the capped
                        // window height below is too small for all three rows.
                        ScrollView scrollView = new ScrollView(bannerMakerActivity2);
                        scrollView.setVerticalScrollBarEnabled(false);
                        scrollView.addView(linearLayout2);
                        // Zero height with weight 1 makes the scroll area fill whatever height
                        // remains under the 33-high header in the vertical layout.
                        LinearLayout.LayoutParams layoutParams7 = new LinearLayout.LayoutParams(-1, 0, 1.0f);
                        layoutParams7.topMargin = SympathyLayout.fontDp(f2, bannerMakerActivity2, min, 13);
                        linearLayout.addView(scrollView, layoutParams7);
                        frameLayout.addView(linearLayout, new FrameLayout.LayoutParams(-1, -1));
                        View view2 = new View(bannerMakerActivity2);
                        view2.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{-12787673, -11615089, -15053501, -11615089}));
                        // Gravity 80 anchors the 2 dp gradient strip to the bottom of the panel,
                        // above the content.
                        frameLayout.addView(view2, new FrameLayout.LayoutParams(-1, SympathyLayout.dp(bannerMakerActivity2, min, 2), 80));
                        dialog2.setContentView(frameLayout);
                        // Cancelling the dialog, for example with back or an outside tap, notifies
                        // the activity through this listener.
                        dialog2.setOnCancelListener(new DialogCancelListener(1, bannerMakerActivity2));
                        Window window = dialog2.getWindow();
                        if (window != null) {
                            // A transparent window background leaves only the panel's rounded
                            // drawable visible. Flag 2 dims what is behind the dialog, here by
                            // 0.54.
                            window.setBackgroundDrawable(new ColorDrawable(0));
                            window.addFlags(2);
                            window.setDimAmount(0.54f);
                        }
                        // Position and size are set after show(), so they are the values in effect
                        // for the displayed window.
                        dialog2.show();
                        Window window2 = dialog2.getWindow();
                        if (window2 != null) {
                            // Gravity 49 is top|center_horizontal. The y offset then places the
                            // dialog 102 dp below the top edge, using plain dp without the layout
                            // scale.
                            window2.setGravity(49);
                            WindowManager.LayoutParams attributes = window2.getAttributes();
                            attributes.y = AppUtils.dpToPx(bannerMakerActivity2, 102);
                            window2.setAttributes(attributes);
                            // Width is the smaller of 260 scaled dp and the screen width minus 32
                            // scaled dp. Height is the smaller of 230 font-scaled dp and the
                            // screen height minus 110 scaled dp. For example, on a 320 dp screen
                            // at density 2 with min ≈ 1.108, 260 dp gives about 576 px against 640
                            // − 71 = 569 px, so 569 px is used.
                            window2.setLayout(Math.min(SympathyLayout.dp(bannerMakerActivity2, min, 260), bannerMakerActivity2.getResources().getDisplayMetrics().widthPixels - SympathyLayout.dp(bannerMakerActivity2, min, 32)), Math.min(SympathyLayout.fontDp(f2, bannerMakerActivity2, min, 230), bannerMakerActivity2.getResources().getDisplayMetrics().heightPixels - SympathyLayout.dp(bannerMakerActivity2, min, 110)));
                            return;
                        }
                        return;
                    }
                    return;
                }
                // In the categories stage, the path depends on whether the restored ad id parses
                // as a positive long.
                if (TypefaceCompatBase.equalsNullSafe(bannerMakerActivity2.flowStage, "categories")) {
                    // With no usable id, a continue dialog is shown first, and the
                    // BannerActionTask runs when the user continues. Otherwise the category picker
                    // opens directly.
                    if (BannerUtils.parsePositiveLong(bannerMakerActivity2, bannerMakerActivity2.restoredAdId()) == null) {
                        BannerActionTask onContinue = new BannerActionTask(bannerMakerActivity2, 1);
                        TypefaceCompatBase.showContinueDialog(bannerMakerActivity2, onContinue);
                        return;
                    }
                    TypefaceCompatBase.showBannerCategoryPicker(bannerMakerActivity2);
                    return;
                }
                return;
        }
    }
}
