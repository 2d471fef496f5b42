/*
 * Static helpers shared by several activities: they build Persian-language views and messages for
 * the home, onboarding, FAQ, ad-maker and place-report screens, and run a few process-level jobs
 * (trace checks, baseline profile installation, startup diagnostics, dependency-cycle checks).
 * Most UI helpers take the activity, build or refresh views and either return them or attach them
 * to a container they first clear. The FAQ loaders capture a navigation snapshot before each
 * request so their renderers can match responses to the screen that asked for them. The only
 * mutable shared state is the reflection cache used by isTraceEnabled; everything else reads from
 * or writes to the activity passed in.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Trace;
import android.text.Editable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.MainActivity;
import ir.syromex.app.OnboardingActivity;
import ir.syromex.app.PlaceReportActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ActivityHelper2 implements Cleanable {
    /**
     * Value of Trace.TRACE_TAG_APP, read by reflection on the first pre-API-29 isTraceEnabled call
     * and reused for every later call.
     */
    public static long traceTag;
    /**
     * Cached Trace.isTagEnabled(long) handle; while it is null, isTraceEnabled repeats both
     * lookups, so a failed lookup is retried on the next call.
     */
    public static Method isTagEnabledMethod;
    public static Method extraReflectedMethod;
    public static Method otherReflectedMethod;
    public static final NamedToken RESUME_TOKEN = new NamedToken(9, "RESUME_TOKEN");
    public static final TypedMarker DEFAULT_MARKER = new TypedMarker(26);

    /**
     * Builds the coverage sentence from the available counts, picking one of three shapes: a
     * loading message when places are still loading, a fallback sentence when there are no
     * village, place or ad counts, or a full sentence that adds an optional area, a coverage
     * clause, an ad clause and a fixed closing clause. Counts are shown in Persian digits via
     * PersianInputUtils.
     */
    public static final String buildCoverageMessage(
            MainActivity mainActivity,
            String cityName,
            boolean variationComplete,
            HomeCoverageStats stats,
            boolean placesLoading,
            String areaName) {
        Number adCount = stats.adCount;
        // A blank city name is replaced by a fixed generic label so every shape below still has a
        // place name to insert.
        if (StringUtils.isBlank(cityName)) {
            cityName = "\u0645\u062d\u062f\u0648\u062f\u0647\u0654 \u0627\u0646\u062a\u062e\u0627\u0628\u200c\u0634\u062f\u0647";
        }
        // While loading, the stats are ignored entirely and only the city name goes into the
        // message.
        if (placesLoading) {
            return RegexUtils.formatWith("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0622\u0645\u0627\u0631 \u0648\u0627\u0642\u0639\u06cc ",
                    cityName, " \u0627\u0632 \u0633\u0631\u0648\u0631\u2026");
        }
        String areaText = AppUtils2.normalizeText(areaName);
        // Once the variation is complete, the area name is dropped even if one was given; null is
        // then turned into an empty string so the blank checks below need no null case.
        if (variationComplete) {
            areaText = null;
        }
        if (areaText == null) {
            areaText = "";
        }
        // Collects one label per known count; a null villageCount or placeCount simply adds no
        // entry, so zero, one or two parts can result.
        ItemBuilder sectionNames = AppUtils2.createEmptyList();
        Number villageCount = stats.villageCount;
        if (villageCount != null) {
            sectionNames.add(PersianInputUtils.toPersianDigits(Integer.valueOf(villageCount.intValue()))
                    .concat(" \u0631\u0648\u0633\u062a\u0627"));
        }
        Number placeCount = stats.placeCount;
        if (placeCount != null) {
            sectionNames.add(PersianInputUtils.toPersianDigits(Integer.valueOf(placeCount.intValue()))
                    .concat(" \u0645\u0633\u062c\u062f \u0648 \u0645\u06a9\u0627\u0646 \u0645\u0630\u0647\u0628\u06cc"));
        }
        ItemBuilder parts = AppUtils2.ensureNotEmpty(sectionNames);
        // Only when neither section count nor adCount is present does the short fallback sentence
        // get returned; an adCount alone is enough to reach the full sentence.
        if (parts.isEmpty() && adCount == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("\u0633\u0627\u0645\u0627\u0646\u0647 \u06cc\u0627\u062f\u0628\u0627\u0646 \u062f\u0631 "
                    .concat(cityName));
            if (!StringUtils.isBlank(areaText)) {
                sb.append(" ".concat(areaText));
            }
            return sb.append("\u061b \u0622\u0645\u0627\u0631 \u067e\u0648\u0634\u0634 \u0627\u06cc\u0646 \u0645\u062d\u062f\u0648\u062f\u0647 \u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u0627\u0632 \u0633\u0631\u0648\u0631 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a.")
                    .toString();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("\u0633\u0627\u0645\u0627\u0646\u0647 \u06cc\u0627\u062f\u0628\u0627\u0646 \u062f\u0631 "
                .concat(cityName));
        if (!StringUtils.isBlank(areaText)) {
            sb.append(" ");
            // In the full sentence the area text goes through StringUtils.replaceChars with these
            // four characters, and a trailing Arabic comma follows it; the fallback branch appends
            // the area unchanged.
            sb.append(StringUtils.replaceChars(areaText, '\u060c', ',', '.', ' '));
            sb.append("\u060c");
        }
        if (!parts.isEmpty()) {
            sb.append(" \u0628\u0627 \u067e\u0648\u0634\u0634 ");
            // The coverage clause appears only when at least one count exists, with parts joined
            // by a fixed separator; for example villageCount 12 and placeCount 3 give two parts,
            // each number converted to Persian digits.
            sb.append(CollectionUtils.joinToString(parts, " \u0648 ", null, null, null, 62));
        }
        // The ad clause starts with an Arabic comma and is appended even when no coverage clause
        // was added before it.
        if (adCount != null) {
            int count = adCount.intValue();
            sb.append("\u060c ");
            sb.append("\u062f\u0631 \u0628\u0631\u06af\u0632\u0627\u0631\u06cc " + PersianInputUtils.toPersianDigits(Integer.valueOf(count))
                    + " \u0645\u0631\u0627\u0633\u0645 \u062a\u0631\u062d\u06cc\u0645 \u062a\u062c\u0631\u0628\u0647 \u062f\u0627\u0631\u062f");
        }
        // Every full sentence ends with the same closing clause, whatever optional pieces came
        // before it.
        return sb.append(" \u0648 \u062f\u0631 \u0633\u062e\u062a\u200c\u062a\u0631\u06cc\u0646 \u0644\u062d\u0638\u0627\u062a \u0647\u0645\u0631\u0627\u0647 \u0634\u0645\u0627\u0633\u062a.")
                .toString();
    }

    /**
     * Reports whether app-level tracing is on: API 29 and later delegate to TraceApi29Helper,
     * while older levels call the hidden Trace.isTagEnabled through cached reflection and return
     * false when the lookup or call fails.
     */
    public static boolean isTraceEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return TraceApi29Helper.isEnabled();
        }
        try {
            // Both the tag and the method are resolved together; the cache key is the method, so a
            // partial failure leaves it null and forces a full retry.
            if (isTagEnabledMethod == null) {
                traceTag = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", long.class);
            }
            return (Boolean) isTagEnabledMethod.invoke(null, traceTag);
        } catch (Exception e) {
            // logReflectionError rethrows when the reflected method itself threw, so only lookup
            // and access failures actually reach this false return.
            logReflectionError("isTagEnabled", e);
            return false;
        }
    }

    /**
     * Accepts a cart selection only if all of these hold: 1 to 100 ids, no duplicates, the quote
     * uses the "cart-selection-v1" contract, payable is not negative, the quote's cart ids match
     * the given ids regardless of order, and the cart revision is exactly 64 lowercase hex
     * characters. For example, ids [3, 1] against quote ids [1, 3] pass the order check, but [1,
     * 1] fails because its distinct size is 1, not 2.
     */
    public static boolean isValidCartSelection(List ids, CheckoutQuote quote) {
        if (!ids.isEmpty()
                && ids.size() <= 100
                && CollectionUtils.distinctOf(CollectionUtils.copyOf(ids)).size() == ids.size()
                && KotlinChecks.areEqual(quote.selectionContract, "cart-selection-v1")
                && quote.payable >= 0L
                && CollectionUtils.sorted(quote.selectedCartIds).equals(CollectionUtils.sorted(ids))) {
            String revision = quote.cartRevision;
            // matches() requires the whole revision to fit, so uppercase hex or any length other
            // than 64 is rejected.
            Pattern pattern = Pattern.compile("[a-f0-9]{64}");
            if (pattern.matcher(revision).matches()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Records the package's lastUpdateTime as one 8-byte long; installProfile reads this file back
     * and skips reinstalling when the stored value equals the current one. Write errors are
     * swallowed, which only means the next run installs again.
     */
    public static void writeLastUpdateTime(PackageInfo pkgInfo, File dir) {
        File lastUpdateFile = new File(dir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        try (DataOutputStream os = new DataOutputStream(new FileOutputStream(lastUpdateFile))) {
            os.writeLong(pkgInfo.lastUpdateTime);
        } catch (IOException ignored) {
        }
    }

    /**
     * Builds the onboarding intro screen: a gradient header holding the icon and, overlapping it,
     * a sheet card with a title, a divider and a body row with an optional action link. Returns
     * the outer layout and the card as a pair.
     */
    public static CityItem buildIntroCard(
            OnboardingActivity onboarding,
            String title,
            String text,
            OnboardingStepSupplier onboardingStepSupplier,
            int sheetColor,
            int defaults) {
        // Bits of "defaults" select the default value of the matching optional argument.
        String actionText;
        // Bit 4 clears the action text, bit 8 drops the action, bit 16 picks
        // Colors.SHEET_BACKGROUND, and bit 32 skips wrapping the icon; for example defaults = 0x14
        // gives no action text and the default background, so no link is added.
        if ((defaults & 4) != 0) {
            actionText = null;
        } else {
            actionText = "\u062a\u063a\u06cc\u06cc\u0631 \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644";
        }
        OnboardingStepSupplier action;
        if ((defaults & 8) != 0) {
            action = null;
        } else {
            action = onboardingStepSupplier;
        }
        int background = (defaults & 0x10) != 0 ? Colors.SHEET_BACKGROUND : sheetColor;
        boolean wrapIcon = (defaults & 0x20) == 0;
        LinearLayout layout = AppUiHelpers.createVerticalLayout(onboarding, 0);
        layout.setBackgroundColor(OnboardingColors.BACKGROUND);
        // Gravity 1 centers the children horizontally.
        layout.setGravity(1);
        LinearLayout iconContainer = AppUiHelpers.createVerticalLayout(onboarding, 0);
        // Gravity 49 is top plus center-horizontal, so the icon sits at the top of the 55dp-padded
        // header.
        iconContainer.setGravity(49);
        iconContainer.setBackground(
                new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Colors.GRADIENT_START, Colors.GRADIENT_END}));
        iconContainer.setPadding(
                AppUiHelpers.dpToPx(onboarding, 24),
                AppUiHelpers.dpToPx(onboarding, 55),
                AppUiHelpers.dpToPx(onboarding, 24),
                0);
        ImageView icon = new ImageView(onboarding);
        if (wrapIcon) {
            // The wrapped icon path needs the drawable itself; if the resource lookup gives null,
            // throwIllegalState is called instead of showing an empty icon.
            Drawable drawable = onboarding.getDrawable(2131165629);
            if (drawable == null) {
                ErrorUtils.throwIllegalState("Required value was null.");
                return null;
            }
            icon.setImageDrawable(new WrappedDrawable(drawable));
        } else {
            icon.setImageResource(2131165629);
        }
        icon.setAdjustViewBounds(true);
        icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        icon.setContentDescription("\u06cc\u0627\u062f\u0628\u0627\u0646\u061b \u0627\u0648\u0644\u06cc\u0646 \u0633\u0627\u0645\u0627\u0646\u0647 \u0622\u06af\u0647\u06cc \u0622\u0646\u0644\u0627\u06cc\u0646 \u062a\u0631\u062d\u06cc\u0645 \u0648 \u062a\u0634\u0631\u06cc\u0641\u0627\u062a \u0627\u06cc\u0631\u0627\u0646");
        LinearLayout.LayoutParams iconParams =
                new LinearLayout.LayoutParams(
                        AppUiHelpers.dpToPx(onboarding, 174),
                        AppUiHelpers.dpToPx(onboarding, 71));
        iconParams.gravity = 1;
        iconContainer.addView(icon, iconParams);
        // The header has a fixed height of 237dp and spans the full width.
        layout.addView(iconContainer, new LinearLayout.LayoutParams(-1, AppUiHelpers.dpToPx(onboarding, 237)));
        LinearLayout card = AppUiHelpers.createVerticalLayout(onboarding, 0);
        // The card background uses the color chosen from bit 16 above.
        card.setBackground(UiFactory.createSheetBackground(onboarding, background));
        card.setMinimumHeight(AppUiHelpers.dpToPx(onboarding, 553));
        card.setPadding(
                AppUiHelpers.dpToPx(onboarding, 24),
                AppUiHelpers.dpToPx(onboarding, 10),
                AppUiHelpers.dpToPx(onboarding, 24),
                AppUiHelpers.dpToPx(onboarding, 24));
        TextView titleView = AppUiHelpers.createTextView(onboarding, title, 12.0F, Colors.TITLE_TEXT, 5, true);
        card.addView(titleView, new LinearLayout.LayoutParams(-1, AppUiHelpers.dpToPx(onboarding, 28)));
        View divider = new View(onboarding);
        divider.setBackgroundColor(OnboardingColors.DIVIDER);
        LinearLayout.LayoutParams dividerParams =
                new LinearLayout.LayoutParams(-1, AppUiHelpers.dpToPx(onboarding, 1));
        dividerParams.topMargin = AppUiHelpers.dpToPx(onboarding, 6);
        card.addView(divider, dividerParams);
        LinearLayout bodyRow = new LinearLayout(onboarding);
        bodyRow.setOrientation(0);
        // Layout direction 1 is right-to-left, so the body text comes first on the right and the
        // optional link follows to its left.
        bodyRow.setLayoutDirection(1);
        bodyRow.setGravity(16);
        TextView body = AppUiHelpers.createTextView(onboarding, text, 11.0F, OnboardingColors.BODY_TEXT, 5, true);
        body.setMaxLines(2);
        body.setGravity(21);
        bodyRow.addView(body, new LinearLayout.LayoutParams(0, -1, 1.0F));
        // The link is added only when both a non-blank text and an action exist; a caller that
        // passes an action but sets bit 4 gets no link.
        if (actionText != null && !StringUtils.isBlank(actionText) && action != null) {
            TextView actionLink =
                    AppUiHelpers.createTextView(onboarding, actionText, 11.0F, OnboardingColors.LINK_TEXT, 3, true);
            actionLink.setGravity(19);
            actionLink.setMinWidth(AppUiHelpers.dpToPx(onboarding, 96));
            actionLink.setPadding(
                    AppUiHelpers.dpToPx(onboarding, 8),
                    0,
                    AppUiHelpers.dpToPx(onboarding, 6),
                    0);
            actionLink.setOnTouchListener(new ConsumeTouchListener(0));
            // Clicks on the link go to an ActionClickListener4 that holds the link view and the
            // supplied action.
            actionLink.setOnClickListener(new ActionClickListener4(10, actionLink, action));
            actionLink.setContentDescription(actionText);
            bodyRow.addView(actionLink, new LinearLayout.LayoutParams(-2, -1));
        }
        LinearLayout.LayoutParams bodyRowParams =
                new LinearLayout.LayoutParams(-1, AppUiHelpers.dpToPx(onboarding, 36));
        bodyRowParams.topMargin = AppUiHelpers.dpToPx(onboarding, 8);
        card.addView(bodyRow, bodyRowParams);
        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(-1, -2);
        // The negative top margin pulls the card 44dp up over the bottom of the header, giving the
        // overlapping-sheet look.
        cardParams.topMargin = -AppUiHelpers.dpToPx(onboarding, 44);
        layout.addView(card, cardParams);
        return new CityItem(layout, card);
    }

    /**
     * Records a startup failure: the step text is redacted and shortened, a one-line summary goes
     * to logcat, and an entry is appended to a size-capped file in the app's files directory. Only
     * the exception class and the first frame from the app's own package are written, never the
     * exception message.
     */
    public static void writeStartupDiagnostic(Context context, String step, Throwable error) {
        // Flag 66 is CASE_INSENSITIVE plus UNICODE_CASE, so "bearer" in any case is also masked.
        Pattern bearerPattern = Pattern.compile("Bearer\\s+[^\\s]+", 66);
        String redacted = bearerPattern.matcher(step).replaceAll("Bearer [redacted]");
        Pattern tokenPattern = Pattern.compile(
                "(?i)(access_token|refresh_token|payment_token|token|otp|code|challenge)=([^&\\s]+)");
        redacted = tokenPattern.matcher(redacted).replaceAll("$1=[redacted]");
        Pattern paymentPattern = Pattern.compile("(?i)/(payments/start|payment-attempts)/[^/?#\\s]+");
        redacted = paymentPattern.matcher(redacted).replaceAll("/$1/[redacted]");
        // Masks mobile numbers of a 9 followed by nine digits, with an optional 0, 98, +98 or 0098
        // prefix; the lookarounds stop it from matching inside a longer run of digits.
        Pattern phonePattern = Pattern.compile("(?<!\\d)(?:\\+?98|0098|0)?9\\d{9}(?!\\d)");
        redacted = phonePattern.matcher(redacted).replaceAll("[phone-redacted]");
        // Matches tokens starting with "eyJ" that have two or three dot-separated segments of at
        // least 10 characters each.
        Pattern jwtPattern = Pattern.compile(
                "(?i)\\beyJ[A-Za-z0-9_-]{10,}\\.[A-Za-z0-9_-]{10,}(?:\\.[A-Za-z0-9_-]{10,})?\\b");
        redacted = jwtPattern.matcher(redacted).replaceAll("[jwt-redacted]");
        // After redaction the step is cut to its first 180 characters, so both logcat and the file
        // get the same bounded text.
        String safeStep = StringUtils.takeFirst(redacted, 180);
        Log.e("YadbanStartup", "Failure during " + safeStep + " (" + error.getClass().getSimpleName() + ")");
        try {
            String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
            // The first stack frame whose class is in the app's package gives the location; if
            // none is found, only the exception class name is written.
            StackTraceElement appFrame = null;
            for (StackTraceElement element : error.getStackTrace()) {
                if (StringMatchUtils.startsWith(element.getClassName(), "ir.syromex.", false)) {
                    appFrame = element;
                    break;
                }
            }
            StringBuilder builder = new StringBuilder();
            builder.append(error.getClass().getName());
            if (appFrame != null) {
                builder.append(" @ ");
                builder.append(appFrame.getClassName());
                builder.append(':');
                builder.append(appFrame.getLineNumber());
            }
            String location = builder.toString();
            String entry = "[" + timestamp + "] " + safeStep + "\n" + location + "\n---\n";
            File file = new File(context.getFilesDir(), "startup_diagnostics.txt");
            // Keep the tail of the previous log and cap the whole file.
            String content = StringUtils.takeLast(
                    (file.exists() ? StringUtils.takeLast(AppUiHelper2.readText(file), 12000) : "") + entry, 24000);
            Charset charset = TextCharsets.DEFAULT_CHARSET;
            FileOutputStream stream = new FileOutputStream(file);
            try {
                AppUiHelper2.writeText(stream, content, charset);
            } catch (Throwable writeError) {
                // On a failed write the stream is closed with the error attached and the error is
                // rethrown, which the outer catch then absorbs.
                CloseableUtils.closeFinally(stream, writeError);
                throw writeError;
            }
            stream.close();
        } catch (Throwable ignored) {
            // Writing diagnostics is best effort.
        }
    }

    /**
     * Rebuilds a horizontal strip of up to a fixed number of labels from JSON items, filling in
     * placeholder dashes when there are none. Five or fewer labels share the width equally; more
     * get fixed-width cells inside a scrolling row.
     */
    public static final void populateTextStrip(FrameLayout container, MainActivity activity, List items) {
        container.removeAllViews();
        // The first 8 items, one label each.
        Iterable visibleItems = CollectionUtils.take(items, 8);
        ArrayList labels = new ArrayList<>(CollectionUtils2.sizeOf(visibleItems));
        for (JSONObject item : (Iterable<JSONObject>) visibleItems) {
            // Each label is the first string found among name, village_name and title, or an em
            // dash when none is present.
            labels.add(JsonUtils2.optFirstString(item, new String[]{"name", "village_name", "title"}, "\u2014"));
        }
        // An empty list becomes five em dashes, so the strip keeps its shape while data is
        // missing.
        if (labels.isEmpty()) {
            labels = new ArrayList<>(5);
            for (int i = 0; i < 5; i++) {
                labels.add("\u2014");
            }
        }
        SnappingHorizontalScrollView scrollView = new SnappingHorizontalScrollView(activity);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        // Overscroll mode 2 turns off the overscroll glow.
        scrollView.setOverScrollMode(2);
        int surfaceColor = Colors.SURFACE_COLOR;
        scrollView.setBackgroundColor(surfaceColor);
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(0);
        row.setLayoutDirection(1);
        row.setGravity(17);
        row.setBackgroundColor(surfaceColor);
        int size = labels.size();
        int index = 0;
        while (index < size) {
            String label = (String) labels.get(index);
            index++;
            int textColor = Colors.STRIP_TEXT;
            TextView view = new TextView(activity);
            view.setText(label);
            RegexUtils.applyTextStyle(9.0F, view, textColor, 17, 4);
            view.setTypeface(TypefaceLoader.loadBoldOrRegular(activity, true));
            view.setIncludeFontPadding(false);
            view.setLineSpacing(0.0F, 1.34F);
            view.setLetterSpacing(0.0F);
            view.setGravity(17);
            view.setMaxLines(1);
            // Any label equal to the em dash, placeholder or not, is shown without click handling.
            view.setClickable(!label.equals("\u2014"));
            if (!label.equals("\u2014")) {
                view.setOnClickListener(new StripItemClickListener(activity, 3));
            }
            // With five or fewer labels each cell has width 0 and weight 1, so they split the row
            // evenly; with six or more each cell is 72dp wide and the row can scroll.
            row.addView(view,
                    labels.size() <= 5
                            ? new LinearLayout.LayoutParams(0, AdPreviewHelper.dpToPx(activity, 30), 1.0F)
                            : new LinearLayout.LayoutParams(AdPreviewHelper.dpToPx(activity, 72), AdPreviewHelper.dpToPx(activity, 30)));
        }
        // The row matches the scroll view's width for five or fewer labels and wraps its content
        // otherwise, which is what allows scrolling.
        scrollView.addView(row, new ViewGroup.LayoutParams(labels.size() <= 5 ? -1 : -2, AdPreviewHelper.dpToPx(activity, 30)));
        container.addView(scrollView, new FrameLayout.LayoutParams(-1, -1));
    }

    /** Once the place report form is built: the strip shows the images restored with the screen. */
    public static void bindActivity(PlaceReportActivity activity) {
        refreshImageStrip(activity);
    }

    /**
     * Redraws the selected-image strip of the place report screen: bumps a generation counter,
     * updates the status line, and adds one card per image with a placeholder thumbnail, a
     * background load and a remove button. Nothing at all happens, not even the status update,
     * while imageStrip is null.
     */
    public static final void refreshImageStrip(PlaceReportActivity activity) {
        FieldInfo generationState = activity.imagePreviewGenerationState;
        ArrayList selectedImages = activity.selectedImages;
        if (activity.imageStrip != null) {
            BannerSpec[] properties = PlaceReportActivity.properties;
            // Bump the generation so stale thumbnail loads are ignored.
            long nextGeneration = ((Number) generationState.getValue(properties[5], activity)).longValue() + 1L;
            generationState.setValue(properties[5], nextGeneration);
            // The generation is read back after being stored, and every thumbnail task started in
            // this pass gets this value.
            long generation = ((Number) generationState.getValue(properties[5], activity)).longValue();
            ViewGroup strip = activity.imageStrip;
            if (strip == null) {
                KotlinChecks.throwUninitialized("imageStrip");
                throw null;
            }
            strip.removeAllViews();
            // Three status cases: no images in report mode, no images otherwise, or the count of
            // selected images in Persian digits.
            activity.getImageStatus()
                    .setText(selectedImages.isEmpty() && activity.isReportMode()
                            ? "\u062a\u0635\u0648\u06cc\u0631 \u0627\u062e\u062a\u06cc\u0627\u0631\u06cc \u0627\u0633\u062a."
                            : selectedImages.isEmpty()
                            ? "\u062d\u062f\u0627\u0642\u0644 \u06cc\u06a9 \u062a\u0635\u0648\u06cc\u0631 \u0644\u0627\u0632\u0645 \u0627\u0633\u062a."
                            : PersianInputUtils.toPersianDigits(Integer.valueOf(selectedImages.size()))
                            .concat(" \u062a\u0635\u0648\u06cc\u0631 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647 \u0627\u0633\u062a."));
            int size = selectedImages.size();
            int index = 0;
            int position = 0;
            while (position < size) {
                Object item = selectedImages.get(position);
                position++;
                // number is one-based and used in each thumbnail's accessibility description, so
                // the first image is labelled 1.
                int number = index + 1;
                if (index < 0) {
                    AppUtils2.throwIndexOverflow();
                    throw null;
                }
                Uri uri = (Uri) item;
                ViewGroup card = UiFactory.createCard(activity, 14, 5);
                ViewGroup column = UiFactory.createColumn(activity, 0);
                ImageView thumb = new ImageView(activity);
                thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                thumb.setContentDescription("\u062a\u0635\u0648\u06cc\u0631 ".concat(PersianInputUtils.toPersianDigits(number)));
                // A placeholder resource shows until the background task supplies the real
                // thumbnail.
                thumb.setImageResource(2131165541);
                // Loading runs on the activity's worker executor; the task carries the uri, the
                // generation and the target view.
                activity.worker.execute(new ActionRunnable(activity, uri, generation, thumb, 6));
                column.addView(thumb, new LinearLayout.LayoutParams(AdPreviewHelper.dpToPx(activity, 88), AdPreviewHelper.dpToPx(activity, 76)));
                // The remove button's SwitchTask receives the uri, not an index, so removal does
                // not depend on the image's position in the list.
                ActionButton remove = UiFactory.createOutlinedButton(activity, "\u062d\u0630\u0641", (kotlin.jvm.functions.Function1) new SwitchTask(26, activity, uri));
                LinearLayout.LayoutParams removeParams = new LinearLayout.LayoutParams(AdPreviewHelper.dpToPx(activity, 88), -2);
                removeParams.topMargin = AdPreviewHelper.dpToPx(activity, 5);
                column.addView(remove, removeParams);
                card.addView(column);
                ViewGroup currentStrip = activity.imageStrip;
                if (currentStrip == null) {
                    KotlinChecks.throwUninitialized("imageStrip");
                    throw null;
                }
                ViewGroup.MarginLayoutParams cardParams = new LinearLayout.LayoutParams(-2, -2);
                cardParams.setMarginEnd(AdPreviewHelper.dpToPx(activity, 8));
                currentStrip.addView(card, cardParams);
                index = number;
            }
        }
    }

    /**
     * Replaces the container's content with a four-tile stats grid built from banner, place, user
     * and ad counts.
     */
    public static final void showCoverageStats(MainActivity activity, FrameLayout container, HomeCoverageStats stats) {
        container.removeAllViews();
        // The same icon is used for the first and the last tile.
        Integer bannerIcon = 2131165463;
        List items = AppUtils2.listOf(new SizedView[]{
                new SizedView("\u0628\u0646\u0631\u0647\u0627\u06cc \u0627\u0647\u062f\u0627\u06cc\u06cc", stats.bannerCount, bannerIcon),
                new SizedView("\u0627\u0645\u0627\u06a9\u0646 \u0645\u0630\u0647\u0628\u06cc", stats.placeCount, 2131165504),
                new SizedView("\u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u0641\u0639\u0627\u0644", stats.userCount, 2131165518),
                new SizedView("\u0627\u0639\u0644\u0627\u0645\u06cc\u0647\u200c\u0647\u0627", stats.adCount, bannerIcon)});
        container.addView(AppUiHelper2.wrapInContainer(activity, new StatsGridLayout(activity, items), 560),
                new FrameLayout.LayoutParams(-1, -2));
    }

    /**
     * Finds a list for sectionKey in a payload that can have several shapes, trying in order: a
     * top-level key, a key inside a "sections" object, then the first entry of a "sections" array
     * whose key, slug, section, type or name equals sectionKey ignoring case. Returns the shared
     * empty list when nothing is found.
     */
    public static final List findSectionList(MainActivity activity, String sectionKey, JSONObject payload) {
        List direct = JsonUtils2.asListOf(0, payload.opt(sectionKey));
        if (!direct.isEmpty()) {
            return direct;
        }
        Object sectionsPayload = payload.opt("sections");
        if (sectionsPayload instanceof JSONObject) {
            List nested = JsonUtils2.asListOf(0, ((JSONObject) sectionsPayload).opt(sectionKey));
            if (!nested.isEmpty()) {
                return nested;
            }
        }
        if (sectionsPayload instanceof JSONArray) {
            JSONArray sections = (JSONArray) sectionsPayload;
            int length = sections.length();
            int i = 0;
            while (i < length) {
                JSONObject section = sections.optJSONObject(i);
                // optFirstString returns the first of those fields that is present, so an entry
                // with key "a" and name "b" only matches "a".
                if (section == null || !JsonUtils2.optFirstString(section, new String[]{"key", "slug", "section", "type", "name"}, "")
                        .equalsIgnoreCase(sectionKey)) {
                    i++;
                    continue;
                }
                // For a matching array entry the entry itself, then its content field, then its
                // value field are tried; the first matching entry ends the search even if all
                // three are empty.
                List content = JsonUtils2.asListOf(0, section);
                if (content.isEmpty()) {
                    content = JsonUtils2.asListOf(0, section.opt("content"));
                }
                return content.isEmpty() ? JsonUtils2.asListOf(0, section.opt("value")) : content;
            }
        }
        return EmptyListHolder.INSTANCE;
    }

    /**
     * Selects the spinner row whose CategoryItem id equals categoryId; ids of zero or below, a
     * missing adapter or no match leave the selection unchanged.
     */
    public static final void selectCategoryOption(PlaceReportActivity activity, Spinner spinner, int categoryId) {
        if (categoryId > 0) {
            Adapter adapter = spinner.getAdapter();
            int count = adapter != null ? adapter.getCount() : 0;
            for (int position = 0; position < count; position++) {
                Object item = spinner.getAdapter().getItem(position);
                CategoryItem option = item instanceof CategoryItem ? (CategoryItem) item : null;
                if (option != null && option.id == categoryId) {
                    spinner.setSelection(position);
                    return;
                }
            }
        }
    }

    /**
     * Sets the host's elevation to the sum of all ancestor views' elevations, but only when its
     * config is enabled; for example parents at 4 and 2 give 6.
     */
    public static void updateElevation(View view, ElevationHost host) {
        ElevationConfig config = host.state.config;
        if (config != null && config.enabled) {
            float elevation = 0.0F;
            // The walk stops at the first parent that is not a View, such as the view root.
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                elevation += ((View) parent).getElevation();
            }
            ElevationState state = host.state;
            // applyElevation runs only when the sum has changed, so repeated calls with the same
            // hierarchy do no extra work.
            if (state.elevation != elevation) {
                state.elevation = elevation;
                host.applyElevation();
            }
        }
    }

    /**
     * Disables a view and, recursively, all of its descendants, dimming each to 72% opacity; this
     * helper does not undo either change.
     */
    public static final void disableViewTree(AdMakerActivity activity, View root) {
        root.setEnabled(false);
        root.setAlpha(0.72F);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                disableViewTree(activity, group.getChildAt(i));
            }
        }
    }

    /**
     * Shows a status message in the error color or the normal color depending on isError.
     */
    public static final void setStatusText(PlaceReportActivity activity, String text, boolean isError) {
        TextView statusView = activity.getStatusText();
        int color = isError ? ResourceIds.errorColorInt : ResourceIds.buttonColor;
        statusView.setTextColor(color);
        activity.getStatusText().setText(text);
    }

    /**
     * Shows a dialog describing an API failure: the message, then the HTTP status when above 0,
     * the error code when not blank, and the server request id when the details hold a non-blank
     * one.
     */
    public static final void showApiErrorDialog(AdMakerActivity activity, ApiError exception) {
        String code = exception.code;
        StringBuilder builder = new StringBuilder();
        builder.append(exception.message);
        int status = exception.status;
        if (status > 0) {
            builder.append("\nHTTP: " + status);
        }
        if (!StringUtils.isBlank(code)) {
            builder.append("\n\u06a9\u062f \u062e\u0637\u0627: ".concat(code));
        }
        JSONObject details = exception.details;
        if (details != null) {
            // org.json's optString returns an empty string for a missing key, which the blank
            // check below turns into null so no empty line is added.
            String requestId = details.optString("request_id");
            if (requestId != null) {
                if (StringUtils.isBlank(requestId)) {
                    requestId = null;
                }
                if (requestId != null) {
                    builder.append("\n\u0634\u0646\u0627\u0633\u0647 \u067e\u06cc\u06af\u06cc\u0631\u06cc \u062e\u0637\u0627\u06cc \u0633\u0631\u0648\u0631: "
                            .concat(requestId));
                }
            }
        }
        String message = builder.toString();
        TextView messageView = new TextView(activity);
        messageView.setText(message);
        messageView.setTextSize(14.0F);
        messageView.setTextColor(ResourceIds.iconColor);
        messageView.setPadding(AdPreviewHelper.dpToPx(activity, 20), AdPreviewHelper.dpToPx(activity, 12), AdPreviewHelper.dpToPx(activity, 20), AdPreviewHelper.dpToPx(activity, 12));
        // The text is selectable so the user can copy the request id or code; the scroll view
        // keeps long messages reachable.
        messageView.setTextIsSelectable(true);
        messageView.setLayoutDirection(1);
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(activity);
        DialogParams params = (DialogParams) dialogBuilder.params;
        params.title = "\u062b\u0628\u062a \u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f";
        ScrollView scrollView = new ScrollView(activity);
        scrollView.addView(messageView);
        params.view = scrollView;
        // The only button has a null listener, so it just dismisses the dialog.
        dialogBuilder.setNegativeButton("\u0628\u0633\u062a\u0646", null);
        dialogBuilder.show();
    }

    /**
     * Builds a label of the class name and the identity hash as at least seven zero-padded
     * lowercase hex digits; for example, hash 0xabc on class Foo gives "Foo@0000abc". Anonymous
     * classes have an empty simple name, so their full name is used.
     */
    public static final String identityLabel(Object value) {
        return (value.getClass().isAnonymousClass() ? value.getClass().getName() : value.getClass().getSimpleName()) + "@"
                + String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(value))}, 1));
    }

    /**
     * Returns strings of up to 127 characters unchanged and cuts longer ones to their first 127;
     * for example, 200 characters become 127.
     */
    public static String truncateTo127(String value) {
        return value.length() <= 127 ? value : value.substring(0, 127);
    }

    /**
     * Copies the bundled baseline profile into the system's current profile file for this package,
     * reporting each outcome code to the callback. It skips work when the stored lastUpdateTime
     * matches unless forceWriteProfile is set, then reads and checks the profile asset, optionally
     * merges metadata, transcodes to the desired version and writes under a file lock.
     * ProfileInstallState.markInstalled is called on every path except the two aot failures.
     */
    public static void installProfile(Context context, Executor executor, ResultCallback5 callback, boolean forceWriteProfile) {
        Context appContext = context.getApplicationContext();
        String packageName = appContext.getPackageName();
        ApplicationInfo appInfo = appContext.getApplicationInfo();
        AssetManager assets = appContext.getAssets();
        String apkName = new File(appInfo.sourceDir).getName();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Without PackageInfo there is no lastUpdateTime to compare or record, so the method
            // reports code 7 and stops.
            callback.onResult(7, e);
            ProfileInstallState.markInstalled(context, false);
            return;
        }
        File filesDir = context.getFilesDir();
        // With forceWriteProfile set, the lastUpdateTime check is skipped and the profile is
        // always written again.
        if (!forceWriteProfile) {
            boolean alreadyWritten = false;
            File lastUpdateFile = new File(filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
            if (lastUpdateFile.exists()) {
                try (DataInputStream is = new DataInputStream(new FileInputStream(lastUpdateFile))) {
                    alreadyWritten = is.readLong() == packageInfo.lastUpdateTime;
                } catch (IOException e) {
                    alreadyWritten = false;
                }
                if (alreadyWritten) {
                    // Code 2 is reported only when the stored time matched; a missing, unreadable
                    // or mismatched file leads to installation.
                    callback.onResult(2, null);
                }
            }
            if (alreadyWritten) {
                Log.d("ProfileInstaller", "Skipping profile installation for " + context.getPackageName());
                ProfileInstallState.markInstalled(context, false);
                return;
            }
        }
        Log.d("ProfileInstaller", "Installing profile for " + context.getPackageName());
        byte[] magic = ProfileFormat.MAGIC;
        // The target is the primary.prof file under /data/misc/profiles/cur/0/<package>.
        File curProfile = new File(new File("/data/misc/profiles/cur/0", packageName), "primary.prof");
        Invoker writer = new Invoker(assets, executor, callback, apkName, curProfile);
        byte[] desiredVersion = (byte[]) writer.desiredVersion;
        boolean installed = false;
        writeProfile:
        {
            // A null desiredVersion from the Invoker means this API level has no supported format;
            // code 3 is reported with the SDK level.
            if (desiredVersion == null) {
                writer.reportResult(3, Build.VERSION.SDK_INT);
                break writeProfile;
            }
            // An existing file must be writable and a missing one must be creatable; either
            // failure reports code 4 and skips the rest.
            if (curProfile.exists()) {
                if (!curProfile.canWrite()) {
                    writer.reportResult(4, null);
                    break writeProfile;
                }
            } else {
                try {
                    if (!curProfile.createNewFile()) {
                        writer.reportResult(4, null);
                        break writeProfile;
                    }
                } catch (IOException e) {
                    writer.reportResult(4, null);
                    break writeProfile;
                }
            }
            // Set once the target is known writable; the aot checks further down rely on this flag
            // being true.
            writer.deviceSupportsAot = true;

            FileInputStream profileStream;
            try {
                profileStream = writer.openAsset(assets, "dexopt/baseline.prof");
            } catch (FileNotFoundException e) {
                callback.onResult(6, e);
                profileStream = null;
            } catch (IOException e) {
                callback.onResult(7, e);
                profileStream = null;
            }
            if (profileStream != null) {
                DexProfileData[] profileData;
                try {
                    // The asset must start with the 4-byte profile magic; a mismatch throws
                    // IllegalStateException, which is reported as code 8.
                    if (!Arrays.equals(magic, ProfileIo.readBytes(profileStream, 4))) {
                        throw new IllegalStateException("Invalid magic");
                    }
                    // The next 4 bytes are the asset's version, passed on to readProfile together
                    // with the APK name.
                    profileData = ProfileFormat.readProfile(profileStream, ProfileIo.readBytes(profileStream, 4), (String) writer.apkName);
                } catch (IOException e) {
                    callback.onResult(7, e);
                    profileData = null;
                } catch (IllegalStateException e) {
                    callback.onResult(8, e);
                    profileData = null;
                } finally {
                    try {
                        profileStream.close();
                    } catch (IOException e) {
                        callback.onResult(7, e);
                    }
                }
                // A read failure stores null here, so the metadata and transcode steps below do
                // nothing.
                writer.profile = profileData;
            }

            DexProfileData[] profile = (DexProfileData[]) writer.profile;
            if (profile != null) {
                int sdk = Build.VERSION.SDK_INT;
                // Profile metadata is only needed on these API levels.
                if (sdk >= 24 && (sdk >= 31 || sdk == 24 || sdk == 25)) {
                    // A missing metadata asset reports code 9 but keeps the profile already read;
                    // only a bad magic or an IllegalStateException clears it.
                    try (FileInputStream metadataStream = writer.openAsset(assets, "dexopt/baseline.profm")) {
                        if (metadataStream != null) {
                            if (!Arrays.equals(ProfileFormat.METADATA_MAGIC, ProfileIo.readBytes(metadataStream, 4))) {
                                throw new IllegalStateException("Invalid magic");
                            }
                            writer.profile = ProfileFormat.readMetadata(metadataStream, ProfileIo.readBytes(metadataStream, 4), desiredVersion, profile);
                        }
                    } catch (FileNotFoundException e) {
                        callback.onResult(9, e);
                    } catch (IOException e) {
                        callback.onResult(7, e);
                    } catch (IllegalStateException e) {
                        writer.profile = null;
                        callback.onResult(8, e);
                    }
                }
            }

            // Transcoding writes the magic, the desired version and the profile into memory first,
            // so no partial data reaches the target if it fails.
            ResultCallback5 diagnostics = (ResultCallback5) writer.diagnostics;
            DexProfileData[] finalProfile = (DexProfileData[]) writer.profile;
            byte[] version = (byte[]) writer.desiredVersion;
            if (finalProfile != null && version != null) {
                if (!writer.deviceSupportsAot) {
                    StateChecks.fail("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                    return;
                }
                try (ByteArrayOutputStream output = new ByteArrayOutputStream()) {
                    output.write(magic);
                    output.write(version);
                    // When writeProfile returns false, code 5 is reported and no transcoded bytes
                    // are kept.
                    if (!ProfileFormat.writeProfile(output, version, finalProfile)) {
                        diagnostics.onResult(5, null);
                        writer.profile = null;
                    } else {
                        writer.transcodedProfile = output.toByteArray();
                    }
                } catch (IOException e) {
                    diagnostics.onResult(7, e);
                } catch (IllegalStateException e) {
                    diagnostics.onResult(8, e);
                }
                // The parsed profile is dropped after transcoding whatever the outcome; only
                // transcodedProfile is used from here on.
                writer.profile = null;
            }

            byte[] transcoded = (byte[]) writer.transcodedProfile;
            if (transcoded != null) {
                if (!writer.deviceSupportsAot) {
                    StateChecks.fail("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
                    return;
                }
                try (InputStream input = new ByteArrayInputStream(transcoded);
                     FileOutputStream output = new FileOutputStream((File) writer.curProfile);
                     FileChannel channel = output.getChannel();
                     FileLock lock = channel.tryLock()) {
                    if (lock == null || !lock.isValid()) {
                        throw new IOException("Unable to acquire a lock on the underlying file channel.");
                    }
                    // Copies in 512-byte chunks until read returns 0 or less.
                    byte[] buffer = new byte[512];
                    while (true) {
                        int read = input.read(buffer);
                        if (read <= 0) {
                            break;
                        }
                        output.write(buffer, 0, read);
                    }
                    writer.reportResult(1, null);
                    installed = true;
                } catch (FileNotFoundException e) {
                    writer.reportResult(6, e);
                    installed = false;
                } catch (IOException e) {
                    writer.reportResult(7, e);
                    installed = false;
                } finally {
                    writer.transcodedProfile = null;
                    writer.profile = null;
                }
            }
            // The lastUpdateTime marker is written only after a successful copy, so a failed
            // install is retried on the next run.
            if (installed) {
                writeLastUpdateTime(packageInfo, filesDir);
            }
        }
        // The second argument is true only when a forced write succeeded.
        ProfileInstallState.markInstalled(context, installed && forceWriteProfile);
    }

    /**
     * Returns an empty UTC calendar: clear() unsets every field and non-lenient mode makes
     * out-of-range field values throw instead of rolling over.
     */
    public static final Calendar createUtcCalendar() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setLenient(false);
        calendar.clear();
        return calendar;
    }

    /**
     * Bolds every occurrence of each keyword in the input; keywords are trimmed, blanks dropped
     * and duplicates removed first. A blank input is returned as is, without spans.
     */
    public static final CharSequence highlightMatches(MainActivity activity, String input, List keywordsToHighlight) {
        if (StringUtils.isBlank(input)) {
            return input;
        }
        SpannableString spannable = new SpannableString(input);
        ArrayList trimmed = new ArrayList<>(CollectionUtils2.sizeOf(keywordsToHighlight));
        Iterator iterator = keywordsToHighlight.iterator();
        while (iterator.hasNext()) {
            trimmed.add(StringUtils.trim((String) iterator.next()).toString());
        }
        ArrayList keywords = new ArrayList<>();
        int size = trimmed.size();
        int i = 0;
        while (i < size) {
            Object keyword = trimmed.get(i);
            i++;
            if (!StringUtils.isBlank((String) keyword)) {
                keywords.add(keyword);
            }
        }
        for (String keyword : (List<String>) CollectionUtils.distinctOf(CollectionUtils.copyOf(keywords))) {
            for (int start = StringUtils.indexOfFrom(input, keyword, 0, false, 6); start >= 0;
                    start = StringUtils.indexOfFrom(input, keyword, keyword.length() + start, false, 4)) {
                // StyleSpan(1) is bold and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted
                // at the edges later is not bolded.
                spannable.setSpan(new StyleSpan(1), start, keyword.length() + start, 33);
            }
        }
        return spannable;
    }

    /**
     * An onboarding card (login, code entry): the first commit's buildIntroCard, whose arguments
     * these are (the link's action, the sheet's stroke colour and the defaults mask).
     */
    public static CityItem buildDialogCard(OnboardingActivity activity, String title, String message, OnboardingStepSupplier back, int sheetColor, int defaults) {
        return buildIntroCard(activity, title, message, back, sheetColor, defaults);
    }

    /** A message screen of the onboarding flow: the same intro card, the card holding its buttons. */
    public static CityItem createMessageScreen(OnboardingActivity activity, String title, String message, OnboardingStepSupplier back, int sheetColor, int defaults) {
        return buildIntroCard(activity, title, message, back, sheetColor, defaults);
    }

    /**
     * A failed step of a screen (start-up, launch, a callback): written as the first commit's
     * startup diagnostic (redacted, logged and kept in files/startup_diagnostics.txt).
     */
    public static void reportError(Context context, String step, Throwable error) {
        writeStartupDiagnostic(context, step, error);
    }

    /** A failure the caller recovers from itself (a fallback is taken): only logged under the step's name. */
    public static void reportFailure(Context context, String step, Throwable error) {
        Log.w("Syromex", "step failed, fallback taken: " + step, error);
    }

    /**
     * Handles leaving the place report form: if name, address and description are blank and no
     * image is selected it finishes right away, otherwise it asks for confirmation. While a
     * submission runs, neither the dialog nor finish happens.
     */
    public static final void confirmExitForm(PlaceReportActivity activity) {
        FormTextInput nameInput = activity.nameInput;
        if (nameInput == null) {
            KotlinChecks.throwUninitialized("nameInput");
            throw null;
        }
        Editable name = nameInput.getText();
        checkChanges:
        {
            if (name == null || StringUtils.isBlank(name)) {
                FormTextInput addressInput = activity.addressInput;
                if (addressInput == null) {
                    KotlinChecks.throwUninitialized("addressInput");
                    throw null;
                }
                Editable address = addressInput.getText();
                if (address == null || StringUtils.isBlank(address)) {
                    FormTextInput descriptionInput = activity.descriptionInput;
                    if (descriptionInput == null) {
                        KotlinChecks.throwUninitialized("descriptionInput");
                        throw null;
                    }
                    Editable description = descriptionInput.getText();
                    if ((description == null || StringUtils.isBlank(description)) && activity.selectedImages.isEmpty()) {
                        // Nothing was entered, so the form can close without asking.
                        break checkChanges;
                    }
                }
            }
            // Reached when anything was entered; while submitting the code falls through to the
            // final check, which also does nothing.
            if (!activity.isSubmitting()) {
                AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(activity);
                DialogParams params = (DialogParams) dialogBuilder.params;
                params.title = "\u062e\u0631\u0648\u062c \u0627\u0632 \u0641\u0631\u0645";
                params.message = "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0648\u0627\u0631\u062f\u0634\u062f\u0647 \u0630\u062e\u06cc\u0631\u0647 \u0646\u0634\u062f\u0647\u200c\u0627\u0646\u062f. \u0627\u0632 \u0641\u0631\u0645 \u062e\u0627\u0631\u062c \u0645\u06cc\u200c\u0634\u0648\u06cc\u062f\u061f";
                dialogBuilder.setPositiveButton("\u0627\u062f\u0627\u0645\u0647 \u0648\u06cc\u0631\u0627\u06cc\u0634", null);
                // Only the negative button closes the form, through ExitFormListener; the positive
                // one just dismisses the dialog.
                dialogBuilder.setNegativeButton("\u062e\u0631\u0648\u062c", new ExitFormListener(1, activity));
                dialogBuilder.show();
                return;
            }
        }
        if (!activity.isSubmitting()) {
            activity.finish();
        }
    }

    /**
     * Allows toIndex equal to size, since it is an exclusive end; only larger values throw.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /**
     * Returns a CornerArc for family 1 and a TopLeftCornerArc for 0 or any other value.
     */
    public static ScreenHelpers createCornerTreatment(int cornerFamily) {
        ScreenHelpers treatment;
        switch (cornerFamily) {
            case 0:
                treatment = new TopLeftCornerArc();
                break;
            case 1:
                treatment = new CornerArc();
                break;
            default:
                treatment = new TopLeftCornerArc();
        }

        return treatment;
    }

    /**
     * Checks that component dependencies form no cycle, with Kahn's algorithm: nodes are grouped
     * by provided interface, edges are added for dependencies with injection 0, nodes are removed
     * once nothing waits on them, and a MessageException lists the stuck nodes if any remain. Two
     * type-0 components providing the same interface are rejected first.
     */
    public static void checkDependencyGraph(ArrayList<ComponentDefinition> definitions) {
        HashMap interfaceComponents = new HashMap<>(definitions.size());
        int processed = 0;
        int size = definitions.size();
        int index = 0;
        while (index < size) {
            ComponentDefinition definition = definitions.get(index);
            index++;
            ComponentNode node = new ComponentNode(definition);
            for (InterfaceKey interfaceKey : (Set<InterfaceKey>) definition.provides) {
                // Type 0 marks a single-provider component; its key has the set flag false, while
                // other types share a set-keyed bucket where many providers are allowed.
                boolean isValue = definition.type == 0;
                ComponentKey key = new ComponentKey(interfaceKey, !isValue);
                if (!interfaceComponents.containsKey(key)) {
                    interfaceComponents.put(key, new HashSet<>());
                }
                Set componentsAtThisInterface = (Set) interfaceComponents.get(key);
                // A type-0 component that finds its bucket already occupied triggers the "Multiple
                // components provide" error.
                if (!componentsAtThisInterface.isEmpty() && isValue) {
                    ErrorUtils.throwConcat(interfaceKey, ".", "Multiple components provide ");
                    return;
                }
                componentsAtThisInterface.add(node);
            }
        }
        Iterator nodeSets = interfaceComponents.values().iterator();
        while (nodeSets.hasNext()) {
            for (ComponentNode node : (Set<ComponentNode>) nodeSets.next()) {
                for (Dependency dependency : (Set<Dependency>) node.definition.dependencies) {
                    if (dependency.injection == 0) {
                        // Dependencies of type 2 are looked up in the set-keyed bucket; a
                        // dependency with no provider at all is skipped here, not reported.
                        Set providers = (Set) interfaceComponents.get(new ComponentKey(dependency.anInterface, dependency.type == 2));
                        if (providers == null) {
                            continue;
                        }
                        for (ComponentNode provider : (Set<ComponentNode>) providers) {
                            // node.dependents holds the providers it needs and provider.waiting
                            // holds its consumers, so processing starts from components that
                            // nothing consumes.
                            node.dependents.add(provider);
                            provider.waiting.add(node);
                        }
                    }
                }
            }
        }
        HashSet allComponentNodes = new HashSet<>();
        // A definition that provides several interfaces is one node placed in several buckets; the
        // set keeps it once, so processed can be compared with definitions.size().
        for (Set nodes : (Collection<Set>) interfaceComponents.values()) {
            allComponentNodes.addAll(nodes);
        }
        HashSet unprocessed = new HashSet<>();
        for (ComponentNode node : (HashSet<ComponentNode>) allComponentNodes) {
            if (node.waiting.isEmpty()) {
                unprocessed.add(node);
            }
        }
        // For example, A needing B and B needing A leave both with non-empty waiting sets, nothing
        // starts, processed stays 0, and both are reported.
        while (!unprocessed.isEmpty()) {
            ComponentNode node = (ComponentNode) unprocessed.iterator().next();
            unprocessed.remove(node);
            processed++;
            for (ComponentNode dependent : (HashSet<ComponentNode>) node.dependents) {
                dependent.waiting.remove(node);
                if (dependent.waiting.isEmpty()) {
                    unprocessed.add(dependent);
                }
            }
        }
        if (processed == definitions.size()) {
            return;
        }
        ArrayList errorComponents = new ArrayList<>();
        for (ComponentNode node : (HashSet<ComponentNode>) allComponentNodes) {
            // Only nodes that are still waited on and still need providers are reported, which
            // leaves out nodes merely downstream of a cycle.
            if (!node.waiting.isEmpty() && !node.dependents.isEmpty()) {
                errorComponents.add(node.definition);
            }
        }
        throw new MessageException("Dependency cycle detected: " + Arrays.toString(errorComponents.toArray()));
    }

    /**
     * Adds the just-created ad to the cart when no submission is running and a created ad id
     * exists. A fresh request token lets isCurrentRequest drop responses from older attempts.
     */
    public static final void addToCart(AdMakerActivity activity) {
        if (!activity.isSubmitting() && activity.getPendingCreatedAdId() > 0L) {
            long adId = activity.getPendingCreatedAdId();
            long requestToken = ((AtomicLong) activity.asyncTaskD.counter).incrementAndGet();
            activity.setSubmitting(true);
            // Clears any earlier cart error before the request so the re-render does not show a
            // stale message.
            activity.pendingCartErrorStore.setValue(AdMakerActivity.delegatedProperties[14], "");
            // Renders once with submitting set, so the screen reflects the running request before
            // the network call starts.
            AdMakerHelpers2.renderAdMaker(activity);
            ApiClient2 apiClient = activity.getSessionState();
            AddToCartAction action = new AddToCartAction(activity, true, adId, requestToken);
            // The returned call is kept on the activity as pendingCall; the AddToCartAction
            // callback receives the ad id and token for its own checks.
            activity.pendingCall = apiClient.requester.send("/v1/cart", EmptyMapHolder.INSTANCE, true, action);
        }
    }

    /**
     * A cart response is still relevant only if its token is the latest, the created ad id is
     * unchanged and the activity is neither finishing nor destroyed.
     */
    public static final boolean isCurrentRequest(AdMakerActivity activity, long requestToken, long pendingCreatedAdId) {
        return activity.asyncTaskD.isCurrent(requestToken) && activity.getPendingCreatedAdId() == pendingCreatedAdId
                && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static final boolean isEqualLong(long expected, long actual) {
        return expected == actual;
    }

    /**
     * Shows the FAQ categories screen: sets the title, records the navigation id and route, shows
     * a progress message and requests the categories for a PageRenderer.
     */
    public static final void loadFaqCategories(MainActivity activity) {
        activity.getToolbar().setTitle("\u0633\u0648\u0627\u0644\u0627\u062a \u0645\u062a\u062f\u0627\u0648\u0644");
        // The snapshot taken before the request lets the renderer compare it with the screen shown
        // when the response arrives.
        CityItem snapshot = AppUiHelpers.captureNavigationSnapshot(activity);
        long navigationId = ((Number) snapshot.first).longValue();
        AppRoute route = (AppRoute) snapshot.second;
        AppUiHelpers.showProgressMessage(activity,
                "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc\u200c\u0647\u0627\u2026");
        ApiClient2 apiClient = activity.getSessionHolder();
        PageRenderer renderer = new PageRenderer(activity, navigationId, route, 3);
        RegexUtils.getJson(apiClient, "/v1/faq/categories", null, false, new ResponseCallback(15, renderer), 6);
    }

    /**
     * Maps known FAQ category slugs to icons; any other slug gets the default icon.
     */
    public static final int faqIconRes(MainActivity activity, String category) {
        switch (category) {
            case "registration":
                return 2131165488;
            case "secure-payment":
                return 2131165489;
            case "postedittrack-ad":
                return 2131165486;
            case "deceased-information":
                return 2131165487;
            default:
                break;
        }
        return 2131165496;
    }

    /**
     * Loads the questions of one FAQ category for a ScreenRenderer, in the same
     * snapshot-then-request pattern as loadFaqCategories.
     */
    public static final void loadFaqQuestions(MainActivity activity, String rawSlug) {
        // The slug is decoded and then encoded into the path, so an already-encoded slug is not
        // escaped twice; the renderer gets the raw slug.
        String category = Uri.decode(rawSlug);
        CityItem snapshot = AppUiHelpers.captureNavigationSnapshot(activity);
        long navigationId = ((Number) snapshot.first).longValue();
        AppRoute route = (AppRoute) snapshot.second;
        AppUiHelpers.showProgressMessage(activity,
                "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0633\u0624\u0627\u0644\u200c\u0647\u0627\u2026");
        ApiClient2 apiClient = activity.getSessionHolder();
        ScreenRenderer renderer = new ScreenRenderer(activity, navigationId, route, rawSlug, 4);
        RegexUtils.getJson(apiClient, "/v1/faq/categories/" + Uri.encode(category) + "/questions", null, false,
                new ResponseCallback(18, renderer), 6);
    }

    /**
     * Builds the FAQ search bar: a right-to-left row holding a single-line text field and a search
     * button, both of which submit through submitFaqSearch-style listeners.
     */
    public static final LinearLayout createSearchField(MainActivity activity, String initialQuery) {
        LinearLayout container = new LinearLayout(activity);
        container.setOrientation(0);
        container.setLayoutDirection(1);
        container.setGravity(16);
        GradientDrawable background = new GradientDrawable();
        background.setColor(-1);
        background.setCornerRadius(AdPreviewHelper.dpToPx(activity, 12));
        background.setStroke(AdPreviewHelper.dpToPx(activity, 1), Color.rgb(226, 232, 235));
        container.setBackground(background);
        // Padding is only on the start side, so the 48dp button reaches the row's end edge.
        container.setPadding(AdPreviewHelper.dpToPx(activity, 12), 0, 0, 0);
        EditText field = new EditText(activity);
        field.setHint("\u062c\u0633\u062a\u200c\u0648\u062c\u0648 \u062f\u0631 \u0633\u0648\u0627\u0644\u0627\u062a \u0645\u062a\u062f\u0627\u0648\u0644");
        field.setText(initialQuery);
        field.setTextSize(14.0F);
        field.setTypeface(TypefaceLoader.loadTypeface(activity, 400));
        field.setTextColor(ResourceIds.iconColor);
        field.setHintTextColor(ResourceIds.buttonColor);
        field.setBackground(null);
        field.setSingleLine(true);
        field.setTextDirection(4);
        // 8388627 is start plus center-vertical, and text direction 4 forces right-to-left text.
        field.setGravity(8388627);
        field.setInputType(1);
        // IME option 3 shows a search key, which the editor-action listener handles.
        field.setImeOptions(3);
        field.setMinimumHeight(AdPreviewHelper.dpToPx(activity, 48));
        field.setOnEditorActionListener(new SearchActionListener(field, activity));
        container.addView(field, new LinearLayout.LayoutParams(0, -2, 1.0F));
        ImageButton searchButton = new ImageButton(activity);
        searchButton.setImageResource(2131165521);
        searchButton.setImageTintList(ColorStateList.valueOf(ResourceIds.accentColorInt));
        searchButton.setBackground(new RippleDrawable(ColorStateList.valueOf(ResourceIds.primaryColor), null, null));
        searchButton.setContentDescription("\u062c\u0633\u062a\u200c\u0648\u062c\u0648 \u062f\u0631 \u0633\u0648\u0627\u0644\u0627\u062a \u0645\u062a\u062f\u0627\u0648\u0644");
        // The button's listener receives the same field, so a tap and the keyboard's search key
        // act on the same text.
        searchButton.setOnClickListener(new ActionClickListener4(5, field, activity));
        container.addView(searchButton, new LinearLayout.LayoutParams(AdPreviewHelper.dpToPx(activity, 48), AdPreviewHelper.dpToPx(activity, 48)));
        return container;
    }

    /**
     * Submits a FAQ search from the field: the trimmed query must be at least 2 characters,
     * otherwise an error is shown on the field. On success the keyboard is hidden and the app
     * navigates to a content route whose key carries the encoded query.
     */
    public static final void submitFaqSearch(EditText field, MainActivity activity) {
        String query = StringUtils.trim(field.getText().toString()).toString();
        if (query.length() < 2) {
            field.setError("\u062d\u062f\u0627\u0642\u0644 \u062f\u0648 \u062d\u0631\u0641 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
            return;
        }
        Object systemService = activity.getSystemService("input_method");
        InputMethodManager inputManager;
        if (systemService instanceof InputMethodManager) {
            inputManager = (InputMethodManager) systemService;
        } else {
            inputManager = null;
        }
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(field.getWindowToken(), 0);
        }
        // The query is URI-encoded into the "faq-search:" key, so spaces or separators in it
        // cannot split the key.
        String key = RegexUtils.buildKey("faq-search:", Uri.encode(query));
        AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.CONTENT, key, "\u0633\u0648\u0627\u0644\u0627\u062a \u0645\u062a\u062f\u0627\u0648\u0644"));
    }

    /**
     * Runs the FAQ search for a query taken from a route: queries under 2 characters get an error
     * dialog with a retry listener; others show progress and request /v1/faq/search.
     */
    public static final void searchFaq(MainActivity activity, String query) {
        if (query.length() < 2) {
            AppUiHelpers.showErrorDialog(activity,
                    "\u0639\u0628\u0627\u0631\u062a \u062c\u0633\u062a\u200c\u0648\u062c\u0648 \u062e\u06cc\u0644\u06cc \u06a9\u0648\u062a\u0627\u0647 \u0627\u0633\u062a.",
                    new RetryListener(activity, 4));
            return;
        }
        CityItem snapshot = AppUiHelpers.captureNavigationSnapshot(activity);
        long navigationId = ((Number) snapshot.first).longValue();
        AppRoute route = (AppRoute) snapshot.second;
        AppUiHelpers.showProgressMessage(activity,
                "\u062f\u0631 \u062d\u0627\u0644 \u062c\u0633\u062a\u200c\u0648\u062c\u0648\u06cc \u0631\u0627\u0647\u0646\u0645\u0627\u2026");
        ApiClient2 apiClient = activity.getSessionHolder();
        ScreenRenderer renderer = new ScreenRenderer(activity, navigationId, route, query, 3);
        CityItem queryParam = new CityItem("q", query);
        Integer perPage = 30;
        // The query goes out as q with per_page fixed at 30.
        RegexUtils.getJson(apiClient, "/v1/faq/search", MapUtils.mapOf(queryParam, new CityItem("per_page", perPage)), false,
                new ResponseCallback(17, renderer), 4);
    }

    /**
     * Creates a FAQ text view in a fixed dark gray, centered or start-aligned, bold or regular,
     * with 1.34 line spacing and no font padding.
     */
    public static final TextView createFaqTextView(MainActivity activity, String text, float textSizeSp, boolean isBold, boolean isCentered) {
        int textColor = Color.rgb(55, 55, 55);
        int gravity = isCentered ? 17 : 8388611;
        TextView view = new TextView(activity);
        view.setText(text);
        RegexUtils.applyTextStyle(textSizeSp, view, textColor, gravity, 4);
        view.setTypeface(TypefaceLoader.loadBoldOrRegular(activity, isBold));
        view.setIncludeFontPadding(false);
        view.setLineSpacing(0.0F, 1.34F);
        view.setLetterSpacing(0.0F);
        // The size is set again after applyTextStyle, so textSizeSp is what finally applies.
        view.setTextSize(textSizeSp);
        return view;
    }

    /**
     * Flag bits select defaults: bit 4 turns bold off and bit 8 turns centering off; for example
     * flags 0 gives bold centered text and flags 4 gives regular centered text.
     */
    public static TextView createFaqTextViewDefault(MainActivity activity, String text, float textSizeSp, int flags) {
        return createFaqTextView(activity, text, textSizeSp, (flags & 4) == 0, (flags & 8) == 0);
    }

    /**
     * Returns the first non-empty list in argument order, or the shared empty list when every list
     * is empty or none is given.
     */
    public static final List firstNonEmpty(MainActivity activity, List... lists) {
        for (List list : lists) {
            if (!list.isEmpty()) {
                return list;
            }
        }
        return EmptyListHolder.INSTANCE;
    }

    /**
     * Builds the error text for a value that the saveable state registry cannot store.
     */
    public static final String unsavableMessage(Object value) {
        return value + " cannot be saved using the current SaveableStateRegistry. " + "The default implementation only supports types which can be stored " + "inside the Bundle. Please consider implementing a custom Saver for " + "this class and pass it to rememberSaveable().";
    }

    /**
     * Reads the platform emoji consistency set by reflection and returns it only if every element
     * is an int array; a missing class, a null result, any other element type or any thrown error
     * yields an empty set.
     */
    public static Set loadEmojiConsistencySet() {
        try {
            Class<?> emojiConsistencyClass = Class.forName("android.text.EmojiConsistency");
            Object set = emojiConsistencyClass.getMethod("getEmojiConsistencySet").invoke(null);
            if (set == null) {
                return Collections.EMPTY_SET;
            }

            Iterator iterator = ((Set) set).iterator();

            while (iterator.hasNext()) {
                Object o = iterator.next();
                if (!(o instanceof int[])) {
                    return Collections.EMPTY_SET;
                }
            }

            return (Set) set;
        } catch (Throwable throwable) {
            return Collections.EMPTY_SET;
        }
    }

    /**
     * Handles back in the ad maker, in order: ignore while submitting, finish once an ad was
     * created, then step back through ceremonies or steps, or confirm leaving. Current input is
     * collected first so stepping back keeps it.
     */
    /** Goes back one step of the ad maker, as the back key does. */
    public static final void dismiss(AdMakerActivity activity) {
        handleBackPressed(activity);
    }

    public static final void handleBackPressed(AdMakerActivity activity) {
        if (activity.isSubmitting()) {
            return;
        }
        if (activity.getPendingCreatedAdId() > 0L) {
            activity.finish();
            return;
        }
        Validator.collectStepOrLog(activity);
        // On step 1 past the first ceremony, the current ceremony is stored, the index moves back
        // by one, and that ceremony's state is loaded and saved.
        if (activity.getStep() == 1 && activity.getCeremonyIndex() > 0) {
            ActivityHelper3.updateCurrentCeremony(activity);
            activity.setCeremonyIndex(activity.getCeremonyIndex() - 1);
            ActivityHelper3.applyCeremonyState(activity);
            ActivityHelper3.saveAdMakerState(activity);
            AdMakerHelpers2.renderAdMaker(activity);
            return;
        }
        int step = activity.getStep();
        // Step 0 always reaches the exit path; step 1 reaches it only when a cart lookup is needed
        // and no digital ad helper exists, otherwise it falls to the step decrement below.
        if (step <= 1 && (activity.getStep() != 1 || activity.getNeedsCartLookup() && activity.digitalAdHelper == null)) {
            // With no name, image or ceremony title there is nothing to lose, so the screen closes
            // without asking.
            if (StringUtils.isBlank(activity.getFullName()) && activity.getImageUri() == null && StringUtils.isBlank(activity.getCeremonyTitle())) {
                activity.finish();
                return;
            }
            AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(activity);
            DialogParams params = (DialogParams) dialogBuilder.params;
            params.title = "\u062e\u0631\u0648\u062c \u0627\u0632 \u062b\u0628\u062a \u0627\u0639\u0644\u0627\u0645\u06cc\u0647";
            params.message = "\u0627\u06af\u0631 \u062e\u0627\u0631\u062c \u0634\u0648\u06cc\u062f\u060c \u0627\u06cc\u0646 \u0641\u0631\u0645 \u0628\u0647\u200c\u0639\u0646\u0648\u0627\u0646 \u062b\u0628\u062a \u062c\u062f\u06cc\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0646\u0645\u06cc\u200c\u0634\u0648\u062f. \u0628\u0631\u0627\u06cc \u062c\u0644\u0648\u06af\u06cc\u0631\u06cc \u0627\u0632 \u0628\u0631\u06af\u0634\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0642\u062f\u06cc\u0645\u06cc\u060c \u067e\u06cc\u0634\u200c\u0646\u0648\u06cc\u0633 \u0627\u06cc\u0646 \u062c\u0631\u06cc\u0627\u0646 \u067e\u0627\u06a9 \u062e\u0648\u0627\u0647\u062f \u0634\u062f.";
            dialogBuilder.setPositiveButton("\u0627\u062f\u0627\u0645\u0647 \u0648\u06cc\u0631\u0627\u06cc\u0634", null);
            // Leaving through the dialog uses ClearDraftListener, so exiting also discards the
            // saved draft.
            dialogBuilder.setNegativeButton("\u062e\u0631\u0648\u062c \u0648 \u067e\u0627\u06a9\u200c\u06a9\u0631\u062f\u0646", new ClearDraftListener(activity, 0));
            dialogBuilder.show();
            return;
        }
        // Going back from step 2 reopens step 1 at its last ceremony, or at 0 when the list is
        // empty; for example three ceremonies give index 2.
        if (activity.getStep() == 2) {
            activity.setStep(1);
            int lastIndex = AppUtils2.getLastIndex(activity.getDraftState().steps);
            activity.setCeremonyIndex(lastIndex >= 0 ? lastIndex : 0);
            ActivityHelper3.applyCeremonyState(activity);
        } else {
            activity.setStep(activity.getStep() - 1);
        }
        // Every back move within the flow is saved before rendering so a restart shows the same
        // step.
        ActivityHelper3.saveAdMakerState(activity);
        AdMakerHelpers2.renderAdMaker(activity);
    }

    /**
     * An InvocationTargetException means the reflected method itself threw, so its cause is
     * rethrown unchanged if it is a RuntimeException and wrapped otherwise; any other reflection
     * failure is only logged at verbose level.
     */
    public static void logReflectionError(String methodName, Exception exception) {
        if (exception instanceof InvocationTargetException) {
            Throwable cause = exception.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        }
        Log.v("Trace", "Unable to call " + methodName + " via reflection", exception);
    }

    /**
     * Builds the sentence locating an area in its province. In descriptionOnly mode it returns an
     * empty string for a blank description or a sentence built around it; otherwise it joins the
     * area, an optional province name and the description.
     */
    public static final String buildCityLabel(MainActivity activity, String areaLabel, boolean descriptionOnly, HomeAreaCopy copy) {
        if (StringUtils.isBlank(areaLabel)) {
            // A blank area label is replaced with a fixed generic phrase.
            areaLabel = "\u0627\u06cc\u0646 \u0645\u062d\u062f\u0648\u062f\u0647";
        }
        String provinceName = copy.provinceName;
        String provinceDescription = AppUtils2.normalizeText(copy.provinceDescription);
        if (descriptionOnly) {
            if (StringUtils.isBlank(provinceDescription)) {
                return "";
            }
            // The closing word and period are added only when the description does not already end
            // with that word, with or without a period, so it is never doubled.
            if (!provinceDescription.endsWith("\u0627\u0633\u062a") && !provinceDescription.endsWith("\u0627\u0633\u062a.")) {
                return "\u0627\u0633\u062a\u0627\u0646 " + areaLabel + "\u060c " + provinceDescription + " \u0627\u0633\u062a.";
            }
            return "\u0627\u0633\u062a\u0627\u0646 " + areaLabel + "\u060c " + provinceDescription;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(areaLabel);
        if (!StringUtils.isBlank(provinceName)) {
            builder.append(" \u062f\u0631 \u0627\u0633\u062a\u0627\u0646 ".concat(provinceName));
        }
        String label = builder.toString();
        // Without a description the label gets the fixed closing phrase directly.
        if (StringUtils.isBlank(provinceDescription)) {
            return label.concat(" \u0648\u0627\u0642\u0639 \u0634\u062f\u0647 \u0627\u0633\u062a.");
        }
        // As in descriptionOnly mode, the closing phrase is appended only if the description does
        // not already end with it.
        if (!provinceDescription.endsWith("\u0648\u0627\u0642\u0639 \u0634\u062f\u0647 \u0627\u0633\u062a")
                && !provinceDescription.endsWith("\u0648\u0627\u0642\u0639 \u0634\u062f\u0647 \u0627\u0633\u062a.")) {
            return label + "\u060c " + provinceDescription + " \u0648\u0627\u0642\u0639 \u0634\u062f\u0647 \u0627\u0633\u062a.";
        }
        return RegexUtils.joinWithSeparator(label, "\u060c ", provinceDescription);
    }

    /**
     * Nothing needs preparing; the Cleanable hooks are empty here.
     */
    @Override
    public void prepare() {
    }

    /**
     * Holds no resources, so release does nothing.
     */
    @Override
    public void release() {
    }

    /** Animator-listener hooks (start, end step, cancel): empty defaults that step subclasses override. */
    public void start() {
    }

    public void runStep() {
    }

    public void cancel() {
    }

    /** Same as reportError: a failure of the step named tag (startup, recovery and the like). */
    public static final void logError(android.content.Context context, String tag, Throwable error) {
        writeStartupDiagnostic(context, tag, error);
    }

    /** An ad that was already created goes on to the cart instead of being submitted again. */
    public static void start(AdMakerActivity activity) {
        addToCart(activity);
    }

    /** A calendar at the current time in the default zone. */
    public static java.util.Calendar getCalendar() {
        return java.util.Calendar.getInstance();
    }

    // ---- tracing, under the names the callers use ----

    /** Trace.asyncTraceEnd, looked up by reflection on platforms before API 29. */
    public static java.lang.reflect.Method asyncTraceEndMethod;

    public static String tag(String label) {
        return truncateTo127(label);
    }

    public static String traceLabel(String label) {
        return truncateTo127(label);
    }

    public static String traceSectionName(String label) {
        return truncateTo127(label);
    }

    public static boolean isTracingEnabled() {
        return isTraceEnabled();
    }

    public static void logTraceFailure(String methodName, Exception error) {
        logReflectionError(methodName, error);
    }

    /** A cart response for this request token and created ad is still current (isCurrentRequest). */
    public static boolean isCartContextValid(AdMakerActivity activity, long requestToken, long pendingCreatedAdId) {
        return isCurrentRequest(activity, requestToken, pendingCreatedAdId);
    }

    public static boolean isValid(AdMakerActivity activity, long requestToken, long pendingCreatedAdId) {
        return isCurrentRequest(activity, requestToken, pendingCreatedAdId);
    }

    /** The featured items as the strip of labels (populateTextStrip). */
    public static void renderItems(FrameLayout container, MainActivity activity, List items) {
        populateTextStrip(container, activity, items);
    }

    /** The toolbar's city item: the city selection opens to change the chosen cities. */
    public static void openOptions(MainActivity activity) {
        AppUiHelpers.navigate(activity, new AppRoute(ContentType.CITY, "change", null, 4));
    }

    /** The FAQ topic's icon (faqIconRes). */
    public static int resolveIcon(MainActivity activity, String iconKey) {
        return faqIconRes(activity, iconKey);
    }

    /** A FAQ page text (createFaqTextViewDefault). */
    public static TextView createText(MainActivity activity, String text, float textSizeSp, int flags) {
        return createFaqTextViewDefault(activity, text, textSizeSp, flags);
    }

    /** "Check and go to the cart" for a created ad: its cart request (addToCart). */
    public static void launch(AdMakerActivity activity) {
        addToCart(activity);
    }

    // ---- the report screen's status line and spinners, under the names its callbacks use ----

    public static void showInlineError(PlaceReportActivity activity, String text, boolean isError) {
        setStatusText(activity, text, isError);
    }

    public static void showMessage(PlaceReportActivity activity, String text, boolean isError) {
        setStatusText(activity, text, isError);
    }

    public static void showStatus(PlaceReportActivity activity, String text, boolean isError) {
        setStatusText(activity, text, isError);
    }

    public static void setSpinnerSelection(PlaceReportActivity activity, Spinner spinner, int itemId) {
        selectCategoryOption(activity, spinner, itemId);
    }

    /** A copy's end index must not pass the array size (copyOfRange's check). */
    public static void checkCopyRange(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /** The FAQ page's path line: the category path in the small caption style of the FAQ pages. */
    public static TextView createPathHeader(MainActivity activity, String path) {
        return createFaqTextViewDefault(activity, path, 12.0F, 12);
    }

    // ---- FAQ retries and search, under the names their actions use ----

    public static void submitSearch(EditText field, MainActivity activity) {
        submitFaqSearch(field, activity);
    }

    /** The FAQ search again (the results page's retry). */
    public static void openItem(MainActivity activity, String query) {
        searchFaq(activity, query);
    }

    /** A FAQ category's questions again (the category page's retry). */
    public static void openItemDetail(MainActivity activity, String slug) {
        loadFaqQuestions(activity, slug);
    }

    /** A failed ad-maker request's error dialog (showApiErrorDialog). */
    public static void showError(AdMakerActivity activity, ApiError error) {
        showApiErrorDialog(activity, error);
    }

    /** After a new ad was created: it goes into the cart (addToCart). */
    public static void proceed(AdMakerActivity activity) {
        addToCart(activity);
    }
    /** Shows MainActivity's current screen again, its data loaded anew (ActivityHelper.reloadCurrent). */
    public static void refreshSession(MainActivity activity) {
        ActivityHelper.reloadCurrent(activity);
    }
}
