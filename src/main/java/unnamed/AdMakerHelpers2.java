/*
 * Static helpers for several screens and some low-level formats, sharing no mutable state beyond
 * the static fields of other classes they read or set. renderAdMaker wraps renderAdMakerContent to
 * keep the scroll offset. renderAdMakerContent tries four paths in a fixed order: the created-ad
 * status screen, the digital controller flow, compatibility mode, and the regular steps in
 * renderSubmissionStep. When a regular render throws, it switches to the compatibility builders
 * and, if those also fail, to a closed-form view. Other members handle the contact screen and its
 * request, the password reset countdown, size-prefixed parcel fields written through paired begin
 * and end header calls, packed text ranges, a Compose text node, network requests, view
 * translations, font-family XML parsing, and ceremony schedule checks.
 */
package unnamed;

import android.app.Dialog;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Xml;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.foundation.text.modifiers.TextStringSimpleElement;
import androidx.core.widget.NestedScrollView;

import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.SyromexApplication;
import ir.syromex.app.MainActivity;
import ir.syromex.app.PasswordResetActivity;
import ir.syromex.app.R;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Abstract and made only of static members, so it is never instantiated; every method is called
 * through the class name and the public static fields are constants shared by any caller.
 */
public abstract class AdMakerHelpers2 {
    /** Checks that block takes arity arguments (as Kotlin's TypeIntrinsics.beforeCheckcastToFunctionOfArity). */
    public static Object checkArity(int arity, Object block) {
        return ArityChecks.check(arity, block);
    }

    /**
     * Each pair is an x, y chromaticity coordinate of the standard illuminant in the field's name;
     * the values match the CIE definitions of illuminants C, D50, D55 and D65.
     */
    public static final ChromaticityPoint whitePointC = new ChromaticityPoint(0.31006F, 0.31616F);
    public static final ChromaticityPoint whitePointD50 = new ChromaticityPoint(0.34567F, 0.3585F);
    public static final ChromaticityPoint whitePointD55 = new ChromaticityPoint(0.33242F, 0.34743F);
    public static final ChromaticityPoint whitePointD65 = new ChromaticityPoint(0.31271F, 0.32902F);
    /**
     * XYZ tristimulus values of the D50 white, scaled so that Y is exactly 1.0; X and Z are
     * therefore relative to luminance rather than absolute.
     */
    public static final float[] d50Xyz = {0.964212F, 1.0F, 0.825188F};
    /**
     * Built once when the class loads and handed out to every caller through this field, so all
     * users get the same instance instead of allocating their own.
     */
    public static final ConstantToken sharedToken = new ConstantToken(1);

    /**
     * Entry point for redrawing the ad maker. It may promote the step, keeps the scroll offset
     * only when the same step and ceremony are redrawn, rebuilds the content, and then posts a
     * restore of that offset onto the new scrollable child.
     */
    public static final void renderAdMaker(AdMakerActivity activity) {
        // Java binds && tighter than ||, so the test reads: no digital controller, and (a renewal
        // with a non-blank source id and a renewal id above 0, or a read-only cart identity), and
        // step 0. For example, a renewal with id 7 opened at step 0 jumps straight to step 1,
        // skipping the first page.
        if (activity.digitalAdHelper == null
                && (!StringHelpers.isBlank(activity.getRenewalSourceId()) && activity.getDeceasedId() > 0
                || activity.getCartIdentityReadOnly())
                && activity.getStep() == 0) {
            activity.setStep(1);
        }
        // Joins the step and ceremony index into one key, such as "1:0" for step 1 and the first
        // ceremony, so both values can be compared with a single equals call.
        String key = activity.getStep() + ":" + activity.getCeremonyIndex();
        View scrollable = findScrollableChild(activity);
        int scrollY;
        // The offset is reused only when the key matches the previous render. Moving to another
        // step or ceremony changes the key and resets scrollY to 0, so the new page opens at the
        // top.
        if (key.equals(activity.lastRequestedCartId) && scrollable != null) {
            scrollY = scrollable.getScrollY();
        } else {
            scrollY = 0;
        }
        // The key is saved before rendering so that the next call compares against this render,
        // even if renderAdMakerContent throws below.
        activity.lastRequestedCartId = key;
        // The try/finally makes sure the scroll restore is posted even when content building fails
        // partway through.
        try {
            renderAdMakerContent(activity);
        } finally {
            // Restore the scroll position of the rebuilt content
            View scrollable2 = findScrollableChild(activity);
            if (scrollable2 != null) {
                scrollable2.post(new ScrollRestoreTask(scrollable2, scrollY, 0));
            }
        }
    }

    /**
     * Rebuilds every shell child after the first from the activity's state. The first matching
     * branch wins: pending created ad, then digital controller, then compatibility mode, then the
     * regular step renderer. A failure in the last one is logged, turns compatibility mode on, and
     * retries through the compatibility builders.
     */
    public static final void renderAdMakerContent(AdMakerActivity activity) {
        // Starts as the success marker and is replaced by a ResultFailure only when the
        // compatibility build throws. ResultHelpers.exceptionOrNull then yields null for success
        // and the Throwable for failure.
        Object result = UnitHolder.INSTANCE;
        AdMakerSections.collectStepOrLog(activity);
        // Cleared on every render so that a form watcher from an earlier page never stays
        // attached. Only the step 0 form in renderSubmissionStep installs a new one.
        activity.formController = null;
        // A positive id means an ad has already been created, so a status screen with check and
        // back actions is shown instead of the form, and nothing below runs.
        if (activity.getPendingCreatedAdId() > 0L) {
            // Child 0 of the shell always survives. Removing index 1 until only one child is left
            // strips everything the previous render appended, and the same loop guards each
            // rebuild in this file.
            while (activity.getShell().getChildCount() > 1) {
                activity.getShell().removeViewAt(1);
            }
            LinearLayout layout = BasicViews.createVerticalLayout(activity, 16);
            AdMakerSections.addViewWithMargins(activity, layout,
                    BasicViews.createDefaultTextView(activity,
                    "\u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u062b\u0628\u062a \u0634\u062f\u0647 \u0627\u0633\u062a",
                    18.0F, ResourceIds.accentColorInt, 16), 12, 8);
            // The created ad id is converted to Persian digits and appended after a fixed prefix.
            String trackingText = "\u06a9\u062f \u067e\u06cc\u06af\u06cc\u0631\u06cc: "
                    .concat(PersianInputUtils.toPersianDigits(activity.getPendingCreatedAdId()));
            int iconColor = ResourceIds.iconColor;
            AdMakerSections.addViewWithMargins(activity, layout,
                    BasicViews.createDefaultTextView(activity, trackingText, 14.0F, iconColor, 24), 0, 8);
            String hint;
            // While a submission is in flight a fixed progress hint is shown. Otherwise the text
            // comes from the stored cart error, and a fixed instruction replaces it when that
            // error is blank.
            if (activity.getSubmitting()) {
                hint = "\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc \u0633\u0628\u062f \u062e\u0631\u06cc\u062f\u2026";
            } else {
                // The store is read through the descriptor at index 14 of delegatedProperties, so
                // the index must stay paired with the property that pendingCartErrorStore backs.
                hint = (String) activity.pendingCartErrorStore.getValue(AdMakerActivity.delegatedProperties[14], activity);
                if (StringHelpers.isBlank(hint)) {
                    hint = "\u0628\u0631\u0627\u06cc \u0627\u062f\u0627\u0645\u0647\u060c \u062d\u0636\u0648\u0631 \u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u062f\u0631 \u0633\u0628\u062f \u062e\u0631\u06cc\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f.";
                }
            }
            AdMakerSections.addViewWithMargins(activity, layout,
                    BasicViews.createDefaultTextView(activity, hint, 14.0F, iconColor, 24), 0, 12);
            // AdMakerAction dispatches on its second argument; 14 and 15 select the check and back
            // behaviours. Both buttons are disabled during submission so neither can fire twice.
            View checkButton = BasicViews.createActionButton(activity,
                    "\u0628\u0631\u0631\u0633\u06cc \u0648 \u0631\u0641\u062a\u0646 \u0628\u0647 \u0633\u0628\u062f",
                    new AdMakerAction(activity, 14), 4);
            checkButton.setEnabled(!activity.getSubmitting());
            AdMakerSections.addViewWithMargins(activity, layout, checkButton, 0, 8);
            View backButton = BasicViews.createActionButton(activity, "\u0628\u0627\u0632\u06af\u0634\u062a",
                    new AdMakerAction(activity, 15), 6);
            backButton.setEnabled(!activity.getSubmitting());
            AdMakerSections.addViewWithMargins(activity, layout, backButton, 0, 8);
            // A height of 0 with weight 1.0 makes the scroll container take all space left below
            // the kept first child; -1 is MATCH_PARENT for the width.
            activity.getShell().addView(UiFactory.createScrollContainerDefault(activity, layout, 0, 12),
                    new LinearLayout.LayoutParams(-1, 0, 1.0F));
            return;
        }
        // Digital flow: everything below up to the return at the end of this block is driven by
        // the controller's state and its host activity.
        DigitalObituaryController controller = activity.digitalAdHelper;
        if (controller != null) {
            AdMakerActivity host = controller.activity;
            // 48 is SOFT_INPUT_ADJUST_NOTHING, so the keyboard overlays this screen instead of
            // resizing or panning it.
            host.getWindow().setSoftInputMode(48);
            Dialog dialog = controller.bottomSheet;
            // The old sheet's dismiss listener is removed before it is dismissed, so closing it
            // during a rebuild does not trigger the DismissListener logic. The reference is then
            // cleared so a later render does not touch a stale sheet.
            if (dialog != null) {
                dialog.setOnDismissListener(null);
            }
            BaseDialog previousSheet = controller.bottomSheet;
            if (previousSheet != null) {
                previousSheet.dismiss();
            }
            controller.bottomSheet = null;
            while (host.getShell().getChildCount() > 1) {
                host.getShell().removeViewAt(1);
            }
            View toolbarView = host.toolbar;
            if (toolbarView != null) {
                // 8 is View.GONE: the toolbar takes no space while the digital flow draws its own
                // heading.
                toolbarView.setVisibility(8);
            }
            // -1 as an ARGB int is opaque white (0xFFFFFFFF), used for both the shell and the
            // column background.
            host.getShell().setBackgroundColor(-1);
            LinearLayout column = UiFactory.createColumn(host, 16);
            column.setPadding(AdPreviewHelper.dpToPx(host, 23), AdPreviewHelper.dpToPx(host, 16),
                    AdPreviewHelper.dpToPx(host, 25), AdPreviewHelper.dpToPx(host, 16));
            column.setBackgroundColor(-1);
            // A positive renewal id selects the first heading and any other value the second. Both
            // are centred (gravity 17) with extra vertical padding.
            String heading = host.getDeceasedId() > 0
                    ? "\u062b\u0628\u062a \u0645\u0631\u0627\u0633\u0645 \u062c\u062f\u06cc\u062f"
                    : "\u062b\u0628\u062a \u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u062a\u0631\u062d\u06cc\u0645 \u062c\u062f\u06cc\u062f";
            int iconColor = ResourceIds.iconColor;
            TextView headingView = UiFactory.createLabel(host, heading, 13.0F, iconColor, false, 48);
            headingView.setGravity(17);
            headingView.setPadding(0, AdPreviewHelper.dpToPx(host, 10), 0, AdPreviewHelper.dpToPx(host, 12));
            column.addView(headingView);
            // The full editor is built only when bootstrapping has finished, the data JSON is
            // present and no error text is held in searchText. Otherwise the code further down
            // shows either skeleton placeholders or that error text with a retry button.
            if (!controller.bootstrapping && controller.dataJson != null && StringHelpers.isBlank(controller.searchText)) {
                int step = host.getStep();
                // An empty string is used as the price text when the final price cannot be
                // computed in the step 2 sheet.
                String fallbackPrice = "";
                // Step 0 starts with a horizontal strip of template thumbnails above the preview.
                if (step == 0) {
                    AdMakerActivity templateHost = controller.activity;
                    column.addView(UiFactory.createLabel(templateHost,
                            "\u0642\u0627\u0644\u0628\u200c\u0647\u0627\u06cc \u0627\u0639\u0644\u0627\u0645\u06cc\u0647",
                            12.0F, iconColor, false, 48));
                    LinearLayout templateRow = new LinearLayout(templateHost);
                    templateRow.setOrientation(0);
                    // 1 is LAYOUT_DIRECTION_RTL, so the first template sits at the right edge and
                    // the strip grows leftward.
                    templateRow.setLayoutDirection(1);
                    for (JSONObject template : (List<JSONObject>) controller.getListOf("templates")) {
                        ImageView templateView = new ImageView(templateHost);
                        templateView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        // A template without an id is read as 0. The description gets an extra
                        // selected suffix when that id equals controller.templateId, so screen
                        // readers announce which template is chosen.
                        templateView.setContentDescription("\u0642\u0627\u0644\u0628 "
                                + JsonHelpers.optIntByKeys(template, new String[]{"id"}, 0)
                                + (JsonHelpers.optIntByKeys(template, new String[]{"id"}, 0) == controller.templateId
                                ? "\u060c \u0627\u0646\u062a\u062e\u0627\u0628\u200c\u0634\u062f\u0647" : ""));
                        // The selected template is outlined with the accent colour and the others
                        // with a neutral grey. The same id comparison drives this and the
                        // description above.
                        templateView.setBackground(AppUtils.createRoundedBackground(templateHost, -526083, 8.0F,
                                JsonHelpers.optIntByKeys(template, new String[]{"id"}, 0) == controller.templateId
                                ? ResourceIds.accentColorInt : -1907739, 1));
                        templateView.setPadding(AdPreviewHelper.dpToPx(templateHost, 5), AdPreviewHelper.dpToPx(templateHost, 5),
                                AdPreviewHelper.dpToPx(templateHost, 5), AdPreviewHelper.dpToPx(templateHost, 5));
                        templateView.setOnClickListener(new ActionClickListener5(templateHost, controller, template, 5));
                        BitmapLoader loader = BitmapLoader.INSTANCE;
                        // A missing thumbnailUrl becomes an empty string; the drawable resource is
                        // passed along with it to BitmapLoader.loadInto.
                        BitmapLoader.loadInto(templateView,
                                JsonHelpers.optStringByKeys(template, new String[]{"thumbnailUrl"}, ""),
                                R.drawable.ic_qr_code);
                        // Each thumbnail is 72 by 98 dp with an 8 dp end margin, and the scroll
                        // strip below is 108 dp tall, leaving 10 dp beyond the thumbnail height.
                        int width = AdPreviewHelper.dpToPx(templateHost, 72);
                        int height = AdPreviewHelper.dpToPx(templateHost, 98);
                        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(width, height);
                        params.setMarginEnd(AdPreviewHelper.dpToPx(templateHost, 8));
                        templateRow.addView(templateView, params);
                    }
                    HorizontalScrollView templateScroll = new HorizontalScrollView(templateHost);
                    templateScroll.setHorizontalScrollBarEnabled(true);
                    templateScroll.addView(templateRow);
                    int scrollHeight = AdPreviewHelper.dpToPx(templateHost, 108);
                    column.addView(templateScroll, new LinearLayout.LayoutParams(-1, scrollHeight));
                }
                // createPreview may hand back a view that is still attached. A child with a parent
                // cannot be added to another ViewGroup (addView throws IllegalStateException), so
                // it is first removed from its current parent.
                View preview = controller.createPreview();
                ViewParent parent = preview.getParent();
                ViewGroup parentGroup;
                if (parent instanceof ViewGroup) {
                    parentGroup = (ViewGroup) parent;
                } else {
                    parentGroup = null;
                }
                if (parentGroup != null) {
                    parentGroup.removeView(preview);
                }
                JSONObject template = controller.findTemplate();
                JSONObject design;
                if (template != null) {
                    design = template.optJSONObject("design");
                } else {
                    design = null;
                }
                JSONObject canvas;
                if (design != null) {
                    canvas = design.optJSONObject("canvas");
                } else {
                    canvas = null;
                }
                // The preview keeps the canvas aspect ratio: height divided by width, with 900 and
                // 640 used when the template, design, canvas or a field is missing. With the
                // defaults the ratio is 1.40625, so the 168 dp-wide preview is (int)(1.40625 ×
                // 168) = 236 dp tall.
                double ratio = (canvas != null ? canvas.optDouble("height", 900.0) : 900.0)
                        / (canvas != null ? canvas.optDouble("width", 640.0) : 640.0);
                // The preview and the step row are both shifted 5 dp toward the left by a negative
                // translation, which moves them without changing their layout bounds.
                preview.setTranslationX(-(float) AdPreviewHelper.dpToPx(host, 5));
                int previewWidth = AdPreviewHelper.dpToPx(host, 168);
                int previewHeight = AdPreviewHelper.dpToPx(host, (int) (ratio * 168.0));
                LinearLayout.LayoutParams previewParams = new LinearLayout.LayoutParams(previewWidth, previewHeight);
                previewParams.gravity = 1;
                previewParams.topMargin = AdPreviewHelper.dpToPx(host, 12);
                previewParams.bottomMargin = AdPreviewHelper.dpToPx(host, 16);
                column.addView(preview, previewParams);
                int buttonColor = ResourceIds.buttonColor;
                // The label is kept in controller.statusText so the controller can later replace
                // the in-progress text with its own status.
                TextView statusView = UiFactory.createLabel(host,
                        "\u062f\u0631 \u062d\u0627\u0644 \u0633\u0627\u062e\u062a \u067e\u06cc\u0634\u200c\u0646\u0645\u0627\u06cc\u0634\u2026",
                        11.0F, buttonColor, false, 48);
                column.addView(statusView);
                controller.statusText = statusView;
                // The step indicators for steps 0 and 1, joined by a 60 dp, 1 dp-high connector,
                // appear only before step 2; at step 2 the summary sheet takes over.
                if (host.getStep() < 2) {
                    LinearLayout stepRow = UiFactory.createHorizontalRow(host, 17);
                    stepRow.setTranslationX(-(float) AdPreviewHelper.dpToPx(host, 5));
                    stepRow.addView(AccountScreenKt.adStepIndicator(host, 0), new LinearLayout.LayoutParams(0, -2, 1.0F));
                    View connector = new View(host);
                    connector.setBackgroundColor(-11216999);
                    int connectorWidth = AdPreviewHelper.dpToPx(host, 60);
                    int connectorHeight = AdPreviewHelper.dpToPx(host, 1);
                    LinearLayout.LayoutParams connectorParams = new LinearLayout.LayoutParams(connectorWidth, connectorHeight);
                    connectorParams.gravity = 48;
                    connectorParams.topMargin = AdPreviewHelper.dpToPx(host, 18);
                    stepRow.addView(connector, connectorParams);
                    stepRow.addView(AccountScreenKt.adStepIndicator(host, 1), new LinearLayout.LayoutParams(0, -2, 1.0F));
                    int stepRowWidth = AdPreviewHelper.dpToPx(host, 220);
                    LinearLayout.LayoutParams stepRowParams = new LinearLayout.LayoutParams(stepRowWidth, -2);
                    stepRowParams.gravity = 1;
                    column.addView(stepRow, stepRowParams);
                }
                if (host.getStep() < 2) {
                    View divider = new View(host);
                    divider.setBackgroundColor(-1907739);
                    int dividerHeight = AdPreviewHelper.dpToPx(host, 1);
                    LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-1, dividerHeight);
                    dividerParams.topMargin = AdPreviewHelper.dpToPx(host, 18);
                    dividerParams.bottomMargin = AdPreviewHelper.dpToPx(host, 24);
                    // Negative side margins stretch the divider past the column's padding on both
                    // sides (4 dp on the left, 8 dp on the right).
                    dividerParams.leftMargin = -AdPreviewHelper.dpToPx(host, 4);
                    dividerParams.rightMargin = -AdPreviewHelper.dpToPx(host, 8);
                    column.addView(divider, dividerParams);
                }
                // Step 0 shows the editable fields, step 1 the section built by AdMakerSections,
                // and any other step opens a bottom sheet with the summary and the final submit.
                int currentStep = host.getStep();
                if (currentStep != 0) {
                    if (currentStep != 1) {
                        // Step 2 and above: a new sheet is built from scratch on every render. The
                        // previous one was already dismissed at the top of this branch.
                        SheetDialog sheet = new SheetDialog(host);
                        LinearLayout sheetColumn = UiFactory.createColumn(host, 16);
                        sheetColumn.setBackground(AppUtils.createRoundedBackground(host, -1, 24.0F, null, 0));
                        View handle = new View(host);
                        handle.setBackground(AppUtils.createRoundedBackground(host, -2434342, 3.0F, null, 0));
                        int handleWidth = AdPreviewHelper.dpToPx(host, 42);
                        int handleHeight = AdPreviewHelper.dpToPx(host, 3);
                        LinearLayout.LayoutParams handleParams = new LinearLayout.LayoutParams(handleWidth, handleHeight);
                        handleParams.gravity = 17;
                        handleParams.topMargin = AdPreviewHelper.dpToPx(host, 4);
                        handleParams.bottomMargin = AdPreviewHelper.dpToPx(host, 12);
                        sheetColumn.addView(handle, handleParams);
                        LinearLayout summary = UiFactory.createColumn(host, 0);
                        summary.setBackgroundColor(-1);
                        // A second preview is requested for the sheet. If createPreview returns
                        // the instance already placed in the column above, the parent check moves
                        // it out of the column and into the summary.
                        View sheetPreview = controller.createPreview();
                        ViewParent sheetParent = sheetPreview.getParent();
                        ViewGroup sheetParentGroup;
                        if (sheetParent instanceof ViewGroup) {
                            sheetParentGroup = (ViewGroup) sheetParent;
                        } else {
                            sheetParentGroup = null;
                        }
                        if (sheetParentGroup != null) {
                            sheetParentGroup.removeView(sheetPreview);
                        }
                        // The column version was shifted by -5 dp; in the sheet the preview is
                        // centred, so the translation is reset to 0.
                        sheetPreview.setTranslationX(0.0F);
                        JSONObject sheetTemplate = controller.findTemplate();
                        JSONObject sheetDesign;
                        if (sheetTemplate != null) {
                            sheetDesign = sheetTemplate.optJSONObject("design");
                        } else {
                            sheetDesign = null;
                        }
                        JSONObject sheetCanvas;
                        if (sheetDesign != null) {
                            sheetCanvas = sheetDesign.optJSONObject("canvas");
                        } else {
                            sheetCanvas = null;
                        }
                        ViewGroup sheetContent = sheetColumn;
                        // Same aspect rule as the column preview but for a 160 dp width: with the
                        // default 900/640 canvas the height is (int)(160 × 1.40625) = 225 dp.
                        double sheetRatio = (sheetCanvas != null ? sheetCanvas.optDouble("height", 900.0) : 900.0)
                                / (sheetCanvas != null ? sheetCanvas.optDouble("width", 640.0) : 640.0);
                        int sheetPreviewWidth = AdPreviewHelper.dpToPx(host, 160);
                        int sheetPreviewHeight = AdPreviewHelper.dpToPx(host, (int) (160.0 * sheetRatio));
                        LinearLayout.LayoutParams sheetPreviewParams = new LinearLayout.LayoutParams(sheetPreviewWidth, sheetPreviewHeight);
                        sheetPreviewParams.gravity = 1;
                        sheetPreviewParams.bottomMargin = AdPreviewHelper.dpToPx(host, 16);
                        summary.addView(sheetPreview, sheetPreviewParams);
                        // The validation label replaces the earlier status label as
                        // controller.statusText and stays GONE (8) while the validation error is
                        // blank.
                        TextView validationView = UiFactory.createLabel(host, controller.validationError, 12.0F, buttonColor, false, 48);
                        validationView.setVisibility(StringHelpers.isBlank(controller.validationError) ? 8 : 0);
                        summary.addView(validationView);
                        controller.statusText = validationView;
                        // The current category label is looked up and becomes an empty string when
                        // no item matches.
                        CategoryItem currentItem = AdHelper.findCurrentItem(host);
                        String currentLabel;
                        if (currentItem != null) {
                            currentLabel = currentItem.label;
                        } else {
                            currentLabel = null;
                        }
                        DigitalObituaryController.addBulletLine(summary, host,
                                "\u0645\u0631\u0627\u0633\u0645: ".concat(currentLabel == null ? "" : currentLabel));
                        // Gender id 2 selects one fixed prefix and any other id the other,
                        // followed by a space and the full name.
                        DigitalObituaryController.addBulletLine(summary, host,
                                (host.getGenderId() == 2 ? "\u0645\u0631\u062d\u0648\u0645\u0647" : "\u0645\u0631\u062d\u0648\u0645")
                                + " " + host.getFullName());
                        if (!StringHelpers.isBlank(host.getFatherName())) {
                            DigitalObituaryController.addBulletLine(summary, host, "\u0641\u0631\u0632\u0646\u062f " + host.getFatherName());
                        }
                        if (!StringHelpers.isBlank(host.getDeathDateApi())) {
                            DigitalObituaryController.addBulletLine(summary, host,
                                    "\u062a\u0627\u0631\u06cc\u062e \u0641\u0648\u062a: "
                                    .concat(DigitalObituaryController.formatDate(host.getDeathDateApi())));
                        }
                        // One block per ceremony: a heading from its phase title, then a rounded
                        // box whose lines are the date, the time span and distinct addresses, each
                        // shown only when its field is visible for that ceremony's ad and the
                        // value is non-blank.
                        ArrayList ceremonies = host.getDraftState().ceremonies;
                        int size = ceremonies.size();
                        int index = 0;
                        while (index < size) {
                            Object item = ceremonies.get(index);
                            index++;
                            AdMakerCeremonyDraftState ceremony = (AdMakerCeremonyDraftState) item;
                            TextView phaseView = UiFactory.createLabel(host, ceremony.phaseTitle, 14.0F, ResourceIds.accentColorInt, true, 32);
                            LinearLayout.LayoutParams phaseParams = new LinearLayout.LayoutParams(-1, -2);
                            phaseParams.topMargin = AdPreviewHelper.dpToPx(host, 10);
                            phaseParams.bottomMargin = AdPreviewHelper.dpToPx(host, 8);
                            summary.addView(phaseView, phaseParams);
                            LinearLayout detailsBox = UiFactory.createColumn(host, 12);
                            detailsBox.setBackground(AppUtils.createRoundedBackground(host, -526083, 8.0F, null, 0));
                            CategoryItem ad = AdHelper.findAdById(host, ceremony);
                            ArrayList lines = new ArrayList<>();
                            // isFieldVisible is called with true for the date and with false for
                            // the two times below. The date line is added only when that check
                            // passes and the stored date is non-blank.
                            if (DigitalObituaryController.isFieldVisible(ad, "date", true) && !StringHelpers.isBlank(ceremony.dateApi)) {
                                lines.add(DigitalObituaryController.formatDate(ceremony.dateApi));
                            }
                            String startTime = ceremony.startTime;
                            // A time that fails the visibility check or is blank is set to null so
                            // that filterNotNull drops it from the span.
                            if (!DigitalObituaryController.isFieldVisible(ad, "start_time", false) || StringHelpers.isBlank(startTime)) {
                                startTime = null;
                            }
                            String endTime = ceremony.endTime;
                            if (!DigitalObituaryController.isFieldVisible(ad, "end_time", false) || StringHelpers.isBlank(endTime)) {
                                endTime = null;
                            }
                            // With both times present they are joined by a fixed separator and
                            // converted to Persian digits. With only one, that one is shown alone,
                            // and with neither no time line is added.
                            ArrayList times = ArrayHelpers.filterNotNull(new String[]{startTime, endTime});
                            if (!times.isEmpty()) {
                                lines.add(PersianInputUtils.toPersianDigits(
                                        CollectionHelpers.joinWithSeparator(times, " \u062a\u0627 ", null, null, null, 62)));
                            }
                            // Both the regular and the women's address (the false and true
                            // arguments) are formatted. Blank ones are dropped and duplicates
                            // removed, so a ceremony held at one address shows it only once.
                            Iterable addresses = ListHelpers.listOf(new String[]{controller.formatAddress(ceremony, false),
                                    controller.formatAddress(ceremony, true)});
                            ArrayList nonBlankAddresses = new ArrayList<>();
                            for (Object address : addresses) {
                                if (!StringHelpers.isBlank((String) address)) {
                                    nonBlankAddresses.add(address);
                                }
                            }
                            Iterator addressIterator = CollectionHelpers.distinctOf(CollectionHelpers.copyList(nonBlankAddresses)).iterator();
                            while (addressIterator.hasNext()) {
                                lines.add((String) addressIterator.next());
                            }
                            // The collected lines are joined with newlines into one label; an
                            // empty list yields an empty label inside the box.
                            TextView detailsView = UiFactory.createLabel(host,
                                    CollectionHelpers.joinWithSeparator(lines, "\n", null, null, null, 62), 13.0F, -13224394,
                                    false, 48);
                            detailsView.setLineSpacing(AdPreviewHelper.dpToPx(host, 5), 1.0F);
                            detailsBox.addView(detailsView);
                            LinearLayout.LayoutParams detailsParams = new LinearLayout.LayoutParams(-1, -2);
                            detailsParams.bottomMargin = AdPreviewHelper.dpToPx(host, 12);
                            summary.addView(detailsBox, detailsParams);
                        }
                        // The summary scrolls inside a weighted, zero-height slot so the price row
                        // and action buttons added after it stay visible at the bottom of the
                        // sheet.
                        NestedScrollView summaryScroll = UiFactory.createScrollContainerDefault(host, summary, -1, 8);
                        summaryScroll.setFillViewport(false);
                        sheetContent.addView(summaryScroll, new LinearLayout.LayoutParams(-1, 0, 1.0F));
                        // A null price falls back to the empty fallbackPrice; a present price is
                        // formatted by AdHelper, converted to Persian digits and followed by a
                        // fixed currency suffix.
                        Number finalPrice = AdHelper.getFinalPrice(host, AdHelper.findCurrentItem(host));
                        String formattedPrice;
                        if (finalPrice != null) {
                            formattedPrice = PersianInputUtils.toPersianDigits(AdHelper.formatNumber(host, finalPrice.longValue()));
                        } else {
                            formattedPrice = null;
                        }
                        String priceText = formattedPrice != null ? formattedPrice : fallbackPrice;
                        LinearLayout priceRow = UiFactory.createHorizontalRow(host, 16);
                        priceRow.addView(UiFactory.createLabel(host, "\u0642\u06cc\u0645\u062a \u0646\u0647\u0627\u06cc\u06cc:", 13.0F,
                                -13224394, false, 48), new LinearLayout.LayoutParams(0, -2, 1.0F));
                        priceRow.addView(UiFactory.createLabel(host, priceText.concat(" \u0631\u06cc\u0627\u0644"), 14.0F,
                                ResourceIds.accentColorInt, true, 32));
                        priceRow.setPadding(0, AdPreviewHelper.dpToPx(host, 12), 0, AdPreviewHelper.dpToPx(host, 12));
                        sheetContent.addView(priceRow);
                        ViewGroup actionRow = UiFactory.createHorizontalRow(host, 16);
                        // The edit button asks AdMakerStep for step 1. The submit button runs
                        // SearchDialogAction code 1. Both are disabled while host.getSubmitting()
                        // is true.
                        View editButton = AdMakerHelpers.createChoiceButton(host,
                                "\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0627\u0637\u0644\u0627\u0639\u0627\u062a",
                                false, new AdMakerStep(host, 1));
                        editButton.setEnabled(!host.getSubmitting());
                        int editHeight = AdPreviewHelper.dpToPx(host, 48);
                        actionRow.addView(editButton, new LinearLayout.LayoutParams(0, editHeight, 1.0F));
                        Button submitButton = AdMakerHelpers.createBackButton(host,
                                host.getSubmitting() ? "\u062f\u0631 \u062d\u0627\u0644 \u062b\u0628\u062a\u2026"
                                : "\u062a\u0623\u06cc\u06cc\u062f \u0648 \u062b\u0628\u062a \u0646\u0647\u0627\u06cc\u06cc",
                                new SearchDialogAction(controller, 1));
                        submitButton.setEnabled(!host.getSubmitting());
                        submitButton.setText(host.getSubmitting() ? "\u062f\u0631 \u062d\u0627\u0644 \u062b\u0628\u062a\u2026"
                                : "\u062a\u0623\u06cc\u06cc\u062f \u0648 \u062b\u0628\u062a \u0646\u0647\u0627\u06cc\u06cc");
                        int submitHeight = AdPreviewHelper.dpToPx(host, 48);
                        ViewGroup.MarginLayoutParams submitParams = new LinearLayout.LayoutParams(0, submitHeight, 1.0F);
                        submitParams.setMarginStart(AdPreviewHelper.dpToPx(host, 8));
                        actionRow.addView(submitButton, submitParams);
                        sheetContent.addView(actionRow);
                        sheet.setContentView(sheetContent);
                        // The sheet cannot be cancelled during a submission, so back presses or
                        // outside taps cannot close it mid-request.
                        sheet.setCancelable(!host.getSubmitting());
                        // The reference is stored before show so that the next render can remove
                        // its listener and dismiss it at the top of this branch.
                        sheet.setOnShowListener(new BottomSheetShowListener(sheet, host));
                        sheet.setOnDismissListener(new DismissListener(0, controller, host));
                        controller.bottomSheet = sheet;
                        sheet.show();
                    } else {
                        AdMakerSections.buildAdMakerSection(host, column);
                    }
                } else {
                    // At step 0, a cart lookup only shows the ad summary; otherwise the editable
                    // deceased fields are built from the controller's data.
                    if (host.getNeedsCartLookup()) {
                        column.addView(AdMakerSections.buildAdSummaryView(host));
                    } else {
                        controller.addTextRow(column,
                                "\u0646\u0627\u0645 \u0648 \u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc",
                                host.getFullName(), new ActivityAction(host, 13));
                        controller.addTextRow(column,
                                "\u0646\u0627\u0645 \u067e\u062f\u0631 (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)",
                                host.getFatherName(), new ActivityAction(host, 14));
                        // Each gender entry becomes a CategoryItem of its name and id, with "" and
                        // 0 used when a key is missing. The list is presized from the source
                        // collection.
                        Iterable genders = controller.getListOf("genders");
                        int genderCount = IterableHelpers.collectionSizeOrDefault(genders);
                        ArrayList genderOptions = new ArrayList<>(genderCount);
                        for (JSONObject gender : (Iterable<JSONObject>) genders) {
                            int id = JsonHelpers.optIntByKeys(gender, new String[]{"id"}, 0);
                            String name = JsonHelpers.optStringByKeys(gender, new String[]{"name"}, "");
                            genderOptions.add(new CategoryItem(name, id));
                        }
                        controller.addSpinnerRow(column, "\u062c\u0646\u0633\u06cc\u062a", genderOptions, host.getGenderId(),
                                new AdSubmitCallback(1, controller, host));
                        column.addView(NavigationHelper.createPickerRow(host,
                                "\u062a\u0627\u0631\u06cc\u062e \u0641\u0648\u062a (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)",
                                "\u062a\u0627\u0631\u06cc\u062e \u0641\u0648\u062a \u0645\u062a\u0648\u0641\u06cc",
                                host.getDeathDateApi(), false, new AdSubmitCallback(2, controller, host)));
                        // The marital status spinner appears only for gender id 2, and the spouse
                        // name row only when that status is 2, mirroring the form in
                        // renderSubmissionStep.
                        if (host.getGenderId() == 2) {
                            controller.addSpinnerRow(column, "\u0648\u0636\u0639\u06cc\u062a \u062a\u0623\u0647\u0644",
                                    ListHelpers.listOf(new CategoryItem[]{new CategoryItem("\u0627\u0646\u062a\u062e\u0627\u0628 \u0648\u0636\u0639\u06cc\u062a \u062a\u0623\u0647\u0644",
                                    0), new CategoryItem("\u0645\u062c\u0631\u062f", 1),
                                    new CategoryItem("\u0645\u062a\u0623\u0647\u0644", 2)}), host.getMaritalStatusId(),
                                    new ActivityAction(host, 15));
                            if (host.getMaritalStatusId() == 2) {
                                controller.addTextRow(column,
                                        "\u0646\u0627\u0645 \u0647\u0645\u0633\u0631 \u0645\u062a\u0648\u0641\u06cc",
                                        host.getSpouseName(), new ActivityAction(host, 16));
                            }
                        }
                    }
                    host.getGenderId();
                    // The poem picker appears only when the template has a poem_text element.
                    if (controller.hasRole("poem_text")) {
                        column.addView(NavigationHelper.createValueLabel(host, "\u0634\u0639\u0631 \u0627\u0639\u0644\u0627\u0645\u06cc\u0647"));
                        // Linear search for the first poem whose id equals controller.poemId. It
                        // leaves poemObject null when the list ends without a match, including
                        // when the list is empty.
                        Iterator poemIterator = controller.getListOf("poems").iterator();
                        Object poemObject;
                        do {
                            if (!poemIterator.hasNext()) {
                                poemObject = null;
                                break;
                            }
                            poemObject = poemIterator.next();
                        } while (JsonHelpers.optIntByKeys((JSONObject) poemObject, new String[]{"id"}, 0) != controller.poemId);
                        JSONObject poem = (JSONObject) poemObject;
                        // A poem counts as chosen when a matching poem exists or the stored
                        // poem_chosen preference is 1. Only a missing poem with the preference
                        // unset yields 0.
                        int poemChosen = poem == null && controller.preferences.getInt("poem_chosen", 0) != 1 ? 0 : 1;
                        String poemTitle;
                        // Resolution order for the title: the trimmed title of the matched poem,
                        // unless blank or the literal text null in any case; then a numbered label
                        // for a positive poemId, such as poem id 12 shown in Persian digits;
                        // otherwise a fixed default label.
                        titleBlock: {
                            if (poem != null) {
                                poemTitle = StringHelpers.trim(JsonHelpers.optStringByKeys(poem, new String[]{"title"}, "")).toString();
                                if (poemTitle != null) {
                                    if (StringHelpers.isBlank(poemTitle) || poemTitle.equalsIgnoreCase("null")) {
                                        poemTitle = null;
                                    }
                                    if (poemTitle != null) {
                                        break titleBlock;
                                    }
                                }
                            }
                            int poemId = controller.poemId;
                            if (poemId > 0) {
                                poemTitle = "\u0634\u0639\u0631 \u0634\u0645\u0627\u0631\u0647 "
                                        .concat(PersianInputUtils.toPersianDigits(String.valueOf(poemId)));
                            } else {
                                poemTitle = "\u0634\u0639\u0631 \u067e\u06cc\u0634\u200c\u0641\u0631\u0636 \u0642\u0627\u0644\u0628";
                            }
                        }
                        Button poemButton = AdMakerHelpers.createIconButton(host, false, R.drawable.ic_plus_mark, new SearchDialogAction(controller, 0));
                        // The button shows the resolved title only when a poem is chosen. The
                        // title is computed either way but unused otherwise.
                        poemButton.setText(poemChosen != 0
                                ? "\u0634\u0639\u0631 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f: ".concat(poemTitle)
                                : "\u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0639\u0631 \u0627\u0639\u0644\u0627\u0645\u06cc\u0647");
                        poemButton.setTextSize(13.0F);
                        poemButton.setSingleLine(false);
                        LinearLayout.LayoutParams poemParams = new LinearLayout.LayoutParams(-1, -2);
                        poemParams.bottomMargin = AdPreviewHelper.dpToPx(host, 8);
                        poemButton.setLayoutParams(poemParams);
                        poemButton.setPadding(AdPreviewHelper.dpToPx(host, 14), AdPreviewHelper.dpToPx(host, 10),
                                AdPreviewHelper.dpToPx(host, 14), AdPreviewHelper.dpToPx(host, 10));
                        // The content description is copied from the final text so screen readers
                        // announce the same label.
                        poemButton.setContentDescription(poemButton.getText());
                        column.addView(poemButton);
                    }
                    // Relations section: a button opens the relations editor
                    // (TemplateLoadAction mode 1), and a count label follows when at least one
                    // relation has a non-blank names value.
                    if (controller.hasRole("family_relation_line")) {
                        column.addView(UiFactory.createSecondaryButton(host,
                                "\u0646\u0633\u0628\u062a\u200c\u0647\u0627\u06cc \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc \u0648 \u0628\u0627\u0632\u0645\u0627\u0646\u062f\u06af\u0627\u0646",
                                (kotlin.jvm.functions.Function1) new TemplateLoadAction(controller, 1)));
                        ArrayList relations = JsonHelpers.toList(controller.relations);
                        int namedCount;
                        if (relations.isEmpty()) {
                            namedCount = 0;
                        } else {
                            int size = relations.size();
                            namedCount = 0;
                            int index = 0;
                            while (index < size) {
                                Object relation = relations.get(index);
                                index++;
                                // The counter is pre-incremented for every relation with names. If
                                // it ever wrapped below zero, throwCountOverflow would be called.
                                if (!StringHelpers.isBlank(JsonHelpers.optStringByKeys((JSONObject) relation, new String[]{"names"}, ""))
                                        && ++namedCount < 0) {
                                    ListHelpers.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        if (namedCount > 0) {
                            column.addView(UiFactory.createLabel(host,
                                    namedCount
                                    + " \u0646\u0633\u0628\u062a \u062f\u0627\u0631\u0627\u06cc \u0646\u0627\u0645 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647 \u0627\u0633\u062a",
                                    11.0F, ResourceIds.buttonColor, false, 48));
                        }
                    }
                    // Two optional text fields described by SizedView (role, JSON key, label).
                    // Intro is shown whenever its role exists. Closing is shown only when its
                    // element text is also non-blank.
                    for (SizedView field : (List<SizedView>) ListHelpers.listOf(new SizedView[]{new SizedView("intro_text", "intro",
                            "\u0645\u062a\u0646 \u0645\u0639\u0631\u0641\u06cc"),
                            new SizedView("closing_text", "closing",
                            "\u0645\u062a\u0646 \u067e\u0627\u06cc\u0627\u0646\u06cc")})) {
                        String role = (String) field.key;
                        String jsonKey = (String) field.jsonKey;
                        String label = (String) field.label;
                        if (controller.hasRole(role) && (!CoreHelpers.areEqual(jsonKey, "closing")
                                || !StringHelpers.isBlank(controller.getElementText(role)))) {
                            // The template texts object under the JSON key wins. The element's own
                            // text for that role is used only when the key is absent.
                            String value = controller.getTemplateTexts().optString(jsonKey, controller.getElementText(role));
                            controller.addTextRow(column, label, value, new SwitchTask(16, controller, jsonKey));
                        }
                    }
                    // The photo slot is a 96 by 76 dp tappable box placed to the right (gravity
                    // 5). Its description and hint switch text depending on whether an image URI
                    // is set.
                    if (controller.hasRole("photo_slot")) {
                        TextView photoLabel = UiFactory.createLabel(host, "\u0639\u06a9\u0633 \u0645\u062a\u0648\u0641\u06cc", 10.0F,
                                ResourceIds.iconColor, false, 48);
                        photoLabel.setPadding(0, AdPreviewHelper.dpToPx(host, 8), AdPreviewHelper.dpToPx(host, 10), AdPreviewHelper.dpToPx(host, 4));
                        column.addView(photoLabel);
                        LinearLayout photoBox = new LinearLayout(host);
                        photoBox.setOrientation(1);
                        photoBox.setGravity(17);
                        photoBox.setBackground(AppUtils.createRoundedBackground(host, -526083, 8.0F, null, 0));
                        photoBox.setContentDescription(host.getImageUri() == null
                                ? "\u0639\u06a9\u0633 \u0645\u062a\u0648\u0641\u06cc \u0631\u0627 \u0627\u0636\u0627\u0641\u0647 \u06a9\u0646\u06cc\u062f"
                                : "\u062a\u063a\u06cc\u06cc\u0631 \u0639\u06a9\u0633 \u0645\u062a\u0648\u0641\u06cc");
                        photoBox.setFocusable(true);
                        photoBox.setOnClickListener(new PhotoPickerAction(host, 3));
                        ImageView photoIcon = new ImageView(host);
                        photoIcon.setImageResource(2131165335);
                        // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO: the icon is hidden from screen
                        // readers because the focusable box already carries a description.
                        photoIcon.setImportantForAccessibility(2);
                        int iconWidth = AdPreviewHelper.dpToPx(host, 24);
                        int iconHeight = AdPreviewHelper.dpToPx(host, 24);
                        photoBox.addView(photoIcon, new LinearLayout.LayoutParams(iconWidth, iconHeight));
                        TextView photoHint = UiFactory.createLabel(host,
                                host.getImageUri() == null
                                ? "\u0639\u06a9\u0633 \u0631\u0627 \u0627\u0636\u0627\u0641\u0647 \u06a9\u0646\u06cc\u062f"
                                : "\u062a\u063a\u06cc\u06cc\u0631 \u0639\u06a9\u0633", 9.0F, -9934744, false, 48);
                        photoHint.setGravity(17);
                        photoBox.addView(photoHint);
                        int boxWidth = AdPreviewHelper.dpToPx(host, 96);
                        int boxHeight = AdPreviewHelper.dpToPx(host, 76);
                        LinearLayout.LayoutParams boxParams = new LinearLayout.LayoutParams(boxWidth, boxHeight);
                        boxParams.gravity = 5;
                        boxParams.bottomMargin = AdPreviewHelper.dpToPx(host, 12);
                        column.addView(photoBox, boxParams);
                        // Because && binds tighter, the remove button appears when an image URI is
                        // set, or when extraText is non-blank and the photo has not been marked
                        // removed.
                        if (host.getImageUri() != null || !StringHelpers.isBlank(controller.extraText) && !controller.photoRemoved) {
                            column.addView(UiFactory.createSecondaryButton(host,
                                    "\u062d\u0630\u0641 \u0639\u06a9\u0633 \u0645\u062a\u0648\u0641\u06cc",
                                    (kotlin.jvm.functions.Function1) new AdSubmitCallback(0, controller, host)));
                        }
                    }
                    // The next-step button is 160 by 48 dp, pinned left (gravity 3), with 20 dp
                    // above and 24 dp below.
                    Button nextButton = AdMakerHelpers.createBackButton(host, "\u0645\u0631\u062d\u0644\u0647 \u0628\u0639\u062f",
                            new NextStepAction(host, controller));
                    int nextWidth = AdPreviewHelper.dpToPx(host, 160);
                    int nextHeight = AdPreviewHelper.dpToPx(host, 48);
                    LinearLayout.LayoutParams nextParams = new LinearLayout.LayoutParams(nextWidth, nextHeight);
                    nextParams.gravity = 3;
                    nextParams.topMargin = AdPreviewHelper.dpToPx(host, 20);
                    nextParams.bottomMargin = AdPreviewHelper.dpToPx(host, 24);
                    column.addView(nextButton, nextParams);
                }
                // The column is wrapped by the controller before being added, and refreshTask runs
                // only after the new views, including statusText, are attached.
                host.getShell().addView(controller.wrapContent(column), new LinearLayout.LayoutParams(-1, 0, 1.0F));
                controller.refreshTask();
                return;
            }
            // While bootstrapping, grey placeholders sized like the real controls stand in for
            // content. Otherwise the error text in searchText is shown; this can be an empty label
            // when data is missing without an error.
            if (controller.bootstrapping) {
                // Skeleton placeholders while templates and ad data load
                column.setContentDescription("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0642\u0627\u0644\u0628\u200c\u0647\u0627 \u0648 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0639\u0644\u0627\u0645\u06cc\u0647");
                if (host.getStep() == 0) {
                    DigitalObituaryController.addSpacedView(host, column, 92, 16, 4);
                    LinearLayout shimmerRow = new LinearLayout(host);
                    shimmerRow.setOrientation(0);
                    shimmerRow.setLayoutDirection(1);
                    // Four shimmer tiles match the 72 by 98 dp template thumbnails, and the strip
                    // is disabled since there is nothing to scroll to.
                    for (int i = 0; i < 4; i++) {
                        GradientShimmerView shimmer = new GradientShimmerView(host);
                        int width = AdPreviewHelper.dpToPx(host, 72);
                        int height = AdPreviewHelper.dpToPx(host, 98);
                        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(width, height);
                        params.setMarginEnd(AdPreviewHelper.dpToPx(host, 8));
                        shimmerRow.addView(shimmer, params);
                    }
                    HorizontalScrollView shimmerScroll = new HorizontalScrollView(host);
                    shimmerScroll.setEnabled(false);
                    shimmerScroll.addView(shimmerRow);
                    int scrollHeight = AdPreviewHelper.dpToPx(host, 108);
                    column.addView(shimmerScroll, new LinearLayout.LayoutParams(-1, scrollHeight));
                }
                // Placeholder for the preview, drawn with the same 168 dp width used for the real
                // preview.
                DigitalObituaryController.addSizedView(host, column, 168, 224, 12, 16, 1);
                // The placeholder step row copies the real layout (indicators for steps 0 and 1,
                // connector, divider) so the page does not shift when the data arrives.
                if (host.getStep() < 2) {
                    LinearLayout stepRow = new LinearLayout(host);
                    stepRow.setOrientation(0);
                    stepRow.setLayoutDirection(1);
                    stepRow.setGravity(17);
                    stepRow.setTranslationX(-(float) AdPreviewHelper.dpToPx(host, 5));
                    stepRow.addView(AccountScreenKt.adStepIndicator(host, 0), new LinearLayout.LayoutParams(0, -2, 1.0F));
                    View connector = new View(host);
                    connector.setBackgroundColor(-11216999);
                    int connectorWidth = AdPreviewHelper.dpToPx(host, 60);
                    int connectorHeight = AdPreviewHelper.dpToPx(host, 1);
                    LinearLayout.LayoutParams connectorParams = new LinearLayout.LayoutParams(connectorWidth, connectorHeight);
                    connectorParams.gravity = 48;
                    connectorParams.topMargin = AdPreviewHelper.dpToPx(host, 18);
                    stepRow.addView(connector, connectorParams);
                    stepRow.addView(AccountScreenKt.adStepIndicator(host, 1), new LinearLayout.LayoutParams(0, -2, 1.0F));
                    int stepRowWidth = AdPreviewHelper.dpToPx(host, 220);
                    LinearLayout.LayoutParams stepRowParams = new LinearLayout.LayoutParams(stepRowWidth, -2);
                    stepRowParams.gravity = 1;
                    column.addView(stepRow, stepRowParams);
                    View divider = new View(host);
                    divider.setBackgroundColor(-1907739);
                    int dividerHeight = AdPreviewHelper.dpToPx(host, 1);
                    LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-1, dividerHeight);
                    dividerParams.topMargin = AdPreviewHelper.dpToPx(host, 18);
                    dividerParams.bottomMargin = AdPreviewHelper.dpToPx(host, 24);
                    dividerParams.leftMargin = -AdPreviewHelper.dpToPx(host, 4);
                    dividerParams.rightMargin = -AdPreviewHelper.dpToPx(host, 8);
                    column.addView(divider, dividerParams);
                }
                // Four label-and-field placeholder pairs; the first label placeholder is wider
                // (110 against 76), and each is followed by a -1 placeholder for the field.
                for (int i = 0; i < 4; i++) {
                    DigitalObituaryController.addSpacedView(host, column, i == 0 ? 110 : 76, 15, 4);
                    DigitalObituaryController.addSpacedView(host, column, -1, 44, 8);
                }
            } else {
                column.addView(UiFactory.createLabel(host, controller.searchText, 14.0F, 0, false, 56));
            }
            // The retry button appears only on the error path; the skeleton shown while
            // bootstrapping has none.
            if (!controller.bootstrapping) {
                column.addView(UiFactory.createPrimaryButton(host, "\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647",
                        (kotlin.jvm.functions.Function0) new NextStepAction(controller, host)));
            }
            host.getShell().addView(controller.wrapContent(column), new LinearLayout.LayoutParams(-1, 0, 1.0F));
            return;
        }
        // Once compatibility mode is on, every later render goes straight to the compatibility
        // builder and the regular renderer is not tried again.
        if (activity.compatMode) {
            AdMakerCompat.buildAdMakerStepCompat(activity);
            return;
        }
        Object renderResult;
        // Any Throwable from the regular renderer is captured as a ResultFailure instead of
        // propagating, so one bad step cannot crash the screen.
        try {
            renderSubmissionStep(activity);
            renderResult = result;
        } catch (Throwable e) {
            renderResult = new ResultFailure(e);
        }
        Throwable failure = ResultHelpers.exceptionOrNull(renderResult);
        if (failure != null) {
            // The log tag includes the step, for example ad-maker-render-step-2. compatMode is set
            // before the retry so that later renders skip the failing path even if this retry
            // succeeds.
            ErrorLog.logError(activity, "ad-maker-render-step-" + activity.getStep(), failure);
            activity.compatMode = true;
            try {
                AdMakerRules.buildAdRegistrationViewCompat(activity);
                AdMakerCompat.buildAdMakerStepCompat(activity);
            } catch (Throwable e) {
                result = new ResultFailure(e);
            }
            Throwable compatFailure = ResultHelpers.exceptionOrNull(result);
            if (compatFailure != null) {
                ErrorLog.logError(activity, "ad-maker-render-compatibility", compatFailure);
                // Last resort when both renderers have thrown: the failure is logged under a
                // separate tag and a closed-form view replaces the screen.
                AppChecks.buildFormClosedView(activity);
            }
        }
    }

    /**
     * Sets every slot from i inclusive to i2 exclusive to null. It does nothing when i is not less
     * than i2, and an index past the array's length throws ArrayIndexOutOfBoundsException.
     */
    public static final void clearRange(Object[] objArr, int i, int i2) {
        for (; i < i2; i++) {
            objArr[i] = null;
        }
    }

    /** Skips the remaining events of the current tag, including nested tags. */
    public static void skipCurrentTag(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        // The parser is expected to sit on a START_TAG, so the depth starts at 1. Event 2 is
        // START_TAG and 3 is END_TAG; other events leave the depth unchanged. The loop returns
        // right after the END_TAG that closes the starting tag.
        int depth = 1;
        while (depth > 0) {
            int next = xmlPullParser.next();
            if (next != 2) {
                if (next != 3) {
                    continue;
                }
                depth--;
                continue;
            }
            depth++;
        }
    }

    /**
     * Cancels any running countdown before starting a new one, so two timers never update the same
     * views. When time is left, button is disabled, button2 enabled and a new timer is stored on
     * the activity; once it has run out, the reverse holds and an expiry message is shown.
     */
    public static final void updateResetCountdown(PasswordResetActivity passwordResetActivity, TextView textView, Button button, Button button2) {
        CountDownTimer countDownTimer = passwordResetActivity.resendTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        long remainingResetMillis = getRemainingResetMillis(passwordResetActivity);
        // The remaining time is clamped to zero or more, so a deadline in the past takes this
        // branch instead of starting a timer with a negative duration.
        if (remainingResetMillis <= 0L) {
            textView.setText("\u0645\u0647\u0644\u062a \u06a9\u062f \u0628\u0647 \u067e\u0627\u06cc\u0627\u0646 \u0631\u0633\u06cc\u062f\u0647 \u0627\u0633\u062a.");
            textView.setTextColor(ResourceIds.captionTextColor);
            button.setEnabled(true);
            button2.setEnabled(false);
            return;
        }
        button.setEnabled(false);
        button2.setEnabled(true);
        textView.setTextColor(ResourceIds.buttonColor);
        passwordResetActivity.resendTimer = new ResetCountdownTimer(remainingResetMillis, textView, button, button2, 1).start();
    }

    /**
     * Always throws. The message names the runtime class, or null, then the target type, and stack
     * frames belonging to this class are trimmed before the exception leaves.
     */
    public static void throwClassCast(Object obj, String str) {
        String message = RegexUtils.concatParts(obj == null ? "null" : obj.getClass().getName(), " cannot be cast to ", str);
        ClassCastException classCastException = new ClassCastException(message);
        CoreHelpers.sanitizeStackTrace(classCastException, AdMakerHelpers2.class.getName());
        throw classCastException;
    }

    /**
     * A null bundle writes nothing, not even a header, so a reader sees the field as absent rather
     * than empty.
     */
    public static void writeBundleField(Parcel parcel, int fieldId, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // The pattern shared by these writers: beginParcelHeader writes the id and a size
        // placeholder, the payload is written, and endParcelHeader backfills the payload size.
        int start = beginParcelHeader(parcel, fieldId);
        parcel.writeBundle(bundle);
        endParcelHeader(parcel, start);
    }

    /**
     * A null parcelable is skipped the same way; otherwise it writes its own payload with the
     * given flags between the header calls.
     */
    public static void writeParcelableField(Parcel parcel, int fieldId, Parcelable parcelable, int flags) {
        if (parcelable == null) {
            return;
        }
        int start = beginParcelHeader(parcel, fieldId);
        parcelable.writeToParcel(parcel, flags);
        endParcelHeader(parcel, start);
    }

    /**
     * A null string is omitted; a present one, including an empty string, is written with
     * Parcel.writeString inside a sized field.
     */
    public static void writeStringField(Parcel parcel, int fieldId, String string) {
        if (string == null) {
            return;
        }
        int start = beginParcelHeader(parcel, fieldId);
        parcel.writeString(string);
        endParcelHeader(parcel, start);
    }

    /**
     * Layout: element count, then one int per element, which is 0 for null. For a non-null element
     * that int is first written as 1 and then overwritten with the byte length of what the element
     * wrote.
     */
    public static void writeParcelableArrayField(Parcel parcel, int fieldId, Parcelable[] parcelableArray, int flags) {
        if (parcelableArray == null) {
            return;
        }
        int start = beginParcelHeader(parcel, fieldId);
        int length = parcelableArray.length;
        parcel.writeInt(length);
        for (int i = 0; i < length; i++) {
            Parcelable parcelable = parcelableArray[i];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                // Each element is prefixed with its written size
                int pos = parcel.dataPosition();
                parcel.writeInt(1);
                int pos2 = parcel.dataPosition();
                parcelable.writeToParcel(parcel, flags);
                int pos3 = parcel.dataPosition();
                parcel.setDataPosition(pos);
                parcel.writeInt(pos3 - pos2);
                parcel.setDataPosition(pos3);
            }
        }
        endParcelHeader(parcel, start);
    }

    /**
     * Same layout as the array writer, but every element is written with flags 0. Each item is
     * cast to Parcelable, so a list holding other types fails with ClassCastException.
     */
    public static void writeListField(Parcel parcel, int fieldId, List list) {
        if (list == null) {
            return;
        }
        int start = beginParcelHeader(parcel, fieldId);
        int size = list.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            Parcelable parcelable = (Parcelable) list.get(i);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int pos = parcel.dataPosition();
                parcel.writeInt(1);
                int pos2 = parcel.dataPosition();
                parcelable.writeToParcel(parcel, 0);
                int pos3 = parcel.dataPosition();
                parcel.setDataPosition(pos);
                parcel.writeInt(pos3 - pos2);
                parcel.setDataPosition(pos3);
            }
        }
        endParcelHeader(parcel, start);
    }

    /** Writes a field header with the size packed into the upper 16 bits. */
    public static void writeShortPair(Parcel parcel, int i, int i2) {
        // Packs a field id and a size in one int, size in the upper 16 bits: id 3 with size 8
        // gives 0x00080003. A value of i needing more than 16 bits would overlap the size.
        parcel.writeInt(i | i2 << 16);
    }

    /** Writes a field header with a size placeholder and returns the payload start. */
    public static int beginParcelHeader(Parcel parcel, int fieldId) {
        // Setting the upper 16 bits to 0xffff, where writeShortPair would put the size, marks a
        // header whose full size follows as a separate int. That int is written as 0 for now, and
        // the returned position is where the payload starts.
        parcel.writeInt(fieldId | 0xffff0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Fills in the size placeholder written by {@link #beginParcelHeader}. */
    public static void endParcelHeader(Parcel parcel, int startPos) {
        // The size slot sits 4 bytes before the payload start. For example, with a header at 100,
        // the placeholder is at 104, the payload starts at 108 and ends at 140, so 32 is written
        // at 104 and writing resumes at 140.
        int end = parcel.dataPosition();
        parcel.setDataPosition(startPos - 4);
        parcel.writeInt(end - startPos);
        parcel.setDataPosition(end);
    }

    /** Emits a single-string text node; when possible the text layout is precomputed on a background executor. */
    public static final void renderTextComposable(String text, UiModifier modifier, TextStyleSpec style, int overflow, boolean softWrap,
            int maxLines, int minLines, ComposerHandle composer, int changed) {
        // The restart group lets the runtime call this function again on its own later. The scope
        // returned at the end is given a block that repeats the call with the same arguments.
        composer.startRestartGroup(-1040751001);
        int dirty;
        // For each parameter slot whose bits in changed are still zero, the composer is asked
        // whether the value changed and the answer is merged into dirty. Slots the caller already
        // described keep the caller's bits.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // Parameters without a composer check have fixed bits ORed in instead, so only text,
        // modifier, style, overflow and maxLines can make this call non-skippable.
        int dirty1 = ((changed & 0x180) == 0 ? dirty | (composer.changed(style) ? 256 : 128) : dirty) | 0xc00;
        int dirty2 = ((changed & 0x6000) == 0 ? dirty1 | (composer.changedInt(overflow) ? 16384 : 8192) : dirty1) | 0x30000;
        int dirty3 = ((0x180000 & changed) == 0 ? dirty2 | (composer.changedInt(maxLines) ? 1048576 : 524288) : dirty2) | 0x36c00000;
        // When the composer decides nothing relevant changed, the body is skipped with
        // skipToGroupEnd and the previously emitted node stays as it was.
        if (composer.shouldExecute(dirty3 & 1, (0x12492493 & dirty3) != 306783378)) {
            // minLines is fixed at 1 here, so these checks reduce to requiring maxLines of at
            // least 1; both report through ArgumentChecks.fail.
            if (maxLines <= 0) {
                ArgumentChecks.fail("both minLines 1 and maxLines " + maxLines + " must be greater than zero");
            }
            if (1 > maxLines) {
                ArgumentChecks.fail("minLines 1 must be less than or equal to maxLines " + maxLines);
            }
            // When a selection registrar is provided in this composition, the simple text path is
            // not used: the case is reported as unsupported and the function returns.
            if (composer.consume(SelectionLocals.REGISTRAR) != null) {
                ErrorReports.reportUnsupported();
                return;
            }
            composer.startReplaceGroup(356926143);
            composer.endGroup(false);
            FontResolver fontResolver = (FontResolver) composer.consume(CompositionLocals.FONT_RESOLVER);
            // Keeps only the dirty bits for text and style, shifted into the positions the
            // precompute checks below test.
            int flags = dirty3 >> 3 & 0x70 | dirty3 & 0xe;
            Executor executor = (Executor) composer.consume(PrecomputeConfig.LOCAL_EXECUTOR);
            // Background precompute is attempted only when an executor is provided, the platform
            // is API 28 or newer, the text is 8 to 999 characters long and the device has at least
            // 4 cores. Each failed condition opens and closes an empty group, so the group
            // structure is the same on every path.
            if (executor != null) {
                int length = text.length();
                if (Build.VERSION.SDK_INT >= 28 && length >= 8 && length < 1000) {
                    // The processor count is read once and cached in a static Boolean. Later calls
                    // reuse it without querying the runtime again.
                    if (PrecomputeConfig.enoughCores == null) {
                        PrecomputeConfig.enoughCores = Runtime.getRuntime().availableProcessors() >= 4;
                    }
                    Boolean enoughCores = PrecomputeConfig.enoughCores;
                    if (enoughCores) {
                        composer.startReplaceGroup(1254328095);
                        LayoutDir layoutDirection = (LayoutDir) composer.consume(CompositionLocals.LAYOUT_DIRECTION);
                        DensityValue density = (DensityValue) composer.consume(CompositionLocals.DENSITY);
                        submitBlock: {
                            RejectedExecutionException rejected;
                            boolean styleChanged;
                            styleBlock: {
                                // Style counts as changed either when the composer reports it or
                                // when the flags already mark it as changed, so the composer is
                                // asked only when the flags leave the answer open.
                                if ((flags & 0x70 ^ 0x30) > 32) {
                                    boolean changedStyle;
                                    try {
                                        changedStyle = composer.changed(style);
                                    } catch (RejectedExecutionException e) {
                                        rejected = e;
                                        break submitBlock;
                                    }
                                    if (changedStyle) {
                                        styleChanged = true;
                                        break styleBlock;
                                    }
                                }
                                if ((flags & 0x30) != 32) {
                                    styleChanged = false;
                                } else {
                                    styleChanged = true;
                                }
                            }
                            try {
                                boolean directionChanged = composer.changedInt(layoutDirection.ordinal()) | styleChanged;
                                // The task is rebuilt when text, style, layout direction, density
                                // or font resolver changed, or when nothing has been remembered
                                // yet. Otherwise the remembered task is submitted again.
                                boolean invalid = ((flags & 0xe ^ 6) > 4 && composer.changed(text) || (flags & 6) == 4)
                                        | directionChanged | composer.changed(density) | composer.changedInstance(fontResolver);
                                Object task = composer.rememberedValue();
                                if (invalid || task == ComposerConstants.EMPTY) {
                                    task = new PrecomputeTask(style, layoutDirection, text, density, fontResolver, 0);
                                    composer.updateRememberedValue(task);
                                }
                                // If the executor rejects the task, the RejectedExecutionException
                                // is caught and the text is laid out normally without the
                                // precomputed result.
                                executor.execute((Runnable) task);
                            } catch (RejectedExecutionException e) {
                                rejected = e;
                            }
                        }
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1255196839);
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceGroup(1255196839);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(1255196839);
                composer.endGroup(false);
            }
            composer.startReplaceGroup(357887763);
            composer.endGroup(false);
            // The text, style, font resolver, overflow and maxLines are carried by a
            // TextStringSimpleElement appended to the caller's modifier, so a change in any of
            // them reaches the layout node through its modifier.
            UiModifier textModifier = modifier.then(new TextStringSimpleElement(text, style, fontResolver, overflow, maxLines));
            EmptyLayoutPolicy policy = EmptyLayoutPolicy.INSTANCE;
            long hash = composer.compoundKeyHash;
            // Folds the 64-bit key hash to an int by XORing its halves: 0x0000000100000002 becomes
            // 1 ^ 2 = 3.
            int keyHash = (int) (hash ^ hash >>> 32);
            UiModifier materialized = LayoutHelpers.materializeModifier(composer, textModifier);
            LocalMap localMap = composer.currentLocalMap();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused, and its measure policy, locals and modifier are then refreshed.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            AddressFormatter.updateNode(composer, NodeSetters.SET_MEASURE_POLICY, policy);
            AddressFormatter.updateNode(composer, NodeSetters.SET_LOCAL_MAP, localMap);
            AddressFormatter.updateNode(composer, NodeSetters.SET_MODIFIER, materialized);
            KeySetter setKey = NodeSetters.SET_COMPOSITE_KEY;
            // The composite key is written to the node only on insertion or when it differs from
            // the remembered value, which avoids a redundant apply on each recomposition.
            if (composer.inserting || !CoreHelpers.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash);
                composer.apply(setKey, keyHash);
            }
            composer.endGroup(true);
            softWrap = true;
            minLines = 1;
        } else {
            composer.skipToGroupEnd();
        }
        // The scope is null when nothing in the body can trigger a restart; otherwise its block
        // captures the arguments so that a later restart repeats this call unchanged.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BasicTextRestart(text, modifier, style, overflow, softWrap, maxLines, minLines, changed);
        }
    }

    /** Packs start and end into one long, start in the upper 32 bits. */
    public static final long packTextRange(int start, int end) {
        // Negative bounds are reported through RangeChecks.fail before packing.
        if (start < 0 || end < 0) {
            RangeChecks.fail("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        // The end is masked to 32 bits so its sign cannot spill into the start half: start 2 and
        // end 5 give 0x0000000200000005.
        long packed = end & 0xffffffffL | (long) start << 32;
        int defaultRange = TextRangeUtil.defaultValue;
        return packed;
    }

    /**
     * Formats length elements starting at offset as a bracketed, comma-separated list. The builder
     * is presized at three characters per element plus the two brackets.
     */
    public static final String collectionToString(Object[] array, int offset, int length, BaseCollection thisCollection) {
        StringBuilder stringBuilder = new StringBuilder(length * 3 + 2);
        stringBuilder.append("[");
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                stringBuilder.append(", ");
            }
            Object item = array[offset + i];
            // An element that is the collection itself is printed as a placeholder text, because
            // appending it would call its toString again and recurse without end.
            if (item == thisCollection) {
                stringBuilder.append("(this Collection)");
            } else {
                stringBuilder.append(item);
            }
        }
        return stringBuilder.append("]").toString();
    }

    /**
     * Returns the first direct child of the shell that is a NestedScrollView or ScrollView, or
     * null when there is none. All children are first collected into a list from the 0 until
     * childCount range.
     */
    public static final View findScrollableChild(AdMakerActivity activity) {
        int childCount = activity.getShell().getChildCount();
        int i = 0;
        IntRangeValue range = AppHelpers.untilRange(0, childCount);
        ArrayList children = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(range));
        Iterator iterator = range.iterator();
        while (true) {
            IntRangeIterator rangeIterator = (IntRangeIterator) iterator;
            if (!rangeIterator.hasNextValue) {
                break;
            }
            int nextInt = rangeIterator.nextInt();
            children.add(activity.getShell().getChildAt(nextInt));
        }
        int size = children.size();
        while (true) {
            Object child;
            if (i < size) {
                child = children.get(i);
                i++;
                View view = (View) child;
                if (!(view instanceof NestedScrollView) && !(view instanceof ScrollView)) {
                    continue;
                }
            } else {
                child = null;
            }
            return (View) child;
        }
    }

    public static Map castToMutableMap(Object obj) {
        // Objects carrying MappedMarker without MutableMapMarker are read-only maps and are
        // rejected with a ClassCastException naming the mutable map type. Every other value, null
        // included, goes to the plain cast.
        if (obj instanceof MappedMarker && !(obj instanceof MutableMapMarker)) {
            throwClassCast(obj, "kotlin.collections.MutableMap");
            throw null;
        }
        try {
            return (Map) obj;
        } catch (ClassCastException e) {
            CoreHelpers.sanitizeStackTrace(e, AdMakerHelpers2.class.getName());
            throw e;
        }
    }

    public static void checkFunctionType(int arity, Object obj) {
        // null always passes. Any other object must report exactly this arity through
        // isFunctionWithArity, or a ClassCastException naming the matching function interface is
        // thrown.
        if (obj != null && !isFunctionWithArity(arity, obj)) {
            throwClassCast(obj, "kotlin.jvm.functions.Function" + arity);
            throw null;
        }
    }

    /**
     * Clamps both halves of a packed range into 0..length. For example, with length 5 a range of
     * -1 to 8 becomes 0 to 5. An already valid range is returned as the same long without
     * repacking.
     */
    public static final long coerceTextRange(int length, long textRange) {
        int defaultRange = TextRangeUtil.defaultValue;
        int start = (int) (textRange >> 32);
        int coercedEnd = 0;
        int coercedStart;
        if (start < 0) {
            coercedStart = 0;
        } else {
            coercedStart = start;
        }
        if (coercedStart > length) {
            coercedStart = length;
        }
        // The low 32 bits are read back as a signed int, so an end stored as negative is seen as
        // negative and clamped to 0.
        int end = (int) (0xffffffffL & textRange);
        if (end >= 0) {
            coercedEnd = end;
        }
        // The length parameter is reused to hold the clamped end: it becomes the end when the end
        // fits and otherwise stays as the length.
        if (coercedEnd <= length) {
            length = coercedEnd;
        }
        if (coercedStart == start && length == end) {
            return textRange;
        }
        return packTextRange(coercedStart, length);
    }

    public static final String getStatusLabel(MainActivity mainActivity, String str) {
        // Matching ignores case through Locale.ROOT, so the result does not depend on the device
        // language.
        String lower = str.toLowerCase(Locale.ROOT);
        int hashCode = lower.hashCode();
        // The three integers are the hash codes of the accepted status words. Each hash match is
        // confirmed with equals before its label is returned, so a different word with the same
        // hash still gets the default label.
        if (hashCode != -1357520532) {
            if (hashCode != -753541113) {
                if (hashCode == -499559203 && lower.equals("answered")) {
                    return "\u067e\u0627\u0633\u062e \u062f\u0627\u062f\u0647 \u0634\u062f\u0647";
                }
            } else if (lower.equals("in_progress")) {
                return "\u062f\u0631 \u062d\u0627\u0644 \u067e\u06cc\u06af\u06cc\u0631\u06cc";
            }
        } else if (lower.equals("closed")) {
            return "\u0628\u0633\u062a\u0647 \u0634\u062f\u0647";
        }
        return "\u062b\u0628\u062a \u0634\u062f\u0647";
    }

    /**
     * A non-blank id opens that message: logged-out users are routed through login carrying the
     * contact tab and the id, and logged-in users see a progress message while it is fetched. A
     * null or blank id shows a skeleton and loads the general contact page instead.
     */
    public static final void sendContactMessage(MainActivity mainActivity, String str) {
        RequestFlags defaultFlags = RequestFlags.DEFAULT;
        if (str != null && !StringHelpers.isBlank(str)) {
            SyromexApplication application = SyromexApplication.instance;
            if (!SettingsStore.get().isLoggedIn()) {
                AppUiHelpers.navigateRequiringLogin(mainActivity, new NavRequest(CartTab.CONTACT, str, null, 4));
                return;
            }
            // The navigation snapshot gives a long and a NavRequest, which are handed to the
            // renderer along with the id so that it can handle the response.
            CityItem snapshot = AppUiHelpers.captureNavigationSnapshot(mainActivity);
            long longValue = ((Number) snapshot.first).longValue();
            NavRequest navRequest = (NavRequest) snapshot.second;
            AppUiHelpers.showProgressMessage(mainActivity,
                    "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u067e\u06cc\u0627\u0645 \u062a\u0645\u0627\u0633\u2026");
            SessionHolder session = mainActivity.getSessionHolder();
            // Uri.encode percent-encodes the id, so characters such as a slash stay inside one
            // path segment instead of changing the request path.
            String encoded = Uri.encode(str).toString();
            String path = "/v1/me/contact-messages/".concat(encoded);
            ScreenRenderer renderer = new ScreenRenderer(mainActivity, longValue, navRequest, str, 2);
            // Both bit tests have constant operands: the flags are always RequestFlags.DEFAULT and
            // refresh is always true for this request.
            RequestFlags flags = (2 & 2) == 0 ? null : defaultFlags;
            boolean refresh = (2 & 4) == 0;
            session.client.get(path, flags, refresh, renderer);
            return;
        }
        CityItem snapshot = AppUiHelpers.captureNavigationSnapshot(mainActivity);
        long longValue = ((Number) snapshot.first).longValue();
        NavRequest navRequest = (NavRequest) snapshot.second;
        // Loading skeleton shown until the contact page arrives
        LinearLayout column = UiFactory.createColumn(mainActivity, 16);
        // Both the column and the scroll root are tagged with blocking_overlay set to true, and
        // the live region value 1 (polite) lets screen readers announce the loading description.
        column.setBackgroundColor(ResourceIds.titleTextColor);
        column.setTag(R.id.blocking_overlay, Boolean.TRUE);
        column.setContentDescription("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc");
        column.setAccessibilityLiveRegion(1);
        SpacerView titleSpacer = UiFactory.createSizedView(mainActivity, 148, 18, 9);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AdPreviewHelper.dpToPx(mainActivity, 148),
                AdPreviewHelper.dpToPx(mainActivity, 18));
        layoutParams.bottomMargin = AdPreviewHelper.dpToPx(mainActivity, 12);
        column.addView(titleSpacer, layoutParams);
        LinearLayout card = UiFactory.createColumn(mainActivity, 12);
        int fillColor = ResourceIds.subtitleTextColor;
        int strokeColor = ResourceIds.errorTextStrokeColor;
        GradientDrawable drawable = new GradientDrawable();
        // Corner radius and stroke width are converted from dp by multiplying with the display
        // density; at density 2.0 that gives a 20 px radius and a 2 px stroke.
        drawable.setCornerRadius((int) (mainActivity.getResources().getDisplayMetrics().density * 10.0F));
        drawable.setColor(fillColor);
        drawable.setStroke((int) (1.0F * mainActivity.getResources().getDisplayMetrics().density), strokeColor);
        card.setBackground(drawable);
        card.setImportantForAccessibility(2);
        for (int i = 0; i < 3; i++) {
            int width = 176;
            SpacerView lineSpacer = UiFactory.createSizedView(mainActivity, i == 0 ? 210 : 176, 12, 6);
            LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(
                    AdPreviewHelper.dpToPx(mainActivity, width = i == 0 ? 210 : width), AdPreviewHelper.dpToPx(mainActivity, 12));
            if (i > 0) {
                lineParams.topMargin = AdPreviewHelper.dpToPx(mainActivity, 12);
            }
            card.addView(lineSpacer, lineParams);
        }
        column.addView(card, new LinearLayout.LayoutParams(-1, AdPreviewHelper.dpToPx(mainActivity, 92)));
        SpacerView headerSpacer = UiFactory.createSizedView(mainActivity, 96, 15, 7);
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(AdPreviewHelper.dpToPx(mainActivity, 96),
                AdPreviewHelper.dpToPx(mainActivity, 15));
        headerParams.topMargin = AdPreviewHelper.dpToPx(mainActivity, 20);
        headerParams.bottomMargin = AdPreviewHelper.dpToPx(mainActivity, 10);
        column.addView(headerSpacer, headerParams);
        for (int i = 0; i < 4; i++) {
            int height = 112;
            // The same trick gives the last of the four field placeholders 112 dp and the rest 48
            // dp, with a 9 dp gap above all but the first.
            SpacerView fieldSpacer = UiFactory.createSizedView(mainActivity, -1, i == 3 ? 112 : 48, 8);
            LinearLayout.LayoutParams fieldParams = new LinearLayout.LayoutParams(-1,
                    AdPreviewHelper.dpToPx(mainActivity, height = i != 3 ? 48 : height));
            fieldParams.topMargin = i == 0 ? 0 : AdPreviewHelper.dpToPx(mainActivity, 9);
            column.addView(fieldSpacer, fieldParams);
        }
        SpacerView buttonSpacer = UiFactory.createSizedView(mainActivity, -1, 44, 8);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(-1, AdPreviewHelper.dpToPx(mainActivity, 44));
        buttonParams.topMargin = AdPreviewHelper.dpToPx(mainActivity, 12);
        column.addView(buttonSpacer, buttonParams);
        View skeletonRoot = UiFactory.createScrollContainerDefault(mainActivity, column, ResourceIds.titleTextColor, 8);
        skeletonRoot.setTag(R.id.blocking_overlay, Boolean.TRUE);
        ContentHost.showContentView(mainActivity, skeletonRoot);
        SessionHolder session = mainActivity.getSessionHolder();
        PageRenderer renderer = new PageRenderer(mainActivity, longValue, navRequest, 2);
        // (6 & 2) is non-zero, so the flags are always RequestFlags.DEFAULT, and this request
        // passes false for refresh.
        RequestFlags flags = (6 & 2) == 0 ? null : defaultFlags;
        session.client.get("/v1/contact", flags, false, renderer);
    }

    /**
     * Builds a NetworkRequest from required capabilities and transport types. Capabilities the
     * platform rejects are logged and skipped instead of failing the whole build.
     */
    public static NetworkRequestWrapper buildNetworkRequest(int[] requiredCapabilities, int[] transportTypes) {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        for (int capability : requiredCapabilities) {
            try {
                builder.addCapability(capability);
            } catch (IllegalArgumentException e) {
                WorkLogger logger = WorkLogger.get();
                String tag = NetworkRequestWrapper.TAG;
                String tag2 = NetworkRequestWrapper.TAG;
                String message = "Ignoring adding capability '" + capability + "'";
                // 5 is Log.WARN, so the warning is written only when the logger's level is warn or
                // more verbose.
                if (logger.level <= 5) {
                    Log.w(tag2, message, e);
                }
            }
        }
        // Defaults that the builder starts with are removed unless the caller asked for them, so
        // the request requires exactly the listed capabilities. The loop reads the first three
        // entries of DEFAULT_CAPABILITIES.
        int[] defaults = AppUiHelpers.DEFAULT_CAPABILITIES;
        for (int i = 0; i < 3; i++) {
            int capability = defaults[i];
            if (!ArrayHelpers.contains(requiredCapabilities, capability)) {
                try {
                    builder.removeCapability(capability);
                } catch (IllegalArgumentException e) {
                    WorkLogger logger = WorkLogger.get();
                    String tag = NetworkRequestWrapper.TAG;
                    String tag2 = NetworkRequestWrapper.TAG;
                    String message = "Ignoring removing default capability '" + capability + "'";
                    if (logger.level <= 5) {
                        Log.w(tag2, message, e);
                    }
                }
            }
        }
        // Transport types are added without a guard, so an invalid type propagates as an exception
        // from the builder.
        for (int transportType : transportTypes) {
            builder.addTransportType(transportType);
        }
        NetworkRequest build = builder.build();
        return new NetworkRequestWrapper(Objects.requireNonNull(build));
    }

    /**
     * For each translated view, looks up the semantics node keyed by the same id and hands the
     * translated text to its translated-text action. Entries without a response, value, text,
     * node, config entry or callback are skipped.
     */
    public static void applyTranslationResponses(TranslationHost host, LongSparseArray responses) {
        int size = responses.size();
        for (int i = 0; i < size; i++) {
            long key = responses.keyAt(i);
            ViewTranslationResponse viewTranslationResponse = (ViewTranslationResponse) responses.get(key);
            if (viewTranslationResponse != null) {
                TranslationResponseValue responseValue = TranslationValues.getResponseValue(viewTranslationResponse);
                if (responseValue != null) {
                    CharSequence charSequence = responseValue.getText();
                    if (charSequence != null) {
                        // The sparse array key is a long but the node map is indexed by int, so
                        // keys are narrowed by the cast.
                        TranslationNode translationNode = (TranslationNode) host.getSemanticsNodes().get((int) key);
                        if (translationNode != null) {
                            CoordinatorNode coordinatorNode = translationNode.node;
                            if (coordinatorNode != null) {
                                NodeConfig config = coordinatorNode.config;
                                PropertyKey actionKey = SemanticsKeys.TRANSLATED_TEXT;
                                Object value = config.values.get(actionKey);
                                if (value == null) {
                                    value = null;
                                }
                                ActionEntry actionEntry = (ActionEntry) value;
                                if (actionEntry != null) {
                                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) actionEntry.action;
                                    if (callback != null) {
                                        // The callback's Boolean result is read but not acted on;
                                        // the loop continues with the next entry either way.
                                        Boolean handled = (Boolean) callback.invoke(new AnnotatedText(charSequence.toString()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The long holds two float bit patterns, width in the high half. Each is halved and repacked:
     * width 100.0 and height 50.0 become 50.0 and 25.0. Raw bit conversion keeps NaN values as
     * they are.
     */
    public static final long halvePackedSize(long size) {
        float width = Float.intBitsToFloat((int) (size >> 32)) / 2.0F;
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2.0F;
        long widthBits = Float.floatToRawIntBits(width);
        return Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
    }

    public static RoundedCornerInfo getRoundedCornerInfo(Display display, int pos) {
        // Display.getRoundedCorner exists only from API 31, so older releases always get null, as
        // do displays without a corner at that position.
        if (Build.VERSION.SDK_INT >= 31) {
            RoundedCorner roundedCorner = display.getRoundedCorner(pos);
            if (roundedCorner != null) {
                int position;
                // The platform's four positions (0 top-left, 1 top-right, 2 bottom-right, 3
                // bottom-left) map one to one; any other value is reported and yields null.
                switch (roundedCorner.getPosition()) {
                    case 0:
                        position = 0;
                        break;
                    case 1:
                        position = 1;
                        break;
                    case 2:
                        position = 2;
                        break;
                    case 3:
                        position = 3;
                        break;
                    default:
                        ErrorReports.reportError(MessageBuilder.concat("Invalid position: ", roundedCorner.getPosition()));
                        return null;
                }
                int radius = roundedCorner.getRadius();
                Point center = roundedCorner.getCenter();
                return new RoundedCornerInfo(position, radius, center);
            }
        }
        return null;
    }

    /**
     * Only direct children of the toolbar are checked, not nested views. TextUtils.equals compares
     * contents and treats two nulls as equal, so a null search matches views with null text.
     */
    public static ArrayList findTextViewsWithText(AppToolbar appToolbar, CharSequence charSequence) {
        ArrayList arrayList = new ArrayList<>();
        for (int i = 0; i < appToolbar.getChildCount(); i++) {
            View childAt = appToolbar.getChildAt(i);
            if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                if (TextUtils.equals(textView.getText(), charSequence)) {
                    arrayList.add(textView);
                }
            }
        }
        return arrayList;
    }

    /**
     * Shifts right by i2 and keeps the low 5 bits, a value from 0 to 31: for 108 shifted by 2 that
     * is 27 & 31 = 27.
     */
    public static final int extractBits(int i, int i2) {
        return i >> i2 & 31;
    }

    public static boolean isFunctionWithArity(int arity, Object obj) {
        // Only objects marked as lambdas qualify. An ArityFunction reports its own arity; other
        // objects are matched against the FunctionN interfaces in order, and an object matching none
        // gets -1, which no valid arity equals.
        return obj instanceof LambdaMarker && (obj instanceof ArityFunction ? ((ArityFunction) obj).getArity()
                : obj instanceof kotlin.jvm.functions.Function0 ? 0
                : obj instanceof kotlin.jvm.functions.Function1 ? 1
                : obj instanceof kotlin.jvm.functions.Function2 ? 2
                : obj instanceof kotlin.jvm.functions.Function3 ? 3
                : obj instanceof kotlin.jvm.functions.Function4 ? 4
                : obj instanceof kotlin.jvm.functions.Function5 ? 5
                : obj instanceof kotlin.jvm.functions.Function6 ? 6
                : obj instanceof kotlin.jvm.functions.Function7 ? 7
                : obj instanceof kotlin.jvm.functions.Function8 ? 8
                : obj instanceof kotlin.jvm.functions.Function9 ? 9
                : obj instanceof kotlin.jvm.functions.Function10 ? 10
                : obj instanceof kotlin.jvm.functions.Function11 ? 11
                : obj instanceof kotlin.jvm.functions.Function12 ? 12
                : obj instanceof kotlin.jvm.functions.Function13 ? 13
                : obj instanceof kotlin.jvm.functions.Function14 ? 14
                : obj instanceof kotlin.jvm.functions.Function15 ? 15
                : obj instanceof kotlin.jvm.functions.Function16 ? 16
                : obj instanceof kotlin.jvm.functions.Function17 ? 17
                : obj instanceof kotlin.jvm.functions.Function18 ? 18 : obj instanceof kotlin.jvm.functions.Function19 ? 19 : obj instanceof kotlin.jvm.functions.Function20 ? 20 : obj instanceof kotlin.jvm.functions.Function21 ? 21 : -1)
                == arity;
    }

    /**
     * Moves to the first start tag and requires it to be font-family. Provider attributes give a
     * provider family built from fallback children or from the query attributes; without them,
     * font children give a family of local files. Any Throwable is rethrown unchecked.
     */
    public static FontFamilyEntry parseFontFamily(XmlResourceParser parser, Resources resources) throws IOException, XmlPullParserException {
        try {
            int next;
            // Skips events until a START_TAG (2) or END_DOCUMENT (1) appears; reaching the end
            // first means there is no root element.
            do {
                next = parser.next();
            } while (next != 2 && next != 1);
            if (next != 2) {
                throw new XmlPullParserException("No start tag found");
            }
            parser.require(2, null, "font-family");
            if (parser.getName().equals("font-family")) {
                // The attributes are read by index from a styleable array and recycled right away.
                // The defaults are 1 for the fetch strategy and 500 for the fetch timeout.
                TypedArray obtainAttributes = resources.obtainAttributes(Xml.asAttributeSet(parser), StyleableAttrs.attrsFirst);
                String authority = obtainAttributes.getString(0);
                String providerPackage = obtainAttributes.getString(5);
                String query = obtainAttributes.getString(6);
                String fallbackQuery = obtainAttributes.getString(2);
                int certificatesId = obtainAttributes.getResourceId(1, 0);
                int fetchStrategy = obtainAttributes.getInteger(3, 1);
                int fetchTimeout = obtainAttributes.getInteger(4, 500);
                String systemFontFamily = obtainAttributes.getString(7);
                obtainAttributes.recycle();
                // A provider family needs both an authority and a package. With either one
                // missing, the element is parsed as a list of local font files further down.
                if (authority != null && providerPackage != null) {
                    List certificates = loadBase64Arrays(resources, certificatesId);
                    ArrayList requests = new ArrayList<>();
                    // Reads children until the END_TAG of font-family. Each fallback child needs a
                    // query and becomes a request; any other child is skipped whole with
                    // skipCurrentTag.
                    fallbackLoop: while (parser.next() != 3) {
                        if (parser.getEventType() != 2) {
                            continue;
                        }
                        if (parser.getName().equals("fallback")) {
                            TypedArray fallbackAttributes = resources.obtainAttributes(Xml.asAttributeSet(parser), StyleableAttrs.attrsFourth);
                            Throwable failure;
                            skipFailed: {
                                Throwable readFailure;
                                readFailed: {
                                    String itemQuery;
                                    String itemFamilyName;
                                    String itemStyle;
                                    try {
                                        itemQuery = fallbackAttributes.getString(0);
                                        itemFamilyName = fallbackAttributes.getString(1);
                                        itemStyle = fallbackAttributes.getString(2);
                                        // A fallback without a query attribute fails the whole
                                        // parse instead of being ignored.
                                        if (itemQuery == null) {
                                            throw new XmlPullParserException("query attribute must be set in fallback element");
                                        }
                                    } catch (Throwable e) {
                                        readFailure = e;
                                        break readFailed;
                                    }
                                    while (true) {
                                        skipChild: {
                                            FontFamilyEntryOption option;
                                            try {
                                                // Nested tags inside a fallback are skipped; once
                                                // its END_TAG arrives the request is built from the
                                                // provider values and this fallback's query, family
                                                // name and style.
                                                if (parser.next() != 3) {
                                                    break skipChild;
                                                }
                                                option = new FontFamilyEntryOption(authority, providerPackage, itemQuery, certificates,
                                                        itemFamilyName, itemStyle);
                                            } catch (Throwable e) {
                                                readFailure = e;
                                                break;
                                            }
                                            // The attributes are released before the request is
                                            // stored, which resolves to recycle for a TypedArray.
                                            if (fallbackAttributes instanceof AutoCloseable) {
                                                ((AutoCloseable) fallbackAttributes).close();
                                            } else if (fallbackAttributes instanceof ExecutorService) {
                                                ExecutorHelper.shutdown((ExecutorService) fallbackAttributes);
                                            } else {
                                                fallbackAttributes.recycle();
                                            }
                                            requests.add(option);
                                            continue fallbackLoop;
                                        }
                                        try {
                                            skipCurrentTag(parser);
                                        } catch (Throwable e) {
                                            failure = e;
                                            break skipFailed;
                                        }
                                    }
                                }
                                failure = readFailure;
                            }
                            // On failure the attributes are released as well. An error from
                            // releasing them is attached as suppressed so the original failure is
                            // the one thrown.
                            if (fallbackAttributes != null) {
                                try {
                                    if (!(fallbackAttributes instanceof AutoCloseable)) {
                                        if (fallbackAttributes instanceof ExecutorService) {
                                            ExecutorHelper.shutdown((ExecutorService) fallbackAttributes);
                                        } else {
                                            fallbackAttributes.recycle();
                                        }
                                    } else {
                                        ((AutoCloseable) fallbackAttributes).close();
                                    }
                                } catch (Throwable closeFailure) {
                                    failure.addSuppressed(closeFailure);
                                }
                            }
                            throw failure;
                        }
                        skipCurrentTag(parser);
                    }
                    // Fallback children, when present, define the requests and the query
                    // attributes are ignored.
                    if (!requests.isEmpty()) {
                        return new FontFamilyResult(requests, fetchStrategy, fetchTimeout, systemFontFamily);
                    }
                    // Without fallbacks the main query comes first and the fallback query second,
                    // so the main one is tried first. With neither, a problem is reported and null
                    // returned.
                    if (query != null) {
                        requests.add(new FontFamilyEntryOption(authority, providerPackage, query, certificates, null, null));
                        if (fallbackQuery != null) {
                            requests.add(new FontFamilyEntryOption(authority, providerPackage, fallbackQuery, certificates, null, null));
                        }
                        return new FontFamilyResult(requests, fetchStrategy, fetchTimeout, systemFontFamily);
                    }
                    ErrorReports.reportError("The provider font XML requires query attribute or fallback children.");
                    return null;
                }
                ArrayList fonts = new ArrayList<>();
                while (parser.next() != 3) {
                    if (parser.getEventType() != 2) {
                        continue;
                    }
                    if (parser.getName().equals("font")) {
                        TypedArray fontAttributes = resources.obtainAttributes(Xml.asAttributeSet(parser), StyleableAttrs.attrsThird);
                        // Each attribute is read from its preferred index when set and from the
                        // alternate index otherwise. Weight defaults to 400 and italic is true
                        // only for the value 1.
                        int weightIndex = 8;
                        if (!fontAttributes.hasValue(8)) {
                            weightIndex = 1;
                        }
                        int weight = fontAttributes.getInt(weightIndex, 400);
                        boolean italic = 1 == fontAttributes.getInt(fontAttributes.hasValue(6) ? 6 : 2, 0);
                        int ttcIndexIndex = 9;
                        if (!fontAttributes.hasValue(9)) {
                            ttcIndexIndex = 3;
                        }
                        String variationSettings = fontAttributes.getString(fontAttributes.hasValue(7) ? 7 : 4);
                        int ttcIndex = fontAttributes.getInt(ttcIndexIndex, 0);
                        int fontIndex;
                        if (fontAttributes.hasValue(5)) {
                            fontIndex = 5;
                        } else {
                            fontIndex = 0;
                        }
                        int resourceId = fontAttributes.getResourceId(fontIndex, 0);
                        String fileName = fontAttributes.getString(fontIndex);
                        fontAttributes.recycle();
                        // Any children of a font element are skipped until its own END_TAG, so
                        // nested content never ends the outer loop early.
                        while (parser.next() != 3) {
                            skipCurrentTag(parser);
                        }
                        fonts.add(new FontFileEntry(fileName, weight, italic, variationSettings, ttcIndex, resourceId));
                        continue;
                    }
                    skipCurrentTag(parser);
                }
                // A family with no font children yields null instead of an empty family.
                if (fonts.isEmpty()) {
                    return null;
                }
                return new FontFileFamily((FontFileEntry[]) fonts.toArray(new FontFileEntry[0]));
            }
            // Reached only when the root tag is not font-family after require has passed. The tag
            // is skipped and null returned.
            skipCurrentTag(parser);
            return null;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Accumulator that starts as null, holds one item as itself, and becomes an ArrayList from the
     * second item on. A, then B, then C gives A, then [A, B], then [A, B, C]. An existing
     * ArrayList is extended in place.
     */
    public static final Object appendToList(Object obj, Object item) {
        if (obj == null) {
            return item;
        }
        if (obj instanceof ArrayList) {
            ((ArrayList) obj).add(item);
            return obj;
        }
        ArrayList list = new ArrayList<>(4);
        list.add(obj);
        list.add(item);
        return list;
    }

    /** Copies the city and village to the other audience when only this side's place is filled in. */
    public static final void copyScheduleIfComplete(AdMakerCeremonyDraftState ceremony, boolean women) {
        // The values for the requested side are read: women selects the women's fields, otherwise
        // the regular ones.
        int cityId;
        if (women) {
            cityId = ceremony.womenCityId;
        } else {
            cityId = ceremony.cityId;
        }
        int villageId;
        if (women) {
            villageId = ceremony.womenVillageId;
        } else {
            villageId = ceremony.villageId;
        }
        int placeId = women ? ceremony.womenPlaceId : ceremony.placeId;
        boolean privateHome = women ? ceremony.womenPrivateHome : ceremony.privateHome;
        String address = women ? ceremony.womenAddress : ceremony.address;
        // This side is complete when city and village are positive and either it is a private home
        // with a non-blank address or it has a positive place id.
        if (cityId > 0 && villageId > 0 && (privateHome ? !StringHelpers.isBlank(address) : placeId > 0)) {
            int otherVillageId = women ? ceremony.villageId : ceremony.womenVillageId;
            int otherPlaceId = women ? ceremony.placeId : ceremony.womenPlaceId;
            String otherPlaceName = women ? ceremony.placeName : ceremony.womenPlaceName;
            String otherAddress = women ? ceremony.address : ceremony.womenAddress;
            boolean otherPrivateHome = women ? ceremony.privateHome : ceremony.womenPrivateHome;
            // Copying happens only when the other side is untouched: no village, no place, blank
            // place name and address, and not marked as a private home. Its city id is not checked
            // and is overwritten as well.
            if (otherVillageId <= 0 && otherPlaceId <= 0 && StringHelpers.isBlank(otherPlaceName)
                    && StringHelpers.isBlank(otherAddress) && !otherPrivateHome) {
                if (women) {
                    ceremony.cityId = cityId;
                    ceremony.villageId = villageId;
                    return;
                }
                ceremony.womenCityId = cityId;
                ceremony.womenVillageId = villageId;
            }
        }
    }

    /**
     * Uses the same completeness rule as copyScheduleIfComplete and returns the city and village
     * ids as a pair when it holds. It returns null when either id is not positive or the place
     * part is incomplete.
     */
    public static final CityItem getScheduleRange(AdMakerCeremonyDraftState ceremony, boolean women) {
        int cityId;
        if (women) {
            cityId = ceremony.womenCityId;
        } else {
            cityId = ceremony.cityId;
        }
        int villageId;
        if (women) {
            villageId = ceremony.womenVillageId;
        } else {
            villageId = ceremony.villageId;
        }
        boolean privateHome = women ? ceremony.womenPrivateHome : ceremony.privateHome;
        String address = women ? ceremony.womenAddress : ceremony.address;
        int placeId = women ? ceremony.womenPlaceId : ceremony.placeId;
        if (cityId > 0 && villageId > 0) {
            boolean complete = true;
            if (privateHome) {
                complete = !StringHelpers.isBlank(address);
            } else if (placeId <= 0) {
                complete = false;
            }
            if (complete) {
                Integer city = cityId;
                Integer village = villageId;
                return new CityItem(city, village);
            }
        }
        return null;
    }

    /**
     * True when the ceremony's end time has passed or its status, in any case, is one of four
     * fixed ended words. Times are parsed with parseCeremonyTime, and unparseable times leave only
     * the status check.
     */
    public static final boolean isEventEnded(JSONObject jSONObject, long now) {
        Long start = parseCeremonyTime(JsonHelpers.optStringByKeys(jSONObject, new String[]{"start_time"}, ""), jSONObject);
        Number endValue = parseCeremonyTime(JsonHelpers.optStringByKeys(jSONObject, new String[]{"end_time"}, ""), jSONObject);
        Long end;
        if (endValue != null) {
            long longValue = endValue.longValue();
            // An end before the start means the ceremony runs past midnight
            end = start != null && longValue < start.longValue() ? longValue + 86400000L : longValue;
        } else if (start != null) {
            // Without an end time, the ceremony is treated as ending 15 minutes (900000 ms) after
            // its start.
            end = start + 900000L;
        } else {
            end = null;
        }
        String status = JsonHelpers.optStringByKeys(jSONObject, new String[]{"status", "ad_status"}, "");
        Locale locale = Locale.ROOT;
        String lower = status.toLowerCase(locale);
        return end != null && now >= end
                || ArrayHelpers.toSet(new String[]{"past", "finished", "ended", "completed"}).contains(lower);
    }

    /**
     * Combines the date from ceremony_date, or date when that is missing, with the given time into
     * epoch milliseconds. Any parse failure returns null instead of throwing.
     */
    public static final Long parseCeremonyTime(String str, JSONObject obj) {
        Object fallback = null;
        Object parsed;
        try {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            // Parsing uses the Asia/Tehran time zone whatever the device setting is, and leniency
            // is off, so values such as minute 75 are rejected instead of rolled over.
            format.setTimeZone(TimeZone.getTimeZone("Asia/Tehran"));
            format.setLenient(false);
            // Digits are converted to ASCII first; then only the first 10 characters of the date
            // and the first 5 of the time are kept, so a value like 2024-05-01T10:00:00 keeps just
            // its date part, and a time of 09:30:00 becomes 09:30.
            String datePart = StringHelpers.take(PersianInputUtils.toEnglishDigits(
                    JsonHelpers.optStringByKeys(obj, new String[]{"ceremony_date", "date"}, "")), 10);
            Date date = format.parse(datePart + " " + StringHelpers.take(PersianInputUtils.toEnglishDigits(str), 5));
            if (date != null) {
                parsed = date.getTime();
            } else {
                parsed = null;
            }
        } catch (Throwable e) {
            parsed = new ResultFailure(e);
        }
        return (Long) (!(parsed instanceof ResultFailure) ? parsed : fallback);
    }

    /**
     * Reads a resource as lists of Base64-decoded byte arrays. The result holds one list per
     * string array, and id 0 or an empty typed array gives an empty list.
     */
    public static List loadBase64Arrays(Resources resource, int id) {
        if (id == 0) {
            return Collections.EMPTY_LIST;
        }
        TypedArray obtainTypedArray = resource.obtainTypedArray(id);
        ArrayList arrayList;
        try {
            if (obtainTypedArray.length() == 0) {
                return Collections.EMPTY_LIST;
            }
            arrayList = new ArrayList<>();
            // Type 1 is a reference: an array of string-array resources
            if (obtainTypedArray.getType(0) == 1) {
                for (int i = 0; i < obtainTypedArray.length(); i++) {
                    int resourceId = obtainTypedArray.getResourceId(i, 0);
                    if (resourceId != 0) {
                        String[] stringArray = resource.getStringArray(resourceId);
                        ArrayList decoded = new ArrayList<>();
                        for (String s : stringArray) {
                            decoded.add(Base64.decode(s, 0));
                        }
                        arrayList.add(decoded);
                    }
                }
            } else {
                String[] stringArray = resource.getStringArray(id);
                ArrayList decoded = new ArrayList<>();
                for (String s : stringArray) {
                    decoded.add(Base64.decode(s, 0));
                }
                arrayList.add(decoded);
            }
        } finally {
            // The typed array is recycled in finally, so it is released on the early empty return
            // and when decoding throws.
            obtainTypedArray.recycle();
        }
        return arrayList;
    }

    public static final long getRemainingResetMillis(PasswordResetActivity passwordResetActivity) {
        // The time left until expiresAt is clamped to 0..900000 ms, so a past deadline gives 0 and
        // the countdown never exceeds 15 minutes.
        return AppHelpers.coerceInLong(passwordResetActivity.getResetState().expiresAt - System.currentTimeMillis(), 0L, 900000L);
    }

    /**
     * Builds the contact page: non-blank contact rows, a message form prefilled from the stored
     * user, earlier messages for logged-in users, an optional error line and a closing note.
     */
    public static final void renderContactInfo(MainActivity activity, JSONObject contactData, List messages, ApiError error) {
        LinearLayout column = UiFactory.createColumn(activity, 16);
        column.addView(UiFactory.createLabel(activity,
                "\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u06cc\u0627\u062f\u0628\u0627\u0646", 22.0F,
                ResourceIds.primaryColor, true, 32));
        ViewGroup card = UiFactory.createCard(activity, 16, 13);
        LinearLayout column2 = UiFactory.createColumn(activity, 0);
        String phone = JsonHelpers.optStringByKeys(contactData, new String[]{"phone"}, "");
        CityItem phoneRow = new CityItem("\u062a\u0644\u0641\u0646", phone);
        String email = JsonHelpers.optStringByKeys(contactData, new String[]{"email"}, "");
        CityItem emailRow = new CityItem("\u0627\u06cc\u0645\u06cc\u0644", email);
        String whatsapp = JsonHelpers.optStringByKeys(contactData, new String[]{"whatsapp"}, "");
        CityItem whatsappRow = new CityItem("\u0648\u0627\u062a\u0633\u0627\u067e", whatsapp);
        String telegram = JsonHelpers.optStringByKeys(contactData, new String[]{"telegram"}, "");
        CityItem telegramRow = new CityItem("\u062a\u0644\u06af\u0631\u0627\u0645", telegram);
        String instagram = JsonHelpers.optStringByKeys(contactData, new String[]{"instagram"}, "");
        CityItem instagramRow = new CityItem("\u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645", instagram);
        String address = JsonHelpers.optStringByKeys(contactData, new String[]{"address"}, "");
        CityItem addressRow = new CityItem("\u0646\u0634\u0627\u0646\u06cc", address);
        String workingHours = JsonHelpers.optStringByKeys(contactData, new String[]{"working_hours"}, "");
        Iterable rows = ListHelpers.listOf(new CityItem[]{phoneRow, emailRow, whatsappRow, telegramRow, instagramRow, addressRow,
                new CityItem("\u0633\u0627\u0639\u0627\u062a \u067e\u0627\u0633\u062e\u200c\u06af\u0648\u06cc\u06cc", workingHours)});
        // Only rows with a non-blank value are kept; when none are left, a fixed explanatory label
        // takes the card's place.
        ArrayList filledRows = new ArrayList<>();
        for (Object row : rows) {
            if (!StringHelpers.isBlank((CharSequence) ((CityItem) row).second)) {
                filledRows.add(row);
            }
        }
        int size = filledRows.size();
        int i = 0;
        while (i < size) {
            Object row = filledRows.get(i);
            i++;
            CityItem item = (CityItem) row;
            LayoutHelpers.addInfoRow(activity, column2, (String) item.first, (String) item.second);
        }
        if (column2.getChildCount() == 0) {
            column2.addView(UiFactory.createLabel(activity,
                    "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062a\u0645\u0627\u0633 \u0645\u0633\u062a\u0642\u06cc\u0645 \u0631\u0648\u06cc \u0633\u0631\u0648\u0631 \u062b\u0628\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a\u061b \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u0641\u0631\u0645 \u0632\u06cc\u0631 \u0631\u0627 \u0627\u0631\u0633\u0627\u0644 \u06a9\u0646\u06cc\u062f.",
                    13.0F, ResourceIds.buttonColor, false, 48));
        }
        card.addView(column2);
        UiFactory.addViewDefault(column, card, 12, 0, 8);
        column.addView(UiFactory.createSectionHeader(activity, "\u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645", null, null));
        column.addView(UiFactory.createDivider(activity));
        SyromexApplication application = SyromexApplication.instance;
        String storedUser = SettingsStore.get().getStoredValue("user");
        JSONObject user;
        // The stored user JSON is parsed when present. Missing or malformed data gives an empty
        // object, so the prefill below simply finds no keys.
        userBlock: {
            if (storedUser != null) {
                Object parsed;
                try {
                    parsed = new JSONObject(storedUser);
                } catch (Throwable e) {
                    parsed = new ResultFailure(e);
                }
                user = (JSONObject) (parsed instanceof ResultFailure ? null : parsed);
                if (user != null) {
                    break userBlock;
                }
            }
            user = new JSONObject();
        }
        CityItem nameField = UiFactory.createTextInput(0, 12, activity,
                "\u0646\u0627\u0645 \u0648 \u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc");
        InputFieldLayout nameLayout = (InputFieldLayout) nameField.first;
        InputEditText nameText = (InputEditText) nameField.second;
        CityItem mobileField = UiFactory.createTextInput(3, 8, activity,
                "\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)");
        InputFieldLayout mobileLayout = (InputFieldLayout) mobileField.first;
        InputEditText mobileText = (InputEditText) mobileField.second;
        CityItem emailField = UiFactory.createTextInput(33, 8, activity, "\u0627\u06cc\u0645\u06cc\u0644 (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)");
        InputFieldLayout emailLayout = (InputFieldLayout) emailField.first;
        InputEditText emailText = (InputEditText) emailField.second;
        CityItem subjectField = UiFactory.createTextInput(0, 12, activity, "\u0645\u0648\u0636\u0648\u0639");
        InputFieldLayout subjectLayout = (InputFieldLayout) subjectField.first;
        InputEditText subjectText = (InputEditText) subjectField.second;
        CityItem bodyField = UiFactory.createMultilineTextInput(131073, 5, activity, "\u0645\u062a\u0646 \u067e\u06cc\u0627\u0645");
        InputFieldLayout bodyLayout = (InputFieldLayout) bodyField.first;
        InputEditText bodyText = (InputEditText) bodyField.second;
        // First and last name are joined with a space, skipping blank parts, so a user with only a
        // last name gets no leading space.
        Iterable nameParts = ListHelpers.listOf(new String[]{JsonHelpers.optStringByKeys(user, new String[]{"first_name"}, ""),
                JsonHelpers.optStringByKeys(user, new String[]{"last_name"}, "")});
        ArrayList filledParts = new ArrayList<>();
        for (Object part : nameParts) {
            if (!StringHelpers.isBlank((String) part)) {
                filledParts.add(part);
            }
        }
        nameText.setText(CollectionHelpers.joinWithSeparator(filledParts, " ", null, null, null, 62));
        // The mobile number is read from mobilenumber first and falls back to mobile.
        mobileText.setText(JsonHelpers.optStringByKeys(user, new String[]{"mobilenumber", "mobile"}, ""));
        emailText.setText(JsonHelpers.optStringByKeys(user, new String[]{"email"}, ""));
        // The five field layouts are added in a fixed order, each full width with a 9 dp scaled
        // top margin.
        for (InputFieldLayout field : (List<InputFieldLayout>) ListHelpers.listOf(new InputFieldLayout[]{nameLayout, mobileLayout,
                emailLayout, subjectLayout, bodyLayout})) {
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            params.setMargins(0, RegexUtils.scaledPx(column, 9), 0, RegexUtils.scaledPx(column, 0));
            column.addView(field, params);
        }
        UiFactory.addViewDefault(column,
                UiFactory.createPrimaryButton(activity, "\u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645",
                (kotlin.jvm.functions.Function0) new SendMessageAction(nameLayout, mobileLayout, emailLayout, subjectLayout, bodyLayout, nameText, mobileText,
                emailText, subjectText, bodyText, activity)), 12, 0, 8);
        SyromexApplication application2 = SyromexApplication.instance;
        if (SettingsStore.get().isLoggedIn()) {
            column.addView(UiFactory.createSectionHeader(activity,
                    "\u067e\u06cc\u0627\u0645\u200c\u0647\u0627\u06cc \u0642\u0628\u0644\u06cc \u0645\u0646", null,
                    null));
            column.addView(UiFactory.createDivider(activity));
            // An empty message list shows an empty state. Otherwise each message becomes a row
            // with its subject (a fixed default when missing), a status label and a formatted date
            // from updated_at or created_at.
            if (messages.isEmpty()) {
                UiFactory.addViewDefault(column,
                        UiFactory.createEmptyState(activity,
                        "\u067e\u06cc\u0627\u0645 \u0642\u0628\u0644\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f",
                        "\u067e\u06cc\u0627\u0645\u200c\u0647\u0627\u06cc\u06cc \u06a9\u0647 \u0627\u0632 \u0641\u0631\u0645 \u062a\u0645\u0627\u0633 \u0627\u0631\u0633\u0627\u0644 \u0645\u06cc\u200c\u06a9\u0646\u06cc\u062f \u0627\u06cc\u0646\u062c\u0627 \u0642\u0627\u0628\u0644 \u067e\u06cc\u06af\u06cc\u0631\u06cc \u0647\u0633\u062a\u0646\u062f.",
                        null, null), 0, 0, 12);
            } else {
                Iterator iterator = messages.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // The index is checked for overflow; the first row gets no top margin and
                    // later rows get 8.
                    if (index < 0) {
                        ListHelpers.throwIndexOverflow();
                        throw null;
                    }
                    JSONObject message = (JSONObject) next;
                    String messageId = JsonHelpers.optStringByKeys(message, new String[]{"id"}, "");
                    String subject = JsonHelpers.optStringByKeys(message, new String[]{"subject"},
                            "\u067e\u06cc\u0627\u0645 \u062a\u0645\u0627\u0633");
                    String statusLabel = getStatusLabel(activity, JsonHelpers.optStringByKeys(message, new String[]{"status"}, ""));
                    DateLabelStyle style = DateLabels.defaultStyle;
                    UiFactory.addViewDefault(column,
                            UiFactory.createInfoRow(activity, R.drawable.ic_contacts, subject,
                            RegexUtils.concatParts(statusLabel, " \u2014 ",
                            DateLabels.format(JsonHelpers.optStringByKeys(message, new String[]{"updated_at", "created_at"}, ""))),
                            new ActionTask(messageId, activity, 9)), index == 0 ? 0 : 8, 0, 8);
                    index = nextIndex;
                }
            }
        }
        // A partial error does not hide the page: its message is added under the other content in
        // the warning colour.
        if (error != null) {
            UiFactory.addViewDefault(column,
                    UiFactory.createLabel(activity,
                    RegexUtils.concatPair("\u0628\u062e\u0634\u06cc \u0627\u0632 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062a\u0645\u0627\u0633 \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f: ",
                    error.message), 12.5F, ResourceIds.warningColorInt, true, 32), 10, 0, 8);
        }
        UiFactory.addMarginedView(column,
                UiFactory.createLabel(activity,
                "\u0628\u0631\u0627\u06cc \u0645\u0633\u0627\u0626\u0644 \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u0633\u0641\u0627\u0631\u0634\u060c \u067e\u0631\u062f\u0627\u062e\u062a \u06cc\u0627 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u0632 \u062a\u06cc\u06a9\u062a \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0646\u06cc\u0632 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f.",
                12.5F, ResourceIds.buttonColor, false, 48), 14, 24);
        ContentHost.showContentView(activity, UiFactory.createScrollContainerDefault(activity, column, 0, 12));
    }

    /**
     * Rebuilds the regular step screen. The loading and renewal-error states end early; otherwise
     * it draws a title, the step indicators and the body for step 0, step 1 or the final review.
     */
    public static final void renderSubmissionStep(AdMakerActivity activity) {
        while (activity.getShell().getChildCount() > 1) {
            activity.getShell().removeViewAt(1);
        }
        Toolbar toolbar = activity.toolbar;
        if (toolbar != null) {
            toolbar.setTitle("");
        }
        // The loading flag is read through the descriptor at index 37 of delegatedProperties and
        // must stay paired with renewalLoadingStore.
        if ((Boolean) activity.renewalLoadingStore.getValue(AdMakerActivity.delegatedProperties[37], activity)) {
            LinearLayout loadingColumn = UiFactory.createColumn(activity, 16);
            UiFactory.addViewDefault(loadingColumn,
                    JsonHelpers.createMessageView(activity,
                    "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0639\u0644\u0627\u0645\u06cc\u0647\u2026"),
                    24, 0, 8);
            activity.getShell().addView(UiFactory.createScrollContainerDefault(activity, loadingColumn, 0, 12),
                    new LinearLayout.LayoutParams(-1, 0, 1.0F));
            return;
        }
        // A renewal error shows an empty state with a retry (AdMakerAction code 21) and a back
        // button (ActivityAction code 2), and nothing else.
        if (!StringHelpers.isBlank(activity.getRenewalError())) {
            LinearLayout errorColumn = UiFactory.createColumn(activity, 16);
            UiFactory.addViewDefault(errorColumn,
                    UiFactory.createEmptyState(activity,
                    "\u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f",
                    activity.getRenewalError(), "\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647", (kotlin.jvm.functions.Function0) new AdMakerAction(activity, 21)),
                    24, 0, 8);
            UiFactory.addViewDefault(errorColumn, UiFactory.createSecondaryButton(activity, "\u0628\u0627\u0632\u06af\u0634\u062a",
                    (kotlin.jvm.functions.Function1) new ActivityAction(activity, 2)), 10, 0, 8);
            activity.getShell().addView(UiFactory.createScrollContainerDefault(activity, errorColumn, 0, 12),
                    new LinearLayout.LayoutParams(-1, 0, 1.0F));
            return;
        }
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(1);
        column.setLayoutDirection(1);
        column.setGravity(48);
        column.setPadding(AdPreviewHelper.dpToPx(activity, 16), AdPreviewHelper.dpToPx(activity, 16),
                AdPreviewHelper.dpToPx(activity, 16), AdPreviewHelper.dpToPx(activity, 16));
        TextView title = new TextView(activity);
        // A non-blank form state wins, then a non-blank renewal source id, and otherwise the title
        // for a new ad is used.
        title.setText(!StringHelpers.isBlank(activity.getCartItemId())
                ? "\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u0633\u0628\u062f \u062e\u0631\u06cc\u062f"
                : !StringHelpers.isBlank(activity.getRenewalSourceId())
                ? "\u062a\u0645\u062f\u06cc\u062f \u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u062a\u0631\u062d\u06cc\u0645"
                : "\u062b\u0628\u062a \u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u062a\u0631\u062d\u06cc\u0645 \u062c\u062f\u06cc\u062f");
        title.setTextSize(20.0F);
        title.setTextColor(-15969981);
        title.setTypeface(TypefaceLoader.loadBoldOrRegular(activity, true));
        title.setGravity(17);
        title.setIncludeFontPadding(false);
        title.setPadding(0, AdPreviewHelper.dpToPx(activity, 22), 0, AdPreviewHelper.dpToPx(activity, 18));
        column.addView(title);
        LinearLayout stepSection = new LinearLayout(activity);
        stepSection.setOrientation(1);
        stepSection.setLayoutDirection(1);
        stepSection.setPadding(0, AdPreviewHelper.dpToPx(activity, 12), 0, AdPreviewHelper.dpToPx(activity, 18));
        LinearLayout stepRow = new LinearLayout(activity);
        stepRow.setOrientation(0);
        // The row is left-to-right while the steps are listed as 2, 1, 0, so step 0 ends up on the
        // right, the same order as the right-to-left column around it.
        stepRow.setLayoutDirection(0);
        stepRow.setGravity(16);
        List steps = ListHelpers.listOf(new Integer[]{2, 1, 0});
        Iterator iterator = steps.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                ListHelpers.throwIndexOverflow();
                throw null;
            }
            stepRow.addView(AccountScreenKt.adStepIndicator(activity, ((Number) next).intValue()),
                    new LinearLayout.LayoutParams(0, -2, 1.0F));
            // A connector goes between consecutive indicators but not after the last one, giving
            // two connectors for three steps.
            if (index < steps.size() - 1) {
                View connector = new View(activity);
                connector.setBackgroundColor(-11216999);
                LinearLayout.LayoutParams connectorParams = new LinearLayout.LayoutParams(0, AdPreviewHelper.dpToPx(activity, 1), 0.58F);
                connectorParams.setMarginStart(AdPreviewHelper.dpToPx(activity, 4));
                connectorParams.setMarginEnd(AdPreviewHelper.dpToPx(activity, 4));
                connectorParams.topMargin = AdPreviewHelper.dpToPx(activity, 22);
                stepRow.addView(connector, connectorParams);
            }
            index = nextIndex;
        }
        stepSection.addView(stepRow, new LinearLayout.LayoutParams(-1, -2));
        View divider = new View(activity);
        divider.setBackgroundColor(-1907480);
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-1, AdPreviewHelper.dpToPx(activity, 1));
        dividerParams.topMargin = AdPreviewHelper.dpToPx(activity, 20);
        stepSection.addView(divider, dividerParams);
        column.addView(stepSection);
        int step = activity.getStep();
        String single = "\u0645\u062c\u0631\u062f";
        if (step != 0) {
            if (step != 1) {
                // The current ceremony is updated only when the list is not empty, before the
                // review reads the ceremonies below.
                if (!activity.getDraftState().ceremonies.isEmpty()) {
                    AdMakerCompat.updateCurrentCeremony(activity);
                }
                LinearLayout imageSection = NavigationHelper.createContainer(activity, 14);
                TextView imageTitle = new TextView(activity);
                imageTitle.setText("\u062a\u0635\u0648\u06cc\u0631 \u0627\u0639\u0644\u0627\u0645\u06cc\u0647");
                imageTitle.setTextSize(14.0F);
                imageTitle.setTextColor(-13618115);
                imageTitle.setTypeface(TypefaceLoader.loadBoldOrRegular(activity, true));
                imageTitle.setGravity(5);
                imageTitle.setIncludeFontPadding(false);
                LinearLayout.LayoutParams imageTitleParams = new LinearLayout.LayoutParams(-1, -2);
                imageTitleParams.bottomMargin = AdPreviewHelper.dpToPx(activity, 12);
                imageSection.addView(imageTitle, imageTitleParams);
                // The consent row appears only for the digital ad type when it is a renewal or an
                // edit of an existing form.
                if (CoreHelpers.areEqual(activity.getAdType(), "digital")
                        && (!StringHelpers.isBlank(activity.getRenewalSourceId()) || !StringHelpers.isBlank(activity.getCartItemId()))) {
                    imageSection.addView(AdMakerSections.buildConsentRow(activity));
                }
                FrameLayout imageFrame = new FrameLayout(activity);
                imageFrame.setBackground(AppUtils.createRoundedBackground(activity, -526084, 18.0F, -2235928, 1));
                imageFrame.setPadding(AdPreviewHelper.dpToPx(activity, 8), AdPreviewHelper.dpToPx(activity, 8),
                        AdPreviewHelper.dpToPx(activity, 8), AdPreviewHelper.dpToPx(activity, 8));
                ImageView imageView = new ImageView(activity);
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                imageView.setContentDescription("\u067e\u06cc\u0634\u200c\u0646\u0645\u0627\u06cc\u0634 \u062a\u0635\u0648\u06cc\u0631 \u0627\u0639\u0644\u0627\u0645\u06cc\u0647");
                AdMakerSections.loadAdImage(activity, imageView);
                imageFrame.addView(imageView, new FrameLayout.LayoutParams(-1, AdPreviewHelper.dpToPx(activity, 280), 17));
                imageSection.addView(imageFrame, new LinearLayout.LayoutParams(-1, AdPreviewHelper.dpToPx(activity, 296)));
                LinearLayout imageActions = new LinearLayout(activity);
                imageActions.setOrientation(0);
                imageActions.setGravity(17);
                imageActions.setLayoutDirection(1);
                imageActions.addView(AdMakerHelpers.createChoiceButton(activity,
                        activity.getImageUri() == null ? "\u0627\u0646\u062a\u062e\u0627\u0628 \u062a\u0635\u0648\u06cc\u0631"
                        : "\u062a\u063a\u06cc\u06cc\u0631 \u062a\u0635\u0648\u06cc\u0631", false, new AdMakerAction(activity, 16)),
                        new LinearLayout.LayoutParams(0, AdPreviewHelper.dpToPx(activity, 48), 1.0F));
                // Remove and adjust buttons appear only for a newly picked image, not when there
                // is no image or the current image is kept.
                if (activity.getImageUri() != null && !activity.isUseCurrentImage()) {
                    Button removeButton = AdMakerHelpers.createChoiceButton(activity, "\u062d\u0630\u0641 \u062a\u0635\u0648\u06cc\u0631", true,
                            new AdMakerAction(activity, 17));
                    ViewGroup.MarginLayoutParams removeParams = new LinearLayout.LayoutParams(0, AdPreviewHelper.dpToPx(activity, 48), 1.0F);
                    removeParams.setMarginStart(AdPreviewHelper.dpToPx(activity, 8));
                    imageActions.addView(removeButton, removeParams);
                }
                LinearLayout.LayoutParams actionsParams = new LinearLayout.LayoutParams(-1, -2);
                actionsParams.topMargin = AdPreviewHelper.dpToPx(activity, 10);
                imageSection.addView(imageActions, actionsParams);
                if (activity.getImageUri() != null && !activity.isUseCurrentImage()) {
                    imageSection.addView(AdMakerHelpers.createChoiceButton(activity,
                            "\u0628\u0631\u0634\u060c \u0686\u0631\u062e\u0634 \u0648 \u0646\u0648\u0631 \u062a\u0635\u0648\u06cc\u0631",
                            false, new AdMakerAction(activity, 18)), new LinearLayout.LayoutParams(-1, AdPreviewHelper.dpToPx(activity, 48)));
                }
                LinearLayout.LayoutParams sectionParams = new LinearLayout.LayoutParams(-1, -2);
                sectionParams.bottomMargin = AdPreviewHelper.dpToPx(activity, 8);
                imageSection.setLayoutParams(sectionParams);
                LinearLayout.LayoutParams sectionAddParams = new LinearLayout.LayoutParams(-1, -2);
                sectionAddParams.bottomMargin = AdPreviewHelper.dpToPx(activity, 14);
                column.addView(imageSection, sectionAddParams);
                // The hint asking for an image is shown when there is neither a new image nor the
                // current one.
                if (activity.getImageUri() == null && !activity.isUseCurrentImage()) {
                    TextView imageHint = NavigationHelper.createSmallLabel(activity,
                            "\u0628\u0631\u0627\u06cc \u062b\u0628\u062a \u0646\u0647\u0627\u06cc\u06cc\u060c \u062a\u0635\u0648\u06cc\u0631 \u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.");
                    LinearLayout.LayoutParams hintParams = new LinearLayout.LayoutParams(-1, -2);
                    hintParams.bottomMargin = AdPreviewHelper.dpToPx(activity, 12);
                    column.addView(imageHint, hintParams);
                }
                int primaryColor = ResourceIds.primaryColor;
                TextView reviewTitle = UiFactory.createLabel(activity,
                        "\u0628\u0627\u0632\u0628\u06cc\u0646\u06cc \u0646\u0647\u0627\u06cc\u06cc", 21.0F, primaryColor, true, 32);
                reviewTitle.setPadding(0, AdPreviewHelper.dpToPx(activity, 10), 0, AdPreviewHelper.dpToPx(activity, 8));
                column.addView(reviewTitle);
                ViewGroup deceasedCard = UiFactory.createCard(activity, 18, 16);
                LinearLayout deceasedColumn = UiFactory.createColumn(activity, 0);
                deceasedColumn.addView(UiFactory.createLabel(activity,
                        "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0645\u062a\u0648\u0641\u06cc", 16.0F, primaryColor, true, 32));
                ContentFormatter.addInfoRow(activity, deceasedColumn, "\u0646\u0627\u0645", activity.getFullName());
                String fatherName = activity.getFatherName();
                ContentFormatter.addInfoRow(activity, deceasedColumn, "\u0646\u0627\u0645 \u067e\u062f\u0631",
                        StringHelpers.isBlank(fatherName) ? "\u2014" : fatherName);
                ContentFormatter.addInfoRow(activity, deceasedColumn, "\u062c\u0646\u0633\u06cc\u062a",
                        activity.getGenderId() == 2 ? "\u0645\u0631\u062d\u0648\u0645\u0647" : "\u0645\u0631\u062d\u0648\u0645");
                if (activity.getGenderId() == 2) {
                    ContentFormatter.addInfoRow(activity, deceasedColumn, "\u0648\u0636\u0639\u06cc\u062a \u062a\u0623\u0647\u0644",
                            activity.getMaritalStatusId() == 2 ? "\u0645\u062a\u0623\u0647\u0644" : single);
                }
                if (activity.getGenderId() == 2 && activity.getMaritalStatusId() == 2) {
                    ContentFormatter.addInfoRow(activity, deceasedColumn, "\u0646\u0627\u0645 \u0647\u0645\u0633\u0631", activity.getSpouseName());
                }
                ContentFormatter.addInfoRow(activity, deceasedColumn, "\u062a\u0627\u0631\u06cc\u062e \u0641\u0648\u062a",
                        ContentFormatter.formatDate(activity, activity.getDeathDateApi()));
                deceasedCard.addView(deceasedColumn);
                UiFactory.addViewDefault(column, deceasedCard, 0, 10, 4);
                // Finds the first category option whose id equals the selected category id. An
                // empty label is used when nothing matches.
                Iterator categoryIterator = activity.categoryOptions.iterator();
                Object categoryObject;
                do {
                    if (!categoryIterator.hasNext()) {
                        categoryObject = null;
                        break;
                    }
                    categoryObject = categoryIterator.next();
                } while (((CategoryItem) categoryObject).id != activity.getCategoryId());
                CategoryItem category = (CategoryItem) categoryObject;
                String categoryLabel;
                if (category != null) {
                    categoryLabel = category.label;
                } else {
                    categoryLabel = null;
                }
                String adTypeLabel = categoryLabel == null ? "" : categoryLabel;
                ArrayList ceremonies = activity.getDraftState().ceremonies;
                int size = ceremonies.size();
                int ceremonyIndex = 0;
                int position = 0;
                while (position < size) {
                    Object item = ceremonies.get(position);
                    position++;
                    int nextCeremonyIndex = ceremonyIndex + 1;
                    if (ceremonyIndex < 0) {
                        ListHelpers.throwIndexOverflow();
                        throw null;
                    }
                    // Ceremony cards are numbered from 1 when there are several ceremonies and
                    // given a plain heading when there is only one.
                    AdMakerCeremonyDraftState ceremony = (AdMakerCeremonyDraftState) item;
                    CategoryItem ad = AdHelper.findAdById(activity, ceremony);
                    boolean showStartTime = AdHelper.shouldShowStartTime(activity, ad, ceremony.phaseTitle);
                    boolean showEndTime = AdHelper.shouldShowEndTime(activity, ad, ceremony.phaseTitle);
                    boolean validForSubmit = AdMakerRules.isValidForSubmit(activity, ceremony);
                    boolean notStepTwo = AdMakerRules.isNotStepTwo(activity, ceremony);
                    Iterator cityIterator = activity.cityOptions.iterator();
                    Object cityObject;
                    do {
                        if (!cityIterator.hasNext()) {
                            cityObject = null;
                            break;
                        }
                        cityObject = cityIterator.next();
                    } while (((CategoryItem) cityObject).id != (validForSubmit ? ceremony.cityId : ceremony.womenCityId));
                    CategoryItem city = (CategoryItem) cityObject;
                    String cityLabel;
                    if (city != null) {
                        cityLabel = city.label;
                    } else {
                        cityLabel = null;
                    }
                    if (cityLabel == null) {
                        cityLabel = "";
                    }
                    ViewGroup ceremonyCard = UiFactory.createCard(activity, 18, 16);
                    LinearLayout ceremonyColumn = UiFactory.createColumn(activity, 0);
                    ceremonyColumn.addView(UiFactory.createLabel(activity,
                            activity.getDraftState().ceremonies.size() > 1
                            ? "\u0645\u0631\u0627\u0633\u0645 ".concat(PersianInputUtils.toPersianDigits(Integer.valueOf(nextCeremonyIndex)))
                            : "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0645\u0631\u0627\u0633\u0645", 16.0F, ResourceIds.primaryColor,
                            true, 32));
                    ContentFormatter.addInfoRow(activity, ceremonyColumn, "\u0646\u0648\u0639 \u0627\u0639\u0644\u0627\u0645\u06cc\u0647", adTypeLabel);
                    String phaseLabel;
                    // The phase label comes from the matched ad, then the ceremony's phase title,
                    // and finally a fixed fallback when that title is blank.
                    if (ad == null || (phaseLabel = ad.label) == null) {
                        phaseLabel = ceremony.phaseTitle;
                        if (StringHelpers.isBlank(phaseLabel)) {
                            phaseLabel = "\u0639\u0645\u0648\u0645\u06cc";
                        }
                    }
                    ContentFormatter.addInfoRow(activity, ceremonyColumn, "\u0645\u0631\u062d\u0644\u0647 \u0645\u0631\u0627\u0633\u0645", phaseLabel);
                    if (AdMakerRules.isFeatureActive(activity, ceremony)) {
                        int audience = ceremony.audienceType;
                        // Audience type 2 and 3 each have their own label, and any other value
                        // gets the combined label; the row appears only when isFeatureActive
                        // holds.
                        ContentFormatter.addInfoRow(activity, ceremonyColumn, "\u0646\u062d\u0648\u0647 \u0628\u0631\u06af\u0632\u0627\u0631\u06cc",
                                audience != 2
                                ? audience != 3
                                ? "\u0622\u0642\u0627\u06cc\u0627\u0646 \u0648 \u0628\u0627\u0646\u0648\u0627\u0646"
                                : "\u0641\u0642\u0637 \u0628\u0627\u0646\u0648\u0627\u0646"
                                : "\u0641\u0642\u0637 \u0622\u0642\u0627\u06cc\u0627\u0646");
                    }
                    ContentFormatter.addInfoRow(activity, ceremonyColumn, "\u0634\u0647\u0631", cityLabel);
                    ContentFormatter.addInfoRow(activity, ceremonyColumn, "\u062a\u0627\u0631\u06cc\u062e",
                            ContentFormatter.formatDate(activity, ceremony.dateApi));
                    if (showStartTime) {
                        String startTime = ceremony.startTime;
                        // The end time is appended after a fixed separator only when it should be
                        // shown, and both times are converted to Persian digits.
                        ContentFormatter.addInfoRow(activity, ceremonyColumn, "\u0633\u0627\u0639\u062a",
                                showEndTime ? RegexUtils.concatParts(PersianInputUtils.toPersianDigits(startTime), " \u062a\u0627 ",
                                PersianInputUtils.toPersianDigits(ceremony.endTime)) : PersianInputUtils.toPersianDigits(startTime));
                    }
                    // The regular address row depends on isValidForSubmit and the women's address
                    // row on isNotStepTwo, so a ceremony can show either, both or neither.
                    if (validForSubmit) {
                        ContentFormatter.addInfoRow(activity, ceremonyColumn, "\u0622\u062f\u0631\u0633 \u0622\u0642\u0627\u06cc\u0627\u0646",
                                AddressFormatter.formatAddress(activity, ceremony, false));
                    }
                    if (notStepTwo) {
                        ContentFormatter.addInfoRow(activity, ceremonyColumn, "\u0622\u062f\u0631\u0633 \u0628\u0627\u0646\u0648\u0627\u0646",
                                AddressFormatter.formatAddress(activity, ceremony, true));
                    }
                    ceremonyCard.addView(ceremonyColumn);
                    UiFactory.addViewDefault(column, ceremonyCard, 0, 10, 4);
                    ceremonyIndex = nextCeremonyIndex;
                }
                TextView consentText = UiFactory.createLabel(activity,
                        "\u0628\u0627 \u062b\u0628\u062a \u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u062a\u0623\u06cc\u06cc\u062f \u0645\u06cc\u200c\u06a9\u0646\u06cc\u062f \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0635\u062d\u06cc\u062d \u0627\u0633\u062a \u0648 \u0627\u062c\u0627\u0632\u0647 \u062e\u0627\u0646\u0648\u0627\u062f\u0647 \u0645\u062a\u0648\u0641\u06cc \u0631\u0627 \u062f\u0627\u0631\u06cc\u062f.",
                        12.5F, ResourceIds.buttonColor, false, 48);
                consentText.setPadding(0, AdPreviewHelper.dpToPx(activity, 4), 0, AdPreviewHelper.dpToPx(activity, 12));
                column.addView(consentText);
                ViewGroup actionRow = UiFactory.createHorizontalRow(activity, 16);
                actionRow.addView(UiFactory.createSecondaryButton(activity, "\u0648\u06cc\u0631\u0627\u06cc\u0634", (kotlin.jvm.functions.Function1) new ActivityAction(activity, 1)),
                        new LinearLayout.LayoutParams(0, -2, 1.0F));
                // The submit label differs for a new ad and an edit. The button runs AdMakerAction
                // code 20 and is disabled while submitting.
                View submitButton = UiFactory.createPrimaryButton(activity,
                        StringHelpers.isBlank(activity.getCartItemId())
                        ? "\u062b\u0628\u062a \u0648 \u0631\u0641\u062a\u0646 \u0628\u0647 \u0633\u0628\u062f"
                        : "\u062b\u0628\u062a \u062a\u063a\u06cc\u06cc\u0631\u0627\u062a", (kotlin.jvm.functions.Function0) new AdMakerAction(activity, 20));
                submitButton.setEnabled(!activity.getSubmitting());
                ViewGroup.MarginLayoutParams submitParams = new LinearLayout.LayoutParams(0, -2, 1.0F);
                submitParams.setMarginStart(AdPreviewHelper.dpToPx(activity, 8));
                actionRow.addView(submitButton, submitParams);
                UiFactory.addViewDefault(column, actionRow, 0, 28, 4);
            } else {
                AdMakerSections.buildAdMakerSection(activity, column);
            }
        } else if (activity.getNeedsCartLookup()) {
            column.addView(AdMakerSections.buildAdSummaryView(activity));
        } else {
            // A renewal adds a hint above the form; the same renewal source id also locks the
            // deceased rows and hides the delete-date button below.
            if (!StringHelpers.isBlank(activity.getRenewalSourceId())) {
                TextView renewalHint = NavigationHelper.createSmallLabel(activity,
                        "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u0642\u0628\u0644\u06cc \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0627\u0633\u062a\u061b \u062a\u0627\u0631\u06cc\u062e \u0645\u0631\u0627\u0633\u0645 \u0648 \u062a\u0635\u0648\u06cc\u0631 \u062c\u062f\u06cc\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f.");
                LinearLayout.LayoutParams hintParams = new LinearLayout.LayoutParams(-1, -2);
                hintParams.bottomMargin = AdPreviewHelper.dpToPx(activity, 12);
                column.addView(renewalHint, hintParams);
            }
            LinearLayout container = NavigationHelper.createContainer(activity, 14);
            container.addView(NavigationHelper.createTitleLabel(activity, "\u0645\u0634\u062e\u0635\u0627\u062a \u0645\u062a\u0648\u0641\u06cc"));
            CityItem nameField = NavigationHelper.createEditTextRow(activity,
                    "\u0646\u0627\u0645 \u0648 \u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc",
                    "\u0646\u0627\u0645 \u0645\u062a\u0648\u0641\u06cc", activity.getFullName());
            LinearLayout nameRow = (LinearLayout) nameField.first;
            EditText nameText = (EditText) nameField.second;
            CityItem fatherField = NavigationHelper.createEditTextRow(activity,
                    "\u0646\u0627\u0645 \u067e\u062f\u0631 (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)",
                    "\u0646\u0627\u0645 \u067e\u062f\u0631 \u0645\u062a\u0648\u0641\u06cc", activity.getFatherName());
            LinearLayout fatherRow = (LinearLayout) fatherField.first;
            EditText fatherText = (EditText) fatherField.second;
            CityItem genderField = NavigationHelper.createSpinnerRow(activity, "\u062c\u0646\u0633\u06cc\u062a",
                    ListHelpers.listOf(new CategoryItem[]{new CategoryItem("\u0645\u0631\u062d\u0648\u0645", 1),
                    new CategoryItem("\u0645\u0631\u062d\u0648\u0645\u0647", 2)}), activity.getGenderId(), false);
            LinearLayout genderRow = (LinearLayout) genderField.first;
            Spinner genderSpinner = (Spinner) genderField.second;
            CityItem maritalField;
            // The marital spinner is built only for gender id 2, and the spouse row only when that
            // status is 2, so both may be null from here on.
            if (activity.getGenderId() == 2) {
                maritalField = NavigationHelper.createSpinnerRow(activity, "\u062a\u0627\u0647\u0644",
                        ListHelpers.listOf(new CategoryItem[]{new CategoryItem("\u0627\u0646\u062a\u062e\u0627\u0628 \u0648\u0636\u0639\u06cc\u062a \u062a\u0627\u0647\u0644",
                        0), new CategoryItem("\u0645\u062c\u0631\u062f", 1), new CategoryItem("\u0645\u062a\u0623\u0647\u0644", 2)}),
                        activity.getMaritalStatusId(), false);
            } else {
                maritalField = null;
            }
            LinearLayout maritalRow;
            if (maritalField != null) {
                maritalRow = (LinearLayout) maritalField.first;
            } else {
                maritalRow = null;
            }
            Spinner maritalSpinner = maritalField != null ? (Spinner) maritalField.second : null;
            CityItem spouseField;
            if (activity.getGenderId() == 2 && activity.getMaritalStatusId() == 2) {
                spouseField = NavigationHelper.createEditTextRow(activity, "\u0646\u0627\u0645 \u0647\u0645\u0633\u0631 \u0645\u062a\u0648\u0641\u06cc",
                        "\u0646\u0627\u0645 \u0647\u0645\u0633\u0631 \u0645\u062a\u0648\u0641\u06cc", activity.getSpouseName());
            } else {
                spouseField = null;
            }
            LinearLayout spouseRow;
            if (spouseField != null) {
                spouseRow = (LinearLayout) spouseField.first;
            } else {
                spouseRow = null;
            }
            EditText spouseText = spouseField != null ? (EditText) spouseField.second : null;
            // The watcher installed in formController has code 2, and the next button gets its own
            // watcher with code 3; both receive the same views, including the possibly null
            // marital spinner and spouse field.
            activity.formController = new AdFormWatcher(activity, nameText, fatherText, genderSpinner, maritalSpinner, spouseText, 2);
            LinearLayout deathDateRow = NavigationHelper.createPickerRow(activity,
                    "\u062a\u0627\u0631\u06cc\u062e \u0641\u0648\u062a (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)",
                    "\u062a\u0627\u0631\u06cc\u062e \u0641\u0648\u062a \u0645\u062a\u0648\u0641\u06cc", activity.getDeathDateApi(),
                    false, new ActivityAction(activity, 11));
            AdMakerHelpers.addFieldRow(activity, container, nameRow, 10);
            AdMakerHelpers.addFieldRow(activity, container, fatherRow, 0);
            AdMakerHelpers.addFieldRow(activity, container, genderRow, 0);
            if (maritalRow != null) {
                AdMakerHelpers.addFieldRow(activity, container, maritalRow, 0);
            }
            if (spouseRow != null) {
                AdMakerHelpers.addFieldRow(activity, container, spouseRow, 0);
            }
            AdMakerHelpers.addFieldRow(activity, container, deathDateRow, 0);
            // The delete-date button appears only when a death date is set and this is not a
            // renewal.
            if (!StringHelpers.isBlank(activity.getDeathDateApi()) && StringHelpers.isBlank(activity.getRenewalSourceId())) {
                AdMakerHelpers.addFieldRow(activity, container,
                        UiFactory.createSecondaryButton(activity, "\u062d\u0630\u0641 \u062a\u0627\u0631\u06cc\u062e \u0641\u0648\u062a",
                        (kotlin.jvm.functions.Function1) new ActivityAction(activity, 12)), 0);
            }
            if (!StringHelpers.isBlank(activity.getRenewalSourceId())) {
                // Renewals keep the deceased's details from the original record
                ArrayList lockedRows = ArrayHelpers.filterNotNull(new View[]{nameRow, fatherRow, genderRow, maritalRow, spouseRow, deathDateRow});
                int size = lockedRows.size();
                int i = 0;
                while (i < size) {
                    Object row = lockedRows.get(i);
                    i++;
                    ActivityHelper2.disableViewTree(activity, (View) row);
                }
                TextView lockedHint = NavigationHelper.createSmallLabel(activity,
                        "\u062f\u0631 \u062a\u0645\u062f\u06cc\u062f\u060c \u0645\u0634\u062e\u0635\u0627\u062a \u0645\u062a\u0648\u0641\u06cc \u0627\u0632 \u0631\u06a9\u0648\u0631\u062f \u0627\u0635\u0644\u06cc \u0633\u0631\u0648\u0631 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f \u0648 \u0642\u0627\u0628\u0644 \u0648\u06cc\u0631\u0627\u06cc\u0634 \u0646\u06cc\u0633\u062a.");
                LinearLayout.LayoutParams lockedParams = new LinearLayout.LayoutParams(-1, -2);
                lockedParams.topMargin = AdPreviewHelper.dpToPx(activity, 4);
                lockedParams.bottomMargin = AdPreviewHelper.dpToPx(activity, 4);
                container.addView(lockedHint, lockedParams);
            }
            // Spinner listeners are attached after all rows exist, and the marital one only when
            // that spinner was built.
            SpinnerWatcher genderWatcher = new SpinnerWatcher(genderSpinner, activity, nameText, fatherText, 2);
            genderSpinner.setOnItemSelectedListener(genderWatcher);
            if (maritalSpinner != null) {
                SpinnerWatcher maritalWatcher = new SpinnerWatcher(maritalSpinner, activity, nameText, fatherText, 3);
                maritalSpinner.setOnItemSelectedListener(maritalWatcher);
            }
            LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(-1, -2);
            containerParams.bottomMargin = AdPreviewHelper.dpToPx(activity, 16);
            column.addView(container, containerParams);
            Button nextButton = AdMakerHelpers.createBackButton(activity, "\u0645\u0631\u062d\u0644\u0647 \u0628\u0639\u062f",
                    new AdFormWatcher(activity, nameText, fatherText, genderSpinner, maritalSpinner, spouseText, 3));
            LinearLayout.LayoutParams nextParams = new LinearLayout.LayoutParams(AdPreviewHelper.dpToPx(activity, 190),
                    AdPreviewHelper.dpToPx(activity, 54));
            nextParams.gravity = 3;
            nextParams.bottomMargin = AdPreviewHelper.dpToPx(activity, 28);
            column.addView(nextButton, nextParams);
        }
        activity.getShell().addView(UiFactory.createScrollContainerDefault(activity, column, 0, 12), new LinearLayout.LayoutParams(-1, 0, 1.0F));
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // Because T is erased, the cast is never checked, so the original throwable, checked or
        // not, is thrown unchanged without wrapping. The RuntimeException return type lets callers
        // write throw rethrowUnchecked(...).
        throw (T) throwable;
    }

    /** The contact page (CONTACT route): one message for a message id, else the general page. */
    public static final void render(MainActivity activity, String messageId) { sendContactMessage(activity, messageId); }

    /** Redraws the ad maker (the name the Kotlin helpers call it by). */
    public static void render(AdMakerActivity activity) {
        renderAdMaker(activity);
    }

    /** Asks the digital preview (when the digital maker is open) to redraw from the draft. */
    public static void refreshPreview(AdMakerActivity activity) {
        if (activity.digitalAdHelper != null) activity.digitalAdHelper.scheduleRefresh();
    }
}
