/*
 * Gathers static helpers used by several screens: it builds the account side menu and the overlay
 * that hosts it, tracks ticket and city draft state, converts between Jalali and Gregorian dates,
 * encodes durations into raw longs, and runs suspending blocks on merged coroutine contexts. The
 * menu path starts in showAccountMenu, which builds rows through addExpandableSection,
 * addBulletItem and addMenuItem and hands the finished scroll view to showOverlayView.
 * dismissOverlay and hideOverlay undo that work on the same overlay host and the same saved-focus
 * field of the activity. Locale persistence keeps one private XML file, and its reads and writes
 * are serialized on LOCK. The coroutine helpers share mergeCoroutineContexts and add the default
 * dispatcher whenever the merged context lacks one.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.view.autofill.AutofillId;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import ir.syromex.app.SyromexApplication;
import ir.syromex.app.MainActivity;
import ir.syromex.app.OnboardingActivity;
import ir.syromex.app.TicketComposeActivity;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.LockSupport;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public abstract class AppHelpers2 {
    /**
     * Monitor shared by saveAppLocales and readAppLocales, so a write and a read of the locale
     * file never interleave within this process.
     */
    public static final Object LOCK = new Object();
    public static final NamedMarker NULL_MARKER = new NamedMarker(9, "NULL");
    public static final NamedMarker UNINITIALIZED_MARKER = new NamedMarker(9, "UNINITIALIZED");
    /**
     * Refers to the same instance that sits fourth in RETRIEVER_STRATEGIES_ARRAY, so an identity
     * check against either one matches that single object.
     */
    public static final RetrieverStrategy USER_CONSENT_STRATEGY;
    public static final RetrieverStrategy[] RETRIEVER_STRATEGIES_ARRAY;

    static {
        // Each strategy pairs a numeric value with a text key, and the array below keeps them in
        // this declaration order.
        RetrieverStrategy retrievesmscodeautofill =
            new RetrieverStrategy(2L, "sms_code_autofill");
        RetrieverStrategy retrievesmscodebrowser =
            new RetrieverStrategy(2L, "sms_code_browser");
        RetrieverStrategy retrievesms =
            new RetrieverStrategy(1L, "sms_retrieve");
        RetrieverStrategy retrieverstrategy =
            new RetrieverStrategy(3L, "user_consent");
        USER_CONSENT_STRATEGY = retrieverstrategy;
        RetrieverStrategy retrievermissedcall =
            new RetrieverStrategy(2L, "missed_call_retriever");
        RetrieverStrategy retrievermissedcalluserconsent =
            new RetrieverStrategy(1L, "missed_call_retriever_user_consent");
        RETRIEVER_STRATEGIES_ARRAY =
            (new RetrieverStrategy[]{retrievesmscodeautofill, retrievesmscodebrowser,
                retrievesms, retrieverstrategy, retrievermissedcall,
                retrievermissedcalluserconsent});
    }

    /**
     * Serializes cities into a JSON array string with one object per item holding id, name,
     * province_name and province_id. An empty list yields an empty array.
     */
    public static final String provincesToJson(MainActivity $this$provincesToJson, List provinces) {
        try {
            JSONArray array = new JSONArray();
            JSONArray $this$fold$iv = array;
            for (Object element$iv : provinces) {
                // Every element must be a CityListItem. Any other type fails this cast, and the
                // exception escapes through the catch below.
                CityListItem it = (CityListItem) element$iv;
                $this$fold$iv.put(
                    (new JSONObject())
                        .put("id", it.id)
                        .put("name", it.name)
                        .put("province_name", it.provinceName)
                        .put("province_id", it.provinceId)
                );
            }
            String string = array.toString();
            return string;
        } catch (Throwable undeclared) {
            // JSONException from put is a checked exception. It is rethrown unchanged, without
            // wrapping, so callers see the original type.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds the whole account drawer from the cached user JSON and shows it as a dialog-style
     * overlay at the right edge. The result is a scroll view whose column holds a gradient header
     * with logo, avatar and name, followed by two collapsible sections and a list of plain menu
     * rows.
     */
    public static final void showAccountMenu(MainActivity $this$showAccountMenu) {
        int accountmenuwidth;
        // Building is skipped while the activity is finishing or destroyed. It is also skipped
        // while the overlay host is already visible (0 is VISIBLE), so a second tap while any
        // overlay is open does nothing.
        if ($this$showAccountMenu.isFinishing()) {
            return;
        }
        if ($this$showAccountMenu.isDestroyed()) {
            return;
        }
        if ($this$showAccountMenu.getOverlayHost().getVisibility() == 0) {
            return;
        }
        SyromexApplication application = SyromexApplication.instance;
        JSONObject jsonobject;
        // The stored user entry may be missing or malformed. Either case ends in an empty
        // JSONObject, so every later optFirstString lookup falls back to its default instead of
        // failing.
        String stringPref$iv$iv = CeremonyHelper.getAppSettings().getString("user");
        if (stringPref$iv$iv == null) {
            jsonobject = new JSONObject();
        } else {
            Object objectfailure;
            try {
                objectfailure = new JSONObject(stringPref$iv$iv);
            } catch (Throwable ex) {
                objectfailure = new Failure(ex);
            }
            // A Failure marks a parse error. It is mapped to null here and then replaced by an
            // empty object.
            JSONObject jsonobject1 = (JSONObject) ((objectfailure instanceof Failure) ? null : objectfailure);
            jsonobject = jsonobject1 == null ? new JSONObject() : jsonobject1;
        }
        // Only non-blank name parts are kept and then joined with one space. First name X and an
        // empty last name give X; two blank parts give an empty string, which the fallback below
        // replaces.
        Iterable parts = AppUtils2.listOf(new String[]{
            JsonUtils.optFirstString(jsonobject, new String[]{"first_name"}, ""),
            JsonUtils.optFirstString(jsonobject, new String[]{"last_name"}, "")
        });
        ArrayList arraylist$iv = new ArrayList();
        for (Object element$iv$iv$iv : parts) {
            String it = (String) element$iv$iv$iv;
            if (!StringUtils.isEmptyOrBlank(it)) {
                arraylist$iv.add(element$iv$iv$iv);
            }
        }

        String s = CollectionUtils.joinToString(
            arraylist$iv,
            " ",
            null,
            null,
            null,
            62
        );
        // A blank name falls back to a fixed label. That value also feeds the avatar's content
        // description and the header name label.
        if (StringUtils.isEmptyOrBlank(s)) {
            s = "\u06a9\u0627\u0631\u0628\u0631 \u0646\u0645\u0648\u0646\u0647";
        }
        String fullname = s;

        LinearLayout rootlayout = UiFactory.createColumn($this$showAccountMenu, 0);
        int titleTextColor = ResourceIds.titleTextColor;
        rootlayout.setBackgroundColor(titleTextColor);
        FrameLayout headerlayout = new FrameLayout($this$showAccountMenu);
        GradientDrawable gradientdrawable = new GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            new int[]{Colors.startColor, Colors.endColor}
        );
        float tl = AdPreviewHelper.dp($this$showAccountMenu, 18);
        // Corner radii are x/y pairs in the order top-left, top-right, bottom-right, bottom-left,
        // so only the bottom-left corner is rounded by 18dp. setClipToOutline then clips the
        // header's children to that shape.
        gradientdrawable.setCornerRadii(new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, tl, tl});
        headerlayout.setBackground(gradientdrawable);
        headerlayout.setClipToOutline(true);
        ImageView logoview = RegexUtils.loadIcon(
            $this$showAccountMenu,
            2131165642
        );
        logoview.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        logoview.setContentDescription("\u0646\u0645\u0648\u0646\u0647");
        FrameLayout.LayoutParams lp$iv$iv = new FrameLayout.LayoutParams(
            AdPreviewHelper.dp($this$showAccountMenu, 112),
            AdPreviewHelper.dp($this$showAccountMenu, 42),
            49
        );
        lp$iv$iv.topMargin = AdPreviewHelper.dp($this$showAccountMenu, 8);
        headerlayout.addView(logoview, lp$iv$iv);
        // The avatar URL is looked up under three keys, with an empty string as the default.
        // createAvatar receives it wrapped in a one-element list.
        String url$iv$iv = JsonUtils.optFirstString(
            jsonobject,
            new String[]{"avatar_url", "profile_image_url", "image_url"},
            ""
        );
        View imageview = UiFactory.createAvatar(
            $this$showAccountMenu,
            AppUtils2.singletonListOf(url$iv$iv),
            48,
            48,
            24,
            2131165518
        );
        imageview.setContentDescription(
            (new StringBuilder())
                .append("\u062a\u0635\u0648\u06cc\u0631 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc ")
                .append(fullname)
                .toString()
        );
        lp$iv$iv = new FrameLayout.LayoutParams(
            AdPreviewHelper.dp($this$showAccountMenu, 48),
            AdPreviewHelper.dp($this$showAccountMenu, 48),
            85
        );
        lp$iv$iv.rightMargin = AdPreviewHelper.dp($this$showAccountMenu, 14);
        lp$iv$iv.bottomMargin = AdPreviewHelper.dp($this$showAccountMenu, 10);
        headerlayout.addView(imageview, lp$iv$iv);
        // A color of -1 is opaque white as an ARGB int, which puts the name in white text on the
        // gradient.
        TextView namelabel = UiFactory.createLabel(
            $this$showAccountMenu,
            fullname,
            14F,
            -1,
            true,
            5
        );
        namelabel.setGravity(21);
        namelabel.setMaxLines(1);
        lp$iv$iv = new FrameLayout.LayoutParams(
            -1,
            AdPreviewHelper.dp($this$showAccountMenu, 44),
            80
        );
        // The 70dp end margin keeps the name clear of the 48dp avatar, which sits bottom-right
        // with a 14dp right margin (48 + 14 = 62dp, leaving 8dp of space).
        lp$iv$iv.setMargins(
            AdPreviewHelper.dp($this$showAccountMenu, 14),
            0,
            AdPreviewHelper.dp($this$showAccountMenu, 70),
            AdPreviewHelper.dp($this$showAccountMenu, 12)
        );
        headerlayout.addView(namelabel, lp$iv$iv);
        rootlayout.addView(
            headerlayout,
            new LinearLayout.LayoutParams(
                -1,
                AdPreviewHelper.dp($this$showAccountMenu, 112)
            )
        );
        LinearLayout menulayout = UiFactory.createColumn($this$showAccountMenu, 10);
        // The same ButtonHolder is handed to both expandable sections. Whatever the header click
        // listener keeps in it is therefore shared by the services section and the account
        // section.
        ButtonHolder servicesexpanded = new ButtonHolder();
        LinearLayout serviceslayout = UiFactory.createColumn($this$showAccountMenu, 4);
        UiFactory factory = UiFactory.INSTANCE;
        int hintTextColor = ResourceIds.hintTextColor;
        serviceslayout.setBackground(
            UiFactory.createRoundedDrawable(
                factory,
                $this$showAccountMenu,
                hintTextColor,
                10,
                null,
                24
            )
        );
        // Each bullet row gets its own MenuActionRunner built from the activity and an integer
        // code. MenuClickListener runs that runner when the row is tapped.
        addBulletItem(
            new MenuActionRunner($this$showAccountMenu, 17),
            serviceslayout,
            $this$showAccountMenu,
            "\u0627\u0645\u0627\u06a9\u0646 \u0645\u0630\u0647\u0628\u06cc"
        );
        addBulletItem(
            new MenuActionRunner($this$showAccountMenu, 26),
            serviceslayout,
            $this$showAccountMenu,
            "\u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u06a9\u0627\u063a\u0630\u06cc"
        );
        addBulletItem(
            new MenuActionRunner($this$showAccountMenu, 10),
            serviceslayout,
            $this$showAccountMenu,
            "\u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u062f\u06cc\u062c\u06cc\u062a\u0627\u0644"
        );
        addBulletItem(
            new MenuActionRunner($this$showAccountMenu, 11),
            serviceslayout,
            $this$showAccountMenu,
            "\u0628\u0646\u0631 \u062a\u0633\u0644\u06cc\u062a"
        );
        addBulletItem(
            new MenuActionRunner($this$showAccountMenu, 12),
            serviceslayout,
            $this$showAccountMenu,
            "\u0633\u0646\u06af\u200c\u0646\u0648\u06cc\u0633\u06cc"
        );
        addBulletItem(
            new MenuActionRunner($this$showAccountMenu, 13),
            serviceslayout,
            $this$showAccountMenu,
            "\u062e\u06cc\u0631\u06cc\u0647\u200c\u0647\u0627"
        );
        addExpandableSection(
            $this$showAccountMenu,
            menulayout,
            servicesexpanded,
            2131165530,
            "\u062e\u062f\u0645\u0627\u062a",
            serviceslayout
        );
        LinearLayout accountlayout = UiFactory.createColumn($this$showAccountMenu, 4);
        accountlayout.setBackground(
            UiFactory.createRoundedDrawable(
                factory,
                $this$showAccountMenu,
                hintTextColor,
                10,
                null,
                24
            )
        );
        // Fills the account section right away. When the user is logged in, its real rows arrive
        // later through the profile request.
        populateProfileSection(
            accountlayout,
            $this$showAccountMenu
        );
        addExpandableSection(
            $this$showAccountMenu,
            menulayout,
            servicesexpanded,
            2131165461,
            "\u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc",
            accountlayout
        );
        addMenuItem(
            menulayout,
            $this$showAccountMenu,
            2131165494,
            "\u062e\u0627\u0646\u0647",
            new MenuActionRunner($this$showAccountMenu, 14)
        );
        // This row alone uses ProfileActionListener, which receives the user JSON parsed above. It
        // works with the user data as it was when the menu was built.
        addMenuItem(
            menulayout,
            $this$showAccountMenu,
            2131165532,
            "\u0645\u0639\u0631\u0641\u06cc \u0628\u0647 \u062f\u0648\u0633\u062a\u0627\u0646",
            new ProfileActionListener($this$showAccountMenu, jsonobject, 1)
        );
        addMenuItem(
            menulayout,
            $this$showAccountMenu,
            2131165511,
            "\u0648\u0628\u0644\u0627\u06af",
            new MenuActionRunner($this$showAccountMenu, 15)
        );
        addMenuItem(
            menulayout,
            $this$showAccountMenu,
            2131165520,
            "\u0631\u0632\u0631\u0648 \u0645\u0633\u062c\u062f",
            new MenuActionRunner($this$showAccountMenu, 16)
        );
        addMenuItem(
            menulayout,
            $this$showAccountMenu,
            2131165462,
            "\u062b\u0628\u062a \u0645\u06a9\u0627\u0646 \u0645\u0630\u0647\u0628\u06cc",
            new MenuActionRunner($this$showAccountMenu, 19)
        );
        addMenuItem(
            menulayout,
            $this$showAccountMenu,
            2131165496,
            "\u062f\u0631\u0628\u0627\u0631\u0647 \u0646\u0645\u0648\u0646\u0647",
            new MenuActionRunner($this$showAccountMenu, 20)
        );
        addMenuItem(
            menulayout,
            $this$showAccountMenu,
            2131165496,
            "\u0633\u0648\u0627\u0644\u0627\u062a \u0645\u062a\u062f\u0627\u0648\u0644",
            new MenuActionRunner($this$showAccountMenu, 21)
        );
        addMenuItem(
            menulayout,
            $this$showAccountMenu,
            2131165536,
            "\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc",
            new MenuActionRunner($this$showAccountMenu, 22)
        );
        addMenuItem(
            menulayout,
            $this$showAccountMenu,
            2131165520,
            "\u0627\u0645\u0627\u06a9\u0646 \u0645\u0630\u0647\u0628\u06cc",
            new MenuActionRunner($this$showAccountMenu, 23)
        );
        addMenuItem(
            menulayout,
            $this$showAccountMenu,
            2131165511,
            "\u0642\u0648\u0627\u0646\u06cc\u0646 \u0648 \u0645\u0642\u0631\u0631\u0627\u062a",
            new MenuActionRunner($this$showAccountMenu, 24)
        );
        addMenuItem(
            menulayout,
            $this$showAccountMenu,
            2131165465,
            "\u062e\u0631\u0648\u062c \u0627\u0632 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc",
            new MenuActionRunner($this$showAccountMenu, 25)
        );
        rootlayout.addView(menulayout);
        // The scroll container wraps the whole column so that long menus can scroll. Its
        // background repeats the root color, so no gap shows around the column.
        NestedScrollView scrollview = UiFactory.createScrollContainerDefault($this$showAccountMenu, rootlayout, titleTextColor, 8);
        scrollview.setBackgroundColor(titleTextColor);
        // Menu width is 66% of the screen width, capped at dp(320). A 1080px-wide screen gives
        // 712px, which is used unless dp(320) is smaller. A 2560px screen gives 1689px, and the
        // cap wins whenever dp(320) is below that.
        int desiredwidth$iv = (int) ($this$showAccountMenu.getResources().getDisplayMetrics().widthPixels * 0.66F);
        int $i$f$widthFor = AdPreviewHelper.dp($this$showAccountMenu, 320);
        if (desiredwidth$iv <= $i$f$widthFor) {
            accountmenuwidth = desiredwidth$iv;
            // Gravity 5 anchors the panel to the right edge. True selects dialog mode, whose
            // slide-in and dismiss wiring are set up in showOverlayView, and 0 means no top
            // margin.
            showOverlayView($this$showAccountMenu, scrollview, accountmenuwidth, 5, true, 0);
            return;
        } else {
            accountmenuwidth = $i$f$widthFor;
            showOverlayView($this$showAccountMenu, scrollview, accountmenuwidth, 5, true, 0);
            return;
        }
    }

    /**
     * Adds a full-width, 48dp tappable row with a tinted start icon and the given text. The click
     * goes through MenuClickListener in mode 0, which receives the action to run.
     */
    public static final void addMenuItem(LinearLayout parent, MainActivity $this$addMenuItem, int icon, String text, NoArgFunction action) {
        int color$iv = ResourceIds.buttonColor;
        TextView textview = new TextView($this$addMenuItem);
        textview.setText(text);
        RegexUtils.styleText(
            13F,
            textview,
            color$iv,
            5,
            4
        );
        textview.setTypeface(TypefaceLoader.loadBoldOrRegular($this$addMenuItem, true));
        textview.setIncludeFontPadding(false);
        textview.setLineSpacing(0F, 1.34F);
        textview.setLetterSpacing(0F);
        textview.setGravity(21);
        textview.setMinHeight(AdPreviewHelper.dp($this$addMenuItem, 48));
        textview.setPadding(
            AdPreviewHelper.dp($this$addMenuItem, 10),
            0,
            AdPreviewHelper.dp($this$addMenuItem, 10),
            0
        );
        // Relative compound drawables place the icon at the start side, which follows the layout
        // direction. The tint list recolors the icon to the same color as the text.
        textview.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
        textview.setCompoundDrawablePadding(AdPreviewHelper.dp($this$addMenuItem, 10));
        textview.setCompoundDrawableTintList(
            ColorStateList.valueOf(color$iv)
        );
        textview.setClickable(true);
        textview.setFocusable(true);
        // The description repeats the label, so screen readers announce the row's text rather than
        // a generic button.
        textview.setContentDescription(text);
        textview.setOnClickListener(
            new MenuClickListener(
                $this$addMenuItem,
                action,
                0
            )
        );
        parent.addView(textview, new LinearLayout.LayoutParams(-1, AdPreviewHelper.dp($this$addMenuItem, 48)));
    }

    /**
     * Uses the same styling as addMenuItem but smaller (12sp text, 40dp height), with no icon, a
     * bullet prefix and MenuClickListener mode 1. No content description is set, so accessibility
     * reads the bulleted text itself.
     */
    public static final void addBulletItem(NoArgFunction action, LinearLayout parent, MainActivity $this$addBulletItem, String text) {
        String bullettext = RegexUtils.concat("\u2022  ", text);
        int color$iv = ResourceIds.buttonColor;
        TextView textview = new TextView($this$addBulletItem);
        textview.setText(bullettext);
        RegexUtils.styleText(
            12F,
            textview,
            color$iv,
            5,
            4
        );
        textview.setTypeface(TypefaceLoader.loadBoldOrRegular($this$addBulletItem, true));
        textview.setIncludeFontPadding(false);
        textview.setLineSpacing(0F, 1.34F);
        textview.setLetterSpacing(0F);
        textview.setGravity(21);
        textview.setMinHeight(AdPreviewHelper.dp($this$addBulletItem, 40));
        textview.setPadding(
            AdPreviewHelper.dp($this$addBulletItem, 10),
            0,
            AdPreviewHelper.dp($this$addBulletItem, 10),
            0
        );
        textview.setClickable(true);
        textview.setFocusable(true);
        textview.setOnClickListener(
            new MenuClickListener(
                $this$addBulletItem,
                action,
                1
            )
        );
        parent.addView(textview, new LinearLayout.LayoutParams(-1, AdPreviewHelper.dp($this$addBulletItem, 40)));
    }

    /**
     * Adds a 52dp header row to parent and, directly after it, the content column, which starts
     * hidden. The two are appended in that order so the content always sits under its header.
     */
    public static final void addExpandableSection(MainActivity $this$addExpandableSection, LinearLayout parent, ButtonHolder expandedPrefs, int iconRes, String title, LinearLayout content) {
        // A fresh AttachGuard per section holds that section's own expanded flag, which
        // setSectionExpanded writes and reads.
        AttachGuard sectionexpanded = new AttachGuard();
        content.setVisibility(8);
        ImageView arrowview = RegexUtils.loadIcon(
            $this$addExpandableSection,
            2131165484
        );
        int iconColor = ResourceIds.iconColor;
        arrowview.setImageTintList(
            ColorStateList.valueOf(iconColor)
        );
        // Null descriptions keep the decorative icons out of accessibility. The header row itself
        // carries the spoken title and state.
        arrowview.setContentDescription(null);
        LinearLayout headerrow = UiFactory.createHorizontalRow($this$addExpandableSection, 16);
        // Layout direction 1 is RTL, so the row's first child (the section icon) is placed at the
        // right and the last child (the arrow) at the left.
        headerrow.setLayoutDirection(1);
        headerrow.setPadding(
            AdPreviewHelper.dp($this$addExpandableSection, 10),
            0,
            AdPreviewHelper.dp($this$addExpandableSection, 10),
            0
        );
        headerrow.setClickable(true);
        headerrow.setFocusable(true);
        // The initial description ends with the same collapsed-state suffix that
        // setSectionExpanded writes for false, which matches the hidden content.
        headerrow.setContentDescription(title.concat("\u060c \u0628\u0633\u062a\u0647"));
        ImageView iconview = RegexUtils.loadIcon(
            $this$addExpandableSection,
            iconRes
        );
        iconview.setImageTintList(
            ColorStateList.valueOf(iconColor)
        );
        iconview.setContentDescription(null);
        LinearLayout.LayoutParams lp$iv = new LinearLayout.LayoutParams(
            AdPreviewHelper.dp($this$addExpandableSection, 22),
            AdPreviewHelper.dp($this$addExpandableSection, 22)
        );
        lp$iv.setMarginEnd(AdPreviewHelper.dp($this$addExpandableSection, 10));
        headerrow.addView(iconview, lp$iv);
        TextView textview = UiFactory.createLabel(
            $this$addExpandableSection,
            title,
            15F,
            iconColor,
            true,
            5
        );
        textview.setGravity(21);
        // Width 0 with weight 1 lets the title take all the space left between the icon and the
        // arrow.
        headerrow.addView(
            textview,
            new LinearLayout.LayoutParams(
                0,
                -1,
                1F
            )
        );
        LinearLayout.LayoutParams lp$iv1 = new LinearLayout.LayoutParams(
            AdPreviewHelper.dp($this$addExpandableSection, 24),
            AdPreviewHelper.dp($this$addExpandableSection, 24)
        );
        lp$iv1.setMarginStart(AdPreviewHelper.dp($this$addExpandableSection, 8));
        headerrow.addView(arrowview, lp$iv1);
        // The listener receives everything setSectionExpanded takes apart from the new value, plus
        // the shared holder.
        headerrow.setOnClickListener(new Custom(sectionexpanded, expandedPrefs, content, arrowview, headerrow, title, 1));
        parent.addView(headerrow, new LinearLayout.LayoutParams(-1, AdPreviewHelper.dp($this$addExpandableSection, 52)));
        // Content is inset 10dp at both start and end, has a 4dp gap below, and wraps its height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.setMarginStart(AdPreviewHelper.dp($this$addExpandableSection, 10));
        params.setMarginEnd(AdPreviewHelper.dp($this$addExpandableSection, 10));
        params.bottomMargin = AdPreviewHelper.dp($this$addExpandableSection, 4);
        parent.addView(content, params);
    }

    /**
     * Stores the flag first, then shows (0) or removes (8) the content. It turns the chevron to
     * 180 degrees when open or back to 0 when closed over 160ms, and rewrites the header's
     * description with the title and the state suffix.
     */
    public static final void setSectionExpanded(AttachGuard sectionExpanded, LinearLayout tile, ImageView chevron, LinearLayout buttonView, String title, boolean value) {
        sectionExpanded.value = value;
        tile.setVisibility(value ? 0 : 8);
        // Cancelling first stops any rotation still running. A quick second tap then animates from
        // the current angle toward the new target, and the earlier animation cannot finish
        // afterward.
        chevron.animate().cancel();
        float f = sectionExpanded.value ? 180F : 0F;
        chevron.animate().rotation(f).setDuration(160L).start();
        String stringBuilder = (new StringBuilder())
            .append(title)
            .append("\u060c ")
            .append((sectionExpanded.value) ? "\u0628\u0627\u0632" : "\u0628\u0633\u062a\u0647")
            .toString();
        buttonView.setContentDescription(stringBuilder);
    }

    /**
     * Clears the section and fills it for the current login state. Because all views are removed
     * first, repeated calls replace the previous contents instead of appending to them.
     */
    public static final void populateProfileSection(LinearLayout $this$populateProfileSection, MainActivity $activity) {
        $this$populateProfileSection.removeAllViews();
        SyromexApplication syromexApplication0 = SyromexApplication.instance;
        // Logged out: the section gets a single secondary button whose click handler is
        // ClickHandler3 with code 11, and no network request is made.
        if (!CeremonyHelper.getAppSettings().isLoggedIn()) {
            View secondarybutton = UiFactory.createSecondaryButton($activity, "\u0648\u0631\u0648\u062f \u0628\u0647 \u062d\u0633\u0627\u0628", (kotlin.jvm.functions.Function1) new ClickHandler3($activity, 11));
            UiFactory.addViewDefault($this$populateProfileSection, secondarybutton, 0, 0, 12);
            return;
        }
        // Logged in: a placeholder label shows while the profile request runs. ProfileCallback
        // receives this same layout so it can fill it once the response arrives.
        TextView textview = UiFactory.createLabelDefault($activity, "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a\u2026", 13F, ResourceIds.buttonColor, false, 48);
        UiFactory.addMarginedView($this$populateProfileSection, textview, 8, 8);
        ApiClient2 httpClient = $activity.getSessionHolder();
        ProfileCallback callback = new ProfileCallback($activity, $this$populateProfileSection);
        EmptyMapValue options = EmptyMapValue.INSTANCE;
        boolean allowmemorycache = true;
        httpClient.client.get("/v1/navigation/profile", options, allowmemorycache, callback);
    }

    public static final void openLoginScreen(OnboardingActivity $this$openLoginScreen) {
        OnboardingStepSupplier onboardingStepSupplier1 = new OnboardingStepSupplier($this$openLoginScreen, 0);
        AppUtils2.runSafely($this$openLoginScreen, "show-login", onboardingStepSupplier1);
    }

    /**
     * Encodes a length in the given unit as a raw long whose lowest bit marks the unit. Values
     * whose nanosecond form stays within about plus or minus 4.61e18 are stored as nanoseconds
     * shifted left, leaving the low bit 0. Larger values are converted to milliseconds, clamped,
     * and passed to toRawDuration, which sets the low bit to 1.
     */
    public static final long convertToDuration(long originalLimit, DurationHolder unit) {
        TimeUnit sourceUnit = unit.timeUnit;
        TimeUnit nanoseconds = TimeUnit.NANOSECONDS;
        // newLimit is the nanosecond bound expressed in the source unit; for SECONDS it is
        // 4611686018. An input of 5 seconds passes the check, becomes 5,000,000,000 ns, and is
        // shifted to 10,000,000,000.
        long newLimit = sourceUnit.convert(4611686018426999999L, nanoseconds);
        if (-newLimit <= originalLimit && originalLimit <= newLimit) {
            long l4 = nanoseconds.convert(originalLimit, sourceUnit) << 1;
            int zero = DurationInfo.ZERO;
            int flags = TimeConstants.FLAGS;
            return l4;
        }

        TimeUnit milliseconds = TimeUnit.MILLISECONDS;
        // Out-of-range values keep only millisecond precision. The clamp bound doubled plus one is
        // exactly Long.MAX_VALUE, so the encoding in toRawDuration cannot overflow.
        return toRawDuration(MathUtils.coerceIn(milliseconds.convert(originalLimit, sourceUnit), -4611686018427387903L, 4611686018427387903L));
    }

    /** Validates a Jalali date and converts it to a Gregorian one, or returns null. */
    public static CivilDate checkedJalaliDate(int year, int month, int day) {
        // Months 1 to 6 have 31 days and months 7 to 12 have 30. An out-of-range month or day is
        // reported and null is returned.
        if (1 <= month && month < 13) {
            int i = month <= 6 ? 31 : 30;
            if (1 <= day && day <= i) {
                // Day 30 of month 12 exists only in leap years. A year is leap when month 1 day 1
                // of the next year lies 366 epoch days after month 1 day 1 of this year, both
                // computed by jalaliToGregorian.
                if (month == 12 && day == 30) {
                    long numberOfDays = jalaliToGregorian(year, 1, 1).toEpochDay();
                    if ((jalaliToGregorian(year + 1, 1, 1).toEpochDay() - numberOfDays) != 366L) {
                        ErrorReporter.warn("Invalid day for a non-leap Jalali year");
                        return null;
                    }
                }

                return jalaliToGregorian(year, month, day);
            }

            ErrorReporter.fail(CommonHelpers.concat2("Invalid Jalali day: ", day));
            return null;
        }

        ErrorReporter.fail(CommonHelpers.concat2("Invalid Jalali month: ", month));
        return null;
    }

    /**
     * Converts using integer arithmetic only. The year is shifted by 1595 and a day count is built
     * from leap days, month offsets and the day. That count is then split into 400-year, 100-year
     * and 4-year Gregorian cycles, and the remainder is walked through a month table.
     */
    public static CivilDate jalaliToGregorian(int year, int month, int day) {
        int shiftedYear = year + 1595;
        // shiftedYear / 33 * 8 counts the leap days of complete 33-year cycles. The next line adds
        // (shiftedYear % 33 + 3) / 4 for the current partial cycle.
        int base = shiftedYear / 33 * 8 + (shiftedYear * 365 - 355668);
        base = (shiftedYear % 33 + 3) / 4 + base + day;
        int currentMonth = 1;
        // Months 1 to 6 contribute 31 days each. Later months start after day 186 (6 × 31) and add
        // 30 per month.
        int days = base + (month < 7 ? (month - 1) * 31 : (month - 7) * 30 + 186);
        // 146097 days is one 400-year cycle, 36524 one century and 1461 one four-year group. The
        // decrement and increment around the century step account for the leap day that centuries
        // not divisible by 400 lack.
        int year2 = days / 146097 * 400;
        int dayInSpan = days % 146097;
        if (dayInSpan > 36524) {
            dayInSpan--;
            year2 += dayInSpan / 36524 * 100;
            dayInSpan %= 36524;
            if (dayInSpan >= 365) {
                dayInSpan++;
            }
        }

        int year4 = dayInSpan / 1461 * 4 + year2;
        int leftover = dayInSpan % 1461;
        if (leftover > 365) {
            leftover--;
            year4 += leftover / 365;
            leftover %= 365;
        }

        int currentDay = leftover + 1;
        // Index 0 is a placeholder so months index from 1. February gets 29 days in Gregorian leap
        // years.
        int[] daysInMonth = new int[]{0, 31, year4 % 4 == 0 && year4 % 100 != 0 || year4 % 400 == 0 ? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        for (; currentMonth <= 12; currentMonth++) {
            int monthLength = daysInMonth[currentMonth];
            if (currentDay <= monthLength) {
                break;
            }

            currentDay -= monthLength;
        }

        // Worked example for 1403/1/1. shiftedYear is 2998 and days is 739330, which is 5 full
        // 400-year cycles (year 2000) plus 8845. Those 8845 days are 6 four-year groups (year
        // 2024) plus 79, giving day 80 of leap year 2024. Subtracting 31 and 29 leaves 20, so the
        // result is 2024-03-20.
        return new CivilDate(year4, currentMonth, currentDay);
    }

    /**
     * Acts only when the continuation is a stack frame and the context holds an UndispatchedMarker
     * element. It then walks caller frames upward and stops at the first ResumableContinuation or
     * at the end of the chain. It returns the first ThreadLocalCoroutine it passes, after saving
     * the given context and state on it, and otherwise returns null.
     */
    public static final ThreadLocalCoroutine findAndResumeCoroutine(Continuation continuation, CoroutineContext coroutineContext0, Object object0) {
        boolean isFrame = continuation instanceof CoroutineStackFrame;
        ThreadLocalCoroutine threadLocalCoroutine1 = null;
        if (isFrame && coroutineContext0.get(UndispatchedMarker.KEY) != null) {
            CoroutineStackFrame frame = (CoroutineStackFrame) continuation;
            // The starting frame itself is never tested as a ThreadLocalCoroutine. If it is a
            // ResumableContinuation, the loop does not run and null is returned.
            while (!(frame instanceof ResumableContinuation)) {
                frame = frame.getCallerFrame();
                if (frame == null) {
                    break;
                }

                if (frame instanceof ThreadLocalCoroutine) {
                    threadLocalCoroutine1 = (ThreadLocalCoroutine) frame;
                    break;
                }
            }

            if (threadLocalCoroutine1 != null) {
                threadLocalCoroutine1.saveThreadContext(coroutineContext0, object0);
            }

            return threadLocalCoroutine1;
        }

        return threadLocalCoroutine1;
    }

    /** Walks the semantics tree depth-first and reports every visible, scrollable node. */
    public static final void collectScrollableNodes(SemanticsItem node, int depth, NodeCollector collector) {
        // An explicit stack with initial capacity 16 stands in for recursion over non-scrollable
        // nodes. Children are pushed and popped at the end, so the last child of each batch is
        // examined first.
        ItemStack stack = new ItemStack(new SemanticsItem[16]);
        List children = node.getChildren(false, false);
        while (true) {
            stack.addAll(stack.size, children);
            while (true) {
                int size = stack.size;
                if (size == 0) {
                    return;
                }

                size--;
                SemanticsItem child = (SemanticsItem) stack.removeAt(size);
                boolean transparent = SemanticsUtils.isTransparent(child);
                SemanticsConfig config = child.config;
                PropertyMap properties = config.properties;
                // Transparent nodes and nodes marked invisible to the user are dropped together
                // with their whole subtree, because their children are never pushed.
                if (!transparent && !properties.contains(SemanticsKeys.INVISIBLE_TO_USER)) {
                    LayoutCoordinator coordinator = child.findCoordinator();
                    if (coordinator == null) {
                        // A visible node without a layout coordinator cannot be measured, so this
                        // case is treated as an illegal state.
                        throw RegexUtils.illegalState("Expected semantics node to have a coordinator.");
                    }

                    PixelRect bounds = MathUtils.roundToRect(CommonUtils.boundsOf(coordinator));
                    // Bounds with zero width or height also drop the node and its subtree.
                    if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                        BinaryFunction scrollAction = (BinaryFunction) config.properties.get(SemanticsActions.SCROLL_BY);
                        ScrollRange range = (ScrollRange) properties.get(SemanticsKeys.SCROLL_RANGE);
                        // A node counts as scrollable only with a scroll-by action and a scroll
                        // range whose maxValue is above 0. With maxValue 0 there is nothing to
                        // scroll, and the node is handled like an ordinary container.
                        if (scrollAction != null && range != null && ((Number) range.maxValue.invoke()).floatValue() > 0.0F) {
                            int nextDepth = depth + 1;
                            // The scrollable node is recorded at depth + 1, and its subtree is
                            // walked by a recursive call with that depth, so nested scrollables
                            // get strictly larger depths. continue then pops the next stacked node
                            // without pushing this node's children a second time.
                            collector.add(new ScrollableNodeInfo(child, nextDepth, bounds, coordinator));
                            collectScrollableNodes(child, nextDepth, collector);
                            continue;
                        }

                        // A visible, non-scrollable node passes its children on at the same depth.
                        // break returns to the outer loop, which pushes them onto the stack.
                        children = child.getChildren(false, false);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Runs a suspending block in the caller's context combined with the given one, following one
     * of three paths. If the merged context is the caller's own object, the block runs inline in a
     * ScopedCoroutine. If the element under PushManager.KEY differs, the block is started through
     * the new one and the call may suspend. Otherwise the block runs inline with the thread
     * context swapped for the duration of the call.
     */
    public static final Object runCoroutineBlock(CoroutineContext coroutineContext0, BinaryFunction ss0, Continuation ds00) {
        try {
            CoroutineContext oldContext = ds00.getContext();
            Boolean b = Boolean.FALSE;
            CoroutineContext2 coroutineContext1;
            // When the given context folds to false under ContextFolder(5), a plain plus is used.
            // Otherwise mergeCoroutineContexts combines the two contexts.
            if (!(Boolean) coroutineContext0.fold(new ContextFolder(5), b)) {
                coroutineContext1 = oldContext.plus(coroutineContext0);
            } else {
                coroutineContext1 = mergeCoroutineContexts(oldContext, coroutineContext0, false);
            }

            AdPreviewHelper.ensureActive(coroutineContext1);
            Object result;
            if (coroutineContext1 == oldContext) {
                ScopedCoroutine scopedCoroutine = new ScopedCoroutine(ds00, coroutineContext1);
                result = SyromexUtils.invokeSuspending(scopedCoroutine, scopedCoroutine, ss0);
            } else {
                PushManager push = PushManager.KEY;
                if (!CommonUtils.areEqual(coroutineContext1.get(push), oldContext.get(push))) {
                    ResumableContinuation resumableContinuation = new ResumableContinuation(ds00, coroutineContext1);
                    try {
                        // Any throwable from starting the block is first delivered to the
                        // continuation as a Failure and then rethrown to the caller.
                        AppUiHelper.dispatchResume(ScreenHelpers.intercepted(ScreenHelpers.createContinuation(resumableContinuation, resumableContinuation, ss0)), UnitValue.INSTANCE);
                    } catch (Throwable throwable0) {
                        resumableContinuation.resumeWith(new Failure(throwable0));
                        throw throwable0;
                    }

                    // The decision field settles a race between this thread and the block
                    // completing. 2 means the block has already finished and its state is read
                    // here. A successful change from 0 to 1 means the caller suspends and is
                    // resumed later. Any other value is an illegal state.
                    AtomicIntegerFieldUpdater decisionUpdater = ResumableContinuation.decisionUpdater;
                    do {
                        int decision = decisionUpdater.get(resumableContinuation);
                        if (decision != 0) {
                            if (decision == 2) {
                                // A completed state is unwrapped. A CompletedWithError rethrows
                                // its cause instead of being returned.
                                result = MiscUtils.unwrapValue(resumableContinuation.getState());
                                if (result instanceof CompletedWithError) {
                                    throw ((CompletedWithError) result).cause;
                                }

                                return result;
                            }

                            ComponentFactory.throwIllegalState("Already suspended");
                            return null;
                        }
                    } while (!decisionUpdater.compareAndSet(resumableContinuation, 0, 1));
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }

                ThreadLocalCoroutine coroutineScope = new ThreadLocalCoroutine(ds00, coroutineContext1);
                CoroutineContext2 context = (CoroutineContext2) coroutineScope.context;
                // The coroutine's thread context is installed for the call and restored in
                // finally, so the previous thread state returns even when the block throws.
                Object oldState = ObfuscatedHelpers.updateThreadContext(context, null);
                try {
                    result = SyromexUtils.invokeSuspending(coroutineScope, coroutineScope, ss0);
                } finally {
                    ObfuscatedHelpers.restoreThreadContext(context, oldState);
                }
            }

            return result;
        } catch (Throwable div) {
            throw sneakyThrow(div);
        }
    }

    /**
     * Returns a request carrying the given media type and PickerOption.DEFAULT as its size option.
     */
    public static MediaPickRequest createPickVisualMediaRequest(MediaType mediaType) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 33 || sdk >= 30 && VersionUtils.extensionVersion() >= 2) {
            MediaStore.getPickImagesMaxLimit();
        }

        PickerOption option = PickerOption.DEFAULT;
        if (sdk >= 33 || sdk >= 30 && VersionUtils.extensionVersion() >= 2) {
            MediaStore.getPickImagesMaxLimit();
        }

        MediaPickRequest request = new MediaPickRequest();
        request.mediaType = DefaultMediaType.IMAGE_AND_VIDEO;
        if (sdk >= 33 || sdk >= 30 && VersionUtils.extensionVersion() >= 2) {
            MediaStore.getPickImagesMaxLimit();
        }

        request.mediaType = mediaType;
        request.sizeOption = option;
        return request;
    }

    /** Builds a rectangle from a packed offset and a packed size. */
    public static final FloatRect rectOf(long offset, long size) {
        // Each long packs two floats as raw bits: x or width in the high 32 bits, y or height in
        // the low 32. Right and bottom add the size to the offset, so offset (10, 20) with size
        // (30, 40) gives left 10, top 20, right 40, bottom 60.
        int xBits = (int) (offset >> 32);
        float left = Float.intBitsToFloat(xBits);
        int yBits = (int) (offset & 0xffffffffL);
        float top = Float.intBitsToFloat(yBits);
        float right = Float.intBitsToFloat((int) (size >> 32)) + Float.intBitsToFloat(xBits);
        float bottom = Float.intBitsToFloat((int) (size & 0xffffffffL)) + Float.intBitsToFloat(yBits);
        return new FloatRect(left, top, right, bottom);
    }

    /**
     * Loads the saved city ids and drops repeats while keeping first-seen order. The ids are
     * stored twice: as the original list and as a separate draft set, so edits to the draft leave
     * the original untouched.
     */
    public static final void restoreSelectedCities(MainActivity $this$restoreSelectedCities) {
        Iterable ids = (Iterable) AppUiHelpers.getSelectedCityIds($this$restoreSelectedCities);
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        CollectionUtils.toCollection(ids, linkedHashSet);
        $this$restoreSelectedCities.cityOriginalIds = CollectionUtils.toSet(linkedHashSet);
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        CollectionUtils.toCollection(linkedHashSet, linkedHashSet2);
        $this$restoreSelectedCities.cityDraftIds = linkedHashSet2;
        String province = AppUiHelpers.getSelectedCityName($this$restoreSelectedCities);
        // A blank saved name becomes null rather than an empty string.
        $this$restoreSelectedCities.cityDraftProvince = StringUtils.isEmptyOrBlank(province) ? null : province;
    }

    /**
     * Returns the city state to nothing selected: draft ids become null, the originals an empty
     * list and the draft province null.
     */
    public static final void resetCityState(MainActivity $this$resetCityState) {
        $this$resetCityState.cityDraftIds = null;
        $this$resetCityState.cityOriginalIds = EmptyListValue.INSTANCE;
        $this$resetCityState.cityDraftProvince = null;
    }

    /**
     * Closes an optional resource after a block has run, and does nothing for a null closeable.
     * With no earlier error, a close failure propagates to the caller. With an earlier error th, a
     * close failure is attached to th as suppressed and swallowed, so th remains the error the
     * caller sees.
     */
    public static final void closeSuppressing(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th == null) {
                    closeable.close();
                    return;
                }

                try {
                    closeable.close();
                    return;
                } catch (Throwable th2) {
                    ExceptionUtils.addSuppressed(th, th2);
                    return;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * A draft exists when the subject or body holds non-blank text, or when an attachment is set.
     */
    public static final void handleTicketExit(TicketComposeActivity $this$handleTicketExit) {
        FieldInfo fieldInfo = $this$handleTicketExit.submittingDelegate;
        Editable subject = $this$handleTicketExit.getSubjectInput().getText();
        boolean hasDraft = true;
        if (subject == null || StringUtils.isEmptyOrBlank(subject)) {
            Editable body = $this$handleTicketExit.getContentInput().getText();
            if ((body == null || StringUtils.isEmptyOrBlank(body)) && $this$handleTicketExit.getAttachment() == null) {
                hasDraft = false;
            }
        }

        // The value read through delegates[4] gates both branches. While it is true, neither the
        // dialog nor finish runs, so the exit request is ignored.
        if (hasDraft && !(Boolean) fieldInfo.getValue(TicketComposeActivity.delegates[4], $this$handleTicketExit)) {
            AlertDialogBuilder materialAlertDialogBuilder = new AlertDialogBuilder($this$handleTicketExit);
            DialogParams params = (DialogParams) materialAlertDialogBuilder.params;
            params.title = "\u062e\u0631\u0648\u062c \u0627\u0632 \u062a\u06cc\u06a9\u062a";
            params.message = "\u0628\u0627 \u062e\u0631\u0648\u062c \u0627\u0632 \u0627\u06cc\u0646 \u0635\u0641\u062d\u0647\u060c \u067e\u06cc\u0634\u200c\u0646\u0648\u06cc\u0633 \u0627\u06cc\u0646 \u062a\u06cc\u06a9\u062a \u062d\u0630\u0641 \u0645\u06cc\u200c\u0634\u0648\u062f.";
            // The positive button gets no listener. Leaving goes only through ExitClickListener
            // (mode 4) on the negative button.
            materialAlertDialogBuilder.setPositiveButton("\u0627\u062f\u0627\u0645\u0647 \u0648\u06cc\u0631\u0627\u06cc\u0634", null);
            materialAlertDialogBuilder.setNegativeButton("\u062e\u0631\u0648\u062c", new ExitClickListener(4, $this$handleTicketExit));
            materialAlertDialogBuilder.show();
            return;
        }

        if (!(Boolean) fieldInfo.getValue(TicketComposeActivity.delegates[4], $this$handleTicketExit)) {
            $this$handleTicketExit.finish();
        }
    }

    /**
     * Fills a fresh list from newInstance by copying each index from the source list. The loop
     * runs over the new list's size, so it relies on newInstance returning a list of the same
     * length.
     */
    public static final CopyableList copyList(CopyableList $this$copyList) {
        CopyableList list = $this$copyList.newInstance();
        int size = list.size();
        for (int index = 0; index < size; index++) {
            list.set(index, $this$copyList.get(index));
        }

        return list;
    }

    /**
     * Produces a Handler on the given looper whose messages are asynchronous. On API 28 and later
     * it delegates to HandlerApi28.createAsync. Older releases reach the hidden three-argument
     * constructor by reflection, passing true for async.
     */
    public static Handler createHandlerCompat(Looper looper0) {
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerApi28.createAsync(looper0);
        }

        try {
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                    .newInstance(looper0, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            // If the constructor cannot be found or called, a warning is logged and an ordinary
            // synchronous Handler is returned.
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            return new Handler(looper0);
        } catch (InvocationTargetException e) {
            // Exceptions thrown inside the constructor are unwrapped. Unchecked exceptions and
            // Errors are rethrown as they are, and checked ones are wrapped in a RuntimeException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    /**
     * Shifts a millisecond count left and sets the low bit to mark the millisecond unit, so 7
     * becomes 15. Inputs within plus or minus 4611686018427387903 cannot overflow.
     */
    public static final long toRawDuration(long l) {
        int zero = DurationInfo.ZERO;
        int flags = TimeConstants.FLAGS;
        return (l << 1) + 1L;
    }

    /**
     * Each context is first folded with ContextFolder(5) to a flag, and when neither flag is set
     * the result is a plain plus. Otherwise the first context is rebuilt by folding it with
     * ContextFolder(6) from an empty context. The second is folded with ContextFolder(7) only when
     * its own flag is set and is then added on top, so the second context wins on key clashes.
     */
    public static final CoroutineContext2 mergeCoroutineContexts(CoroutineContext coroutineContext0, CoroutineContext coroutineContext1, boolean retainParentCoroutineName) {
        Object added = coroutineContext1;
        Boolean b = Boolean.FALSE;
        boolean parentHasCoroutineName = (Boolean) coroutineContext0.fold(new ContextFolder(5), b);
        boolean newHasCoroutineName = (Boolean) coroutineContext1.fold(new ContextFolder(5), b);
        if (!parentHasCoroutineName && !newHasCoroutineName) {
            return coroutineContext0.plus(coroutineContext1);
        }

        ContextFolder folder = new ContextFolder(6);
        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        return ((CoroutineContext) coroutineContext0.fold(folder, empty)).plus(
                (CoroutineContext) (newHasCoroutineName ? coroutineContext1.fold(new ContextFolder(7), empty) : added));
    }

    /**
     * Counts days from a fixed epoch using the Gregorian date and leap-day corrections. It then
     * splits the count into 33-year (12053-day) cycles, 4-year (1461-day) groups and single years.
     * The rest becomes 31-day months for the first 186 days and 30-day months after that.
     */
    public static JalaliDate gregorianToJalali(int year, int month, int day) {
        Calendar instance = CalendarUtils.newCalendar();
        int monthIndex = month + -1;
        instance.set(year, monthIndex, day);
        long timeInMillis = instance.getTimeInMillis();
        int[] gdm = new int[]{0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        // Using the next year for months after February makes the leap-day terms count this year's
        // February 29 only once it has passed.
        int gy2 = month > 2 ? year + 1 : year;
        int days = 355666 + 365 * year + ((gy2 + 3) / 4) - ((gy2 + 99) / 100) + ((gy2 + 399) / 400) + day + gdm[monthIndex];
        // Worked example for 2024-03-20. days is 1094997, which is 90 cycles plus 10227, and 10227
        // is exactly 7 groups of 1461 with 0 left over. The year is therefore -1595 + 2970 + 28 =
        // 1403, and day 0 gives month 1 day 1.
        int i = 12053;
        int jy2 = -1595 + 33 * (days / i);
        days %= i;
        jy2 += 4 * (days / 1461);
        days %= 1461;
        // The first year of each 4-year group has 366 days, so a count past 365 drops one day
        // before dividing by 365.
        if (days > 365) {
            int z100 = days - 1;
            jy2 += z100 / 365;
            days = z100 % 365;
        }

        int jm;
        int jd;
        if (days < 186) {
            jm = 1 + (days / 31);
            jd = days % 31;
        }
        else {
            days -= 186;
            jm = 7 + (days / 30);
            jd = days % 30;
        }

        return new JalaliDate(jy2, jm, jd + 1);
    }

    /**
     * Wraps the view's autofill id on API 26 and later. Older releases have no autofill id and get
     * null.
     */
    public static AutofillIdWrapper getAutofillIdCompat(View view) {
        if (Build.VERSION.SDK_INT >= 26) {
            AutofillId id = ViewApi26.getAutofillId(view);
            return new AutofillIdWrapper(id);
        }
        return null;
    }

    /**
     * Returns true when a visible overlay was present. The host is asked to animate out with a
     * Custom3 completion, and if it declines, that completion runs immediately. With no overlay
     * shown, runAfter runs at once and false is returned.
     */
    public static final boolean dismissOverlay(MainActivity mainActivity, boolean animate, NoArgFunction runAfter) {
        // The field is tested before the getter, so a host that was never created counts as
        // nothing to dismiss.
        if (mainActivity.overlayHost != null && mainActivity.getOverlayHost().getVisibility() == 0) {
            Custom3 lambdaDismissOverlay2 = new Custom3(mainActivity, animate, runAfter);
            if (!mainActivity.getOverlayHost().animateDismiss(lambdaDismissOverlay2)) {
                lambdaDismissOverlay2.invoke();
            }

            return true;
        }

        if (runAfter != null) {
            runAfter.invoke();
        }

        return false;
    }

    /**
     * Dismisses with animation and no follow-up action, and returns whether an overlay was
     * showing.
     */
    public static boolean dismissOverlayNow(MainActivity mainActivity0) {
        return dismissOverlay(mainActivity0, true, null);
    }

    /**
     * Starts a coroutine in the scope's context merged with the extra context. A default
     * dispatcher is added when the merged context has no element under PushManager.KEY. A LAZY
     * start creates a ScopedJob given the block; every other start mode creates a
     * DeferredCoroutine. Both are then started with the chosen mode.
     */
    public static final DeferredCoroutine launchCoroutine(CoroutineScope coroutineScope0, CoroutineContext coroutineContext0, CoroutineStart coroutineStart0, BinaryFunction ss0) {
        CoroutineContext2 coroutineContext1 = mergeCoroutineContexts(coroutineScope0.getCoroutineContext(), coroutineContext0, true);
        DefaultDispatcher defaultDispatcher0 = CoroutineDefaults.DEFAULT_DISPATCHER;
        // The identity test skips the addition when the merged context already is the default
        // dispatcher object itself.
        if (coroutineContext1 != defaultDispatcher0 && coroutineContext1.get(PushManager.KEY) == null) {
            coroutineContext1 = coroutineContext1.plus(defaultDispatcher0);
        }

        DeferredCoroutine coroutine;
        if (coroutineStart0 == CoroutineStart.LAZY) {
            coroutine = new ScopedJob(coroutineContext1, ss0);
        }
        else {
            coroutine = new DeferredCoroutine(coroutineContext1, true);
        }

        coroutine.start(coroutineStart0, coroutine, ss0);
        return coroutine;
    }

    public static DeferredCoroutine launchCoroutine$default(CoroutineScope coroutineScope0, CoroutineContext coroutineContext0, CoroutineStart coroutineStart0, BinaryFunction ss0, int v) {
        // Bit 1 of v selects an empty context and bit 2 the DEFAULT start mode. v = 3 ignores both
        // passed values, and v = 0 uses both.
        CoroutineContext coroutineContext = (v & 1) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext0;
        CoroutineStart coroutineStart1 = (v & 2) != 0 ? CoroutineStart.DEFAULT : coroutineStart0;
        return launchCoroutine(coroutineScope0, coroutineContext, coroutineStart1, ss0);
    }

    /**
     * launch(scope, context, start, block) with Kotlin's default-argument mask (bit 1: no context,
     * bit 2: DEFAULT start), as the renamed callers pass it: the block runs as a StandaloneCoroutine
     * (CoroutineDispatcher_Job; a ScopedJob for a LAZY start) in the scope's context, with the
     * default dispatcher added when that context has none. The job is returned.
     */
    public static CoroutineDispatcher_Job launch(Object scope, Object context, Object start, Object block, int mask) {
        if (scope instanceof kotlinx.coroutines.CoroutineScope) {
            // A kotlinx scope (a lifecycle scope, x51, on Dispatchers.Main.immediate): the block runs on the main thread
            // here and is cancelled with that scope's job; the link is dropped once the block's job ends.
            CoroutineDispatcher_Job job = launch(AdPreviewHelper.scopeOf(Dispatcher.MAIN.immediate), context, start, block, mask);
            kotlinx.coroutines.DisposableHandle link = kotlinx.coroutines.JobKt.getJob(((kotlinx.coroutines.CoroutineScope) scope).getCoroutineContext())
                    .invokeOnCompletion(cause -> { job.cancel(null); return kotlin.Unit.INSTANCE; });
            job.invokeOnCompletionWith(false, true, (kotlin.jvm.functions.Function1<Object, Object>) cause -> { link.dispose(); return kotlin.Unit.INSTANCE; });
            return job;
        }
        CoroutineContext extra = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context;
        CoroutineStart mode = (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start instanceof StartMode ? ((StartMode) start).toStart() : (CoroutineStart) start;
        CoroutineContext2 merged = mergeCoroutineContexts(((CoroutineScope) scope).getCoroutineContext(), extra, true);
        if (merged != CoroutineDefaults.DEFAULT_DISPATCHER && merged.get(PushManager.KEY) == null) {
            merged = merged.plus(CoroutineDefaults.DEFAULT_DISPATCHER);
        }
        CoroutineDispatcher_Job job = mode == CoroutineStart.LAZY ? new ScopedJob(merged, (BinaryFunction) block) : new CoroutineDispatcher_Job(merged, true);
        job.start(mode, job, (BinaryFunction) block);
        return job;
    }

    /** launch under the name the terms screen uses for its rule-body load. */
    public static CoroutineDispatcher_Job startCoroutine(Object scope, Object context, Object start, Object block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    /** launch under the name SourceFlowCollector uses (its producer coroutine is the scope). */
    public static CoroutineDispatcher_Job launchChild(Object scope, Object context, Object start, Object block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    /** launch under its short name (ResponseMapper). */
    public static CoroutineDispatcher_Job p(Object scope, Object context, Object start, Object block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    /** runBlocking(context, block) as SettingsStore names it: see runBlockingCoroutine. */
    public static Object runBlocking(CoroutineContext context, Object block) {
        return runBlockingCoroutine(context, (BinaryFunction) block);
    }

    /**
     * Months 1 to 6 have 31 days and 7 to 11 have 30. Month 12 has 30 days in a leap year and 29
     * otherwise, where leap means 366 days between month 1 day 1 of this year and of the next. An
     * invalid month is reported and 0 is returned.
     */
    public static int jalaliMonthLength(int year, int month) {
        if (1 <= month && month < 13) {
            if (month <= 6) {
                return 31;
            }

            if (month > 11) {
                // Month 1 day 1 always passes checkedJalaliDate's checks, so both calls return a
                // date.
                long l = checkedJalaliDate(year, 1, 1).toEpochDay();
                if (checkedJalaliDate(year + 1, 1, 1).toEpochDay() - l != 366L) {
                    return 29;
                }
            }

            return 30;
        }

        ErrorReporter.warn(CommonHelpers.concat2("Invalid Jalali month: ", month));
        return 0;
    }

    /**
     * Parses a comma-separated id list. Entries that are not numbers or not positive are dropped,
     * and duplicates are removed while keeping first-seen order, so " 3, 0,x,5,3" gives {3, 5}. A
     * null input is treated as an empty string.
     */
    public static final LinkedHashSet parseIdSet(MainActivity $this$parseIdSet, String raw) {
        String source = raw == null ? "" : raw;
        Iterable iterable = StringUtils.split(source, new char[]{','}, 6);
        ArrayList list = new ArrayList();
        for (Object element$iv : iterable) {
            String it = (String) element$iv;
            // Each entry is trimmed before parsing, so " 5" counts as 5.
            Integer integer = StringUtilsKt.toIntOrNull(StringUtils.trim(it).toString());
            if (integer != null) {
                list.add(integer);
            }
        }

        ArrayList arrayList = new ArrayList();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object element$iv2 = list.get(i);
            if (((Number) element$iv2).intValue() > 0) {
                arrayList.add(element$iv2);
            }
        }

        LinkedHashSet linkedHashSet = new LinkedHashSet();
        CollectionUtils.toCollection(arrayList, linkedHashSet);
        return linkedHashSet;
    }

    /**
     * Stores the locale string as one XML element in a private file. An empty string deletes the
     * file instead, and readAppLocales also returns an empty string when the file is missing.
     */
    public static void saveAppLocales(Context context, String app_locales) {
        synchronized (LOCK) {
            if (!app_locales.equals("")) {
                FileOutputStream outputStream;
                try {
                    // Mode 0 is MODE_PRIVATE, which replaces any earlier content of the file.
                    outputStream = context.openFileOutput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", 0);
                }
                catch (FileNotFoundException unused) {
                    Log.w("AppLocalesStorageHelper", "Storing App Locales : FileNotFoundException: Cannot open file androidx.appcompat.app.AppCompatDelegate.application_locales_record_file for writing ");
                    return;
                }

                XmlSerializer xmlSerializer1 = Xml.newSerializer();
                // The document holds a single locales element carrying an application_locales
                // attribute, written in UTF-8. A serializer error is logged, and any partly
                // written file is left in place.
                try {
                    xmlSerializer1.setOutput(outputStream, null);
                    xmlSerializer1.startDocument("UTF-8", Boolean.TRUE);
                    xmlSerializer1.startTag(null, "locales");
                    xmlSerializer1.attribute(null, "application_locales", app_locales);
                    xmlSerializer1.endTag(null, "locales");
                    xmlSerializer1.endDocument();
                } catch (Exception unused2) {
                    Log.w(
                            "AppLocalesStorageHelper",
                            "Storing App Locales : Failed to persist app-locales in storage ",
                            unused2
                    );
                } finally {
                    // The stream is closed in every case, and a failure while closing is ignored.
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException unused3) {
                        }
                    }
                }

                return;
            }

            context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
        }
    }

    /**
     * Shows viewGroup in the activity's overlay host above a darkening scrim. If something is
     * already shown, it is dismissed without animation, and all arguments are handed to
     * SplashTarget as the follow-up action.
     */
    public static final void showOverlayView(MainActivity mainActivity, ViewGroup viewGroup, int width, int gravity, boolean dialog, int topMargin) {
        if (mainActivity.getOverlayHost().getVisibility() == 0) {
            dismissOverlay(mainActivity, false, new SplashTarget(mainActivity, viewGroup, width, gravity, dialog, topMargin));
            return;
        }

        // The focused view is saved so that hideOverlay can return focus to it. The main content,
        // toolbar and bottom bar are then hidden from accessibility services (4 hides them and
        // their descendants) while the overlay is up.
        mainActivity.setOverlayPreviousFocus$app(mainActivity.getCurrentFocus());
        mainActivity.getContentLayout().setImportantForAccessibility(4);
        mainActivity.getToolbar().setImportantForAccessibility(4);
        mainActivity.getBottomContainer().setImportantForAccessibility(4);
        mainActivity.getOverlayHost().removeAllViews();
        mainActivity.getOverlayHost().setVisibility(0);
        mainActivity.getOverlayHost().bringToFront();
        View scrim = new View(mainActivity);
        // Dialog mode darkens more (alpha 176 of 255) than a plain panel (alpha 128). The scrim
        // fills the host, and its click goes to OverlayClickListener mode 1.
        scrim.setBackgroundColor(Color.argb(dialog ? 176 : 128, 0, 0, 0));
        scrim.setClickable(true);
        scrim.setFocusable(true);
        scrim.setContentDescription(dialog ? mainActivity.getString(2131820647) : "\u0628\u0633\u062a\u0646 \u067e\u0646\u062c\u0631\u0647");
        scrim.setOnClickListener(new OverlayClickListener(mainActivity, 1));
        mainActivity.getOverlayHost().addView(scrim, new FrameLayout.LayoutParams(-1, -1));
        if (dialog) {
            UiHelper.applyFocus(viewGroup, true);
        }

        if (Build.VERSION.SDK_INT >= 28) {
            // On API 28 and later the panel gets an accessibility pane title, with different text
            // for dialog and plain panels.
            viewGroup.setAccessibilityPaneTitle(dialog ? "\u0645\u0646\u0648\u06cc \u0646\u0645\u0648\u0646\u0647" : "\u067e\u0646\u062c\u0631\u0647 \u0646\u0645\u0648\u0646\u0647");
        }

        viewGroup.setFocusableInTouchMode(true);
        ViewGroup viewGroup1 = mainActivity.getOverlayHost();
        // Dialog panels span the full height, while other panels wrap their content.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, dialog ? -1 : -2, gravity);
        lp.topMargin = topMargin;
        viewGroup1.addView(viewGroup, lp);
        if (dialog) {
            DialogOverlayHost overlayHost = mainActivity.getOverlayHost();
            // In dialog mode, reset clears earlier values, and the host then receives the content,
            // the scrim, an animations check and MenuActionRunner 18 as its dismiss action. The
            // accessibility dismiss action is replaced so that it goes through
            // MainActivityListener.
            ActivityAction3 activityAction3 = new ActivityAction3(0, mainActivity, AnimationUtils2.class, "systemAnimationsEnabled", "systemAnimationsEnabled(Lir/syromex/app/MainActivity;)Z", 1, 0, 1);
            MenuActionRunner onDismiss = new MenuActionRunner(mainActivity, 18);
            overlayHost.reset();
            overlayHost.content = viewGroup;
            overlayHost.scrim = scrim;
            overlayHost.animationsCheck = activityAction3;
            overlayHost.onDismiss = onDismiss;
            AccessibilityHelper.replaceAction(viewGroup, AccessibilityActions.DISMISS, mainActivity.getString(2131820647), new MainActivityListener(mainActivity, 0));
        }

        if (dialog) {
            DialogOverlayHost dialogOverlayHost = mainActivity.getOverlayHost();
            View content = dialogOverlayHost.content;
            if (content != null) {
                content.setAlpha(1F);
                // The panel starts off to the side, shifted by its own layout width; values below
                // 1 (such as the negative match or wrap sizes) are raised to 1px. The scrim starts
                // transparent, and TaskRunnable 12 is posted to the content's message queue.
                float width2 = content.getLayoutParams().width;
                if (width2 < 1F) {
                    width2 = 1F;
                }

                content.setTranslationX(width2);
                View view = dialogOverlayHost.scrim;
                if (view != null) {
                    view.setAlpha(0F);
                }

                content.post(new TaskRunnable(12, dialogOverlayHost, content));
            }
        }
        else if (AppUtils.areAnimationsEnabled(mainActivity)) {
            // Non-dialog panels fade in while scaling from 96% to full size over 180ms when system
            // animations are on. When animations are off, they appear at once in their final
            // state.
            viewGroup.setAlpha(0F);
            if (dialog) {
                viewGroup.setTranslationX((float) width);
            }
            else {
                viewGroup.setScaleX(0.96F);
                viewGroup.setScaleY(0.96F);
            }

            viewGroup.animate().alpha(1F).translationX(0F).scaleX(1F).scaleY(1F).setDuration(180L).start();
        }
        else {
            viewGroup.setAlpha(1F);
            viewGroup.setTranslationX(0F);
            viewGroup.setScaleX(1F);
            viewGroup.setScaleY(1F);
        }

        // TaskRunnable mode 2 is queued on the panel in every path, after the enter setup is done.
        viewGroup.post(new TaskRunnable(2, mainActivity, viewGroup));
    }

    /**
     * Returns the saved locale string, or an empty string when the file is missing or cannot be
     * parsed. An empty result also deletes the file.
     */
    public static String readAppLocales(Context context) {
        synchronized (LOCK) {
            String locales = "";
            FileInputStream inputStream;
            try {
                inputStream = context.openFileInput(
                    "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
                );
            } catch (FileNotFoundException e) {
                return "";
            }

            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(inputStream, "UTF-8");
                int outerDepth = parser.getDepth();
                while (true) {
                    int type = parser.next();
                    // Parsing stops at the end of the document (1) or at an end tag (3) that
                    // closes the outer level. End tags and text (4) are skipped, and the first
                    // start tag named locales supplies the attribute.
                    if (type == 1 || (type == 3 && parser.getDepth() <= outerDepth)) {
                        break;
                    }

                    if (type == 3 || type == 4 || !parser.getName().equals("locales")) {
                        continue;
                    }

                    locales = parser.getAttributeValue(null, "application_locales");
                    break;
                }
            } catch (XmlPullParserException | IOException ex) {
                // A malformed file is only logged here. locales stays empty unless it was already
                // read, so the check below deletes the file.
                Log.w(
                    "AppLocalesStorageHelper",
                    "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
                );
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }

            if (locales.isEmpty()) {
                context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            }
            return locales;
        }
    }

    /**
     * Tears down what showOverlayView built: it clears the host's state and children, hides the
     * host, and gives accessibility back to the main views. Focus returns to the saved view only
     * if that view is still attached and visible.
     */
    public static final void hideOverlay(MainActivity mainActivity, boolean closeWhenMenuOnly) {
        mainActivity.getOverlayHost().reset();
        mainActivity.getOverlayHost().animate().cancel();
        mainActivity.getOverlayHost().removeAllViews();
        mainActivity.getOverlayHost().setVisibility(8);
        mainActivity.getContentLayout().setImportantForAccessibility(0);
        mainActivity.getToolbar().setImportantForAccessibility(0);
        mainActivity.getBottomContainer().setImportantForAccessibility(0);
        View previous = mainActivity.overlayPreviousFocus;
        if (previous != null) {
            if (!previous.isAttachedToWindow() || previous.getVisibility() != 0) {
                previous = null;
            }

            if (previous != null) {
                previous.requestFocus();
            }
        }

        mainActivity.setOverlayPreviousFocus$app(null);
        // When the caller passes true and headerMenuOnly is set, closing the overlay also
        // finishes the activity.
        if (closeWhenMenuOnly && mainActivity.headerMenuOnly) {
            mainActivity.finish();
        }
    }

    /**
     * Refreshes the attachment status line and the remove button, and does nothing before the
     * status view exists. Without an attachment, a hint is shown in the button color and the
     * remove button is hidden. With one, the file name (or a fallback label when the name is
     * blank) is shown in the accent color and the remove button is made visible.
     */
    public static final void updateAttachmentUi(TicketComposeActivity $this$updateAttachmentUi) {
        if ($this$updateAttachmentUi.attachmentStatus == null) {
            return;
        }

        if ($this$updateAttachmentUi.getAttachment() == null) {
            $this$updateAttachmentUi.getAttachmentStatus().setText("\u067e\u06cc\u0648\u0633\u062a \u0627\u062e\u062a\u06cc\u0627\u0631\u06cc \u0627\u0633\u062a\u061b \u062d\u062f\u0627\u06a9\u062b\u0631 \u06f8 \u0645\u06af\u0627\u0628\u0627\u06cc\u062a.");
            $this$updateAttachmentUi.getAttachmentStatus().setTextColor(ResourceIds.buttonColor);
            View view2 = $this$updateAttachmentUi.removeAttachmentButton;
            if (view2 == null) {
                // A missing remove button is an initialization error. The throw null after
                // throwUninitialized ensures execution never continues past this point.
                CommonUtils.throwUninitialized("removeAttachment");
                throw null;
            }

            view2.setVisibility(8);
            return;
        }

        TextView statusview = $this$updateAttachmentUi.getAttachmentStatus();
        String name = (String) $this$updateAttachmentUi.attachmentNameDelegate.getValue(TicketComposeActivity.delegates[1], $this$updateAttachmentUi);
        statusview.setText("\u067e\u06cc\u0648\u0633\u062a: " + String.valueOf(StringUtils.isEmptyOrBlank(name)
                ? "\u0641\u0627\u06cc\u0644 \u0627\u0646\u062a\u062e\u0627\u0628\u200c\u0634\u062f\u0647" : name));
        $this$updateAttachmentUi.getAttachmentStatus().setTextColor(ResourceIds.accentColorInt);
        View view3 = $this$updateAttachmentUi.removeAttachmentButton;
        if (view3 == null) {
            CommonUtils.throwUninitialized("removeAttachment");
            throw null;
        }

        view3.setVisibility(0);
    }

    /**
     * Each call takes a new, higher id from the shared counter. It then resets the OTP state,
     * clears the entered code, enables SMS consent and starts the retriever before showing the
     * loader and sending the request. The id and phone are handed to ActionDispatcher (mode 4),
     * which receives the response.
     */
    public static final void submitVerificationCode(OnboardingActivity $this$submitVerificationCode, String phone) {
        long requestId = ((AtomicLong) $this$submitVerificationCode.sessionStore.counter).incrementAndGet();
        BannerUtils.resetState($this$submitVerificationCode);
        $this$submitVerificationCode.setOtpCode("");
        $this$submitVerificationCode.smsConsentEnabled = true;
        BannerUtils.startSmsRetriever(null, $this$submitVerificationCode);
        AppUtils2.showLoading($this$submitVerificationCode, "\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644 \u06a9\u062f \u062a\u0623\u06cc\u06cc\u062f\u2026");
        AuthRequestSender authRequestSender = (AuthRequestSender) $this$submitVerificationCode.settingsHolder.getValue();
        ActionDispatcher actionDispatcher = new ActionDispatcher($this$submitVerificationCode, requestId, phone, 4);
        authRequestSender.sendAuthRequest(new AuthRequest(phone), actionDispatcher);
    }

    /**
     * Runs block on a new coroutine and blocks the calling thread until it completes, then returns
     * its value or rethrows its failure.
     */
    public static final Object runBlockingCoroutine(CoroutineContext context, BinaryFunction block) {
        try {
            Thread thread = Thread.currentThread();
            PushManager pushManager = PushManager.KEY;
            CoroutineDispatcher dispatcher = (CoroutineDispatcher) context.get(pushManager);
            EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
            EventLoopBase jobLocalContextElement;
            CoroutineContext2 currentCoroutineContext;
            // With no dispatcher in the context, the thread's current event loop from
            // ThreadLocalHolder is added to the context. With a dispatcher, the thread-local value
            // is only read and may be null.
            if (dispatcher == null) {
                jobLocalContextElement = ThreadLocalHolder.getCurrent();
                currentCoroutineContext = mergeCoroutineContexts(empty, context.plus(jobLocalContextElement), true);
                DefaultDispatcher defaultDispatcher = CoroutineDefaults.DEFAULT_DISPATCHER;
                // As in launchCoroutine, the default dispatcher is added when the merged context
                // has none.
                if (currentCoroutineContext != defaultDispatcher && currentCoroutineContext.get(pushManager) == null) {
                    currentCoroutineContext = currentCoroutineContext.plus(defaultDispatcher);
                }
            } else {
                jobLocalContextElement = (EventLoopBase) ThreadLocalHolder.threadLocal.get();
                currentCoroutineContext = mergeCoroutineContexts(empty, context, true);
                DefaultDispatcher defaultDispatcher = CoroutineDefaults.DEFAULT_DISPATCHER;
                if (currentCoroutineContext != defaultDispatcher && currentCoroutineContext.get(pushManager) == null) {
                    currentCoroutineContext = currentCoroutineContext.plus(defaultDispatcher);
                }
            }

            ThreadUnparker coroutineWithCallerInParentDispatcher = new ThreadUnparker(currentCoroutineContext, thread, jobLocalContextElement);
            coroutineWithCallerInParentDispatcher.start(CoroutineStart.DEFAULT, coroutineWithCallerInParentDispatcher, block);
            EventLoopBase eventLoop = coroutineWithCallerInParentDispatcher.eventLoop;
            // The event loop's use count is raised for the whole wait and lowered in finally, even
            // when the wait ends by interrupt.
            if (eventLoop != null) {
                int defaultValue = EventLoopBase.DEFAULT_VALUE;
                eventLoop.incrementUseCount(false);
            }

            parking: {
                try {
                    // Each turn asks the event loop for the delay until its next task, using
                    // Long.MAX_VALUE when there is no loop. The wait stops once the coroutine's
                    // state is no longer incomplete; otherwise the thread parks until that delay
                    // passes, it is unparked, or it is interrupted.
                    while (!Thread.interrupted()) {
                        long nextTaskDelay = eventLoop != null ? eventLoop.nextTaskDelay() : Long.MAX_VALUE;
                        if (!(coroutineWithCallerInParentDispatcher.getState() instanceof IncompleteState)) {
                            break parking;
                        }

                        LockSupport.parkNanos(coroutineWithCallerInParentDispatcher, nextTaskDelay);
                    }

                    // An interrupt cancels the coroutine with an InterruptedException and rethrows
                    // that same exception to the caller.
                    InterruptedException interruptedException = new InterruptedException();
                    coroutineWithCallerInParentDispatcher.cancelWith(interruptedException);
                    throw interruptedException;
                } finally {
                    if (eventLoop != null) {
                        int defaultValue = EventLoopBase.DEFAULT_VALUE;
                        eventLoop.decrementUseCount(false);
                    }
                }
            }

            // The final state is unwrapped. A CompletedWithError rethrows its cause, and any other
            // value is returned.
            Object object = MiscUtils.unwrapValue(coroutineWithCallerInParentDispatcher.getState());
            CompletedWithError failure;
            if (object instanceof CompletedWithError) {
                failure = (CompletedWithError) object;
            } else {
                failure = null;
            }

            if (failure != null) {
                throw failure.cause;
            }

            return object;
        } catch (Throwable div) {
            throw sneakyThrow(div);
        }
    }

    /**
     * Reads saved city metadata into a map from city id to item, keeping stored order. A blank
     * preference is read as an empty array. A later item with a repeated id replaces the earlier
     * value, and any parse failure yields an empty map.
     */
    public static final Map loadCityMetadata(MainActivity $this$loadCityMetadata) {
        Object object0;
        try {
            String s = AppUiHelpers.getStringPref($this$loadCityMetadata, "selected_city_metadata");
            String json = StringUtils.isEmptyOrBlank(s) ? "[]" : s;
            Iterable items = AppHelpers.parseCityItems($this$loadCityMetadata, new JSONArray(json), 0, "");
            int capacity = MapUtils.mapCapacity(IterableUtils.collectionSizeOrDefault(items));
            // Capacity is derived from the item count but never goes below 16.
            LinkedHashMap linkedHashMap0 = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            object0 = linkedHashMap0;
            for (Object item : items) {
                linkedHashMap0.put(((CityListItem) item).id, item);
            }
        } catch (Throwable ex) {
            object0 = new Failure(ex);
        }

        return (Map) (object0 instanceof Failure ? EmptyMapValue.INSTANCE : object0);
    }

    // Lets checked exceptions pass through methods that do not declare them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(x) as a statement
        // the compiler treats as terminating.
        throw (T) thrown;
    }

    /**
     * Starts a change of the selected cities: the draft and the original set both start as the
     * cities selected now, and no province is open yet. The city screen edits the draft; leaving it
     * unsaved compares the draft with the original.
     */
    public static final void prepareCityChange(ir.syromex.app.MainActivity activity) {
        java.util.LinkedHashSet current = new java.util.LinkedHashSet(AppUiHelpers.getSelectedCityIds(activity));
        activity.cityDraftIds = current;
        activity.cityOriginalIds = new java.util.LinkedHashSet(current);
        activity.cityDraftProvince = null;
    }

    /** Equality that accepts nulls on either side. */
    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    /** Closes closeable after a block that ended with cause (null when it completed normally). */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        CloseUtils.closeFinally(closeable, cause);
    }

    /** A sheet or dialog over the screen (showOverlayView). */
    public static void showSheet(MainActivity activity, android.view.ViewGroup content, int width, int gravity, boolean dialog, int topMargin) {
        showOverlayView(activity, content, width, gravity, dialog, topMargin);
    }

    public static void showDialog(MainActivity activity, android.view.ViewGroup content, int width, int gravity, boolean dialog, int topMargin) {
        showOverlayView(activity, content, width, gravity, dialog, topMargin);
    }

    /** The city draft starts again from the saved selection (restoreSelectedCities). */
    public static void resetSelectedCities(MainActivity activity) {
        restoreSelectedCities(activity);
    }

    /** ViewCompat.getAutofillId: the view's autofill id (API 26 and later) in a holder, else null. */
    public static SyncLock createAutofillId(android.view.View view) {
        return android.os.Build.VERSION.SDK_INT >= 26 ? new SyncLock(view.getAutofillId()) : null;
    }
}
