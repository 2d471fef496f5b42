/*
 * Builds a right-to-left customer account screen entirely in code: a header, a profile card, a
 * wallet card and a card of four navigation rows, all inside a pull-to-refresh scroll view. The
 * constructor creates the scroll view and its vertical content column once. Each render call
 * empties that column and rebuilds everything from the given data and error, so the same object
 * serves the loading, loaded and error states. Cards are built by positioning children with top
 * gravity and margins via addWithMargins, then appended in order by wrapInCard. Heights and top
 * offsets go through scaled, so the layout grows with the system font size.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ir.syromex.app.MainActivity;

import java.text.NumberFormat;
import java.util.Iterator;
import java.util.Locale;

/**
 * Holds the view tree and style values that render and the helpers share; every field is set once
 * in the constructor.
 */
public final class CustomerDashboard {
    public final MainActivity activity;
    public final RequestRepository repository;
    public final DashboardNavigator navigator;
    public final RefreshListener refreshListener;
    public final Typeface typefaceRegular;
    public final Typeface typefaceMedium;
    public final Typeface typefaceBold;
    public final Typeface typefaceExtraBold;
    public final int colorGreen;
    public final int colorText;
    /**
     * Never below 1, so scaled can enlarge a size but never shrink it.
     */
    public final float fontScale;
    /**
     * Vertical column that render empties and refills; wrapInCard appends directly to it.
     */
    public final LinearLayout contentLayout;
    /**
     * Root view of the screen; render switches its refreshEnabled flag.
     */
    public final RefreshScrollView scrollView;
    /** The navigator under the name the back button's click handler uses (ActionDispatcher2 kind 13). */
    public final DashboardNavigator session;

    /** As CommentsFilterBuilder builds it: back closes the screen, refresh reloads the dashboard. */
    public CustomerDashboard(MainActivity activity, RequestRepository repository, kotlin.jvm.functions.Function0 back,
            kotlin.jvm.functions.Function0 refresh) {
        this(activity, repository, new DashboardNavigator(activity, back), refresh::invoke);
    }

    public CustomerDashboard(MainActivity activity, RequestRepository repository, DashboardNavigator navigator,
            RefreshListener refreshListener) {
        this.activity = activity;
        this.repository = repository;
        this.navigator = navigator;
        this.session = navigator;
        this.refreshListener = refreshListener;
        typefaceRegular = FontLoader.load(activity, 2131230726);
        typefaceMedium = FontLoader.load(activity, 2131230725);
        typefaceBold = FontLoader.load(activity, 2131230722);
        typefaceExtraBold = FontLoader.load(activity, 2131230724);
        colorGreen = Color.rgb(0, 186, 101);
        colorText = Color.rgb(54, 54, 54);
        // A system font scale below 1 is clamped to 1. At 0.85 the layout keeps its base sizes; at
        // 1.3, scaled(76) gives 98.
        float fontScale = activity.getResources().getConfiguration().fontScale;
        this.fontScale = fontScale < 1.0F ? 1.0F : fontScale;
        LinearLayout layout = new LinearLayout(activity);
        // Orientation 1 is vertical and layout direction 1 is right-to-left, so children added
        // later are mirrored for RTL text.
        layout.setOrientation(1);
        layout.setLayoutDirection(1);
        layout.setBackgroundColor(Color.rgb(242, 243, 247));
        layout.setTag("customer_dashboard");
        contentLayout = layout;
        RefreshScrollView scroll = new RefreshScrollView(activity, refreshListener);
        // fillViewport stretches the column to at least the viewport height, so the grey
        // background also covers a short dashboard.
        scroll.setFillViewport(true);
        scroll.setVerticalScrollBarEnabled(false);
        // Width matches the parent and height wraps the content, so the column can grow past the
        // screen and scroll.
        scroll.addView(contentLayout, new FrameLayout.LayoutParams(-1, -2));
        scroll.setContentDescription("\u062f\u0627\u0634\u0628\u0648\u0631\u062f \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc\u061b \u0628\u0631\u0627\u06cc \u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0628\u0647 \u067e\u0627\u06cc\u06cc\u0646 \u0628\u06a9\u0634\u06cc\u062f");
        scrollView = scroll;
    }

    /**
     * Adds an icon and a single line of text to the profile card at the given top offset.
     */
    public static final void addInfoRow(CustomerDashboard dashboard, FrameLayout card, int top, int iconRes,
            String text, boolean besideAvatar) {
        // The 18dp icon sits 24dp from the left edge and is nudged 3dp below the text top so it
        // lines up roughly with the 26dp text line.
        dashboard.addWithMargins(card, dashboard.createIcon(iconRes, dashboard.colorText), 18, 18, 24, top + 3, false);
        TextView view = createDarkText(dashboard, text, 14.0F, 12);
        // Gravity 19 is left-aligned and vertically centred. Text direction 3 lays the text out
        // left-to-right whatever its script.
        view.setGravity(19);
        view.setTextDirection(3);
        // Width -1 (match parent) with a 52dp left margin starts the text just right of the icon.
        // The right margin is set afterwards because addWithMargins sets only the left margin when
        // end is false.
        dashboard.addWithMargins(card, view, -1, 26, 52, top, false);
        // 83dp keeps the text clear of the avatar, which spans 11 to 71dp from the right edge;
        // rows below the avatar need only 16dp.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ((FrameLayout.LayoutParams) layoutParams).rightMargin = Dimens.dp(dashboard.activity, besideAvatar ? 83 : 16);
    }

    /**
     * Rebuilds the dashboard. Bit 1 of {@code mask} drops the data and bit 2 drops the error message;
     * with neither a loading indicator is shown.
     */
    public static void render(CustomerDashboard dashboard, DashboardData data, String errorMessage, int mask) {
        MainActivity activity = dashboard.activity;
        DashboardData state;
        if ((mask & 1) != 0) {
            state = null;
        } else {
            state = data;
        }
        String error;
        if ((mask & 2) != 0) {
            error = null;
        } else {
            error = errorMessage;
        }
        int textColor = dashboard.colorText;
        ViewGroup content = dashboard.contentLayout;
        RefreshScrollView scrollView = dashboard.scrollView;
        // Pull-to-refresh is disabled only when neither data nor error is present, which is the
        // same case in which the loading indicator appears.
        scrollView.refreshEnabled = state != null || error != null;
        // Each call rebuilds from scratch, so no view or click listener from an earlier render
        // survives.
        content.removeAllViews();
        FrameLayout header = new FrameLayout(activity);
        // Layout direction 0 (LTR) inside the RTL column keeps the back icon at the left edge.
        // Gravity 21 on the progress bar puts it at the right, centred vertically.
        header.setLayoutDirection(0);
        View back = dashboard.createIcon(2131165465, textColor);
        back.setPadding(Dimens.dp(activity, 15), Dimens.dp(activity, 12), Dimens.dp(activity, 15), Dimens.dp(activity, 12));
        back.setContentDescription("\u0628\u0627\u0632\u06af\u0634\u062a");
        back.setFocusable(true);
        // The back, wallet-charge and edit clicks all use DashboardClickListener, told apart by
        // the ids 0, 1 and 2.
        back.setOnClickListener(new DashboardClickListener(dashboard, 0));
        header.addView(back, new FrameLayout.LayoutParams(Dimens.dp(activity, 48), Dimens.dp(activity, 39)));
        // Loading state: a 20dp progress bar is added to the header, and the cards below are still
        // built, filled with placeholder text.
        if (state == null && error == null) {
            View progress = new ProgressBar(activity);
            progress.setContentDescription("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u062f\u0627\u0634\u0628\u0648\u0631\u062f");
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(Dimens.dp(activity, 20), Dimens.dp(activity, 20), 21);
            params.rightMargin = Dimens.dp(activity, 18);
            header.addView(progress, params);
        }
        content.addView(header, new LinearLayout.LayoutParams(-1, Dimens.dp(activity, 39)));
        // An error replaces every card. Only the header, a centred message of at most four lines
        // and a retry button are shown, and the method returns before any card is built.
        if (error != null) {
            LinearLayout errorLayout = UiUtils.paddedColumn(activity, 24);
            TextView message = createDarkText(dashboard, error, 14.0F, 12);
            message.setGravity(17);
            message.setMaxLines(4);
            errorLayout.addView(message);
            UiUtils.addView(errorLayout, UiUtils.button(activity, "\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647", new MultiAction(13, dashboard)), 16,
                    0, 8);
            content.addView(errorLayout);
            return;
        }
        FrameLayout profileCard = new FrameLayout(activity);
        profileCard.setLayoutDirection(0);
        // Layer type 1 is a software layer. wrapInCard later resets the card to no layer and moves
        // this background onto its own software-layered view.
        profileCard.setLayerType(1, null);
        profileCard.setBackground(new CardBackground(activity, true));
        profileCard.setClipChildren(false);
        AccountUser user;
        // state can be null here only in the loading case, because the error case has already
        // returned. That is why every field read below has a placeholder branch.
        if (state != null) {
            user = state.user;
        } else {
            user = null;
        }
        String walletText = "\u2026";
        String name;
        if (user == null || (name = user.name) == null) {
            name = "\u2026";
        }
        TextView nameView = createDarkText(dashboard, name, 16.0F, 8);
        nameView.setGravity(19);
        dashboard.addWithMargins(profileCard, nameView, -1, 26, 24, 14, false);
        // Child 0 is the name view because it was added first. The 88dp right margin keeps the
        // name left of the avatar.
        ViewGroup.LayoutParams nameParams = profileCard.getChildAt(0).getLayoutParams();
        ((FrameLayout.LayoutParams) nameParams).rightMargin = Dimens.dp(activity, 88);
        // The avatar gets an empty list when there is no URL. It is placed 11dp from the right
        // edge and 18dp down, 60dp square.
        dashboard.addWithMargins(profileCard, UiUtils.avatar(activity, ListUtil.listOfNotNull(user != null ? user.avatarUrl : null), 60, 60, 30, 2131165518), 60, 60, 11, 18, true);
        FrameLayout editButton = new FrameLayout(activity);
        editButton.setClickable(true);
        editButton.setFocusable(true);
        editButton.setContentDescription("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u062a\u0635\u0648\u06cc\u0631 \u0648 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0634\u062e\u0635\u06cc");
        editButton.setOnClickListener(new DashboardClickListener(dashboard, 2));
        View editIcon = dashboard.createIcon(2131165429, -1);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(1);
        circle.setColor(Color.rgb(30, 203, 95));
        editIcon.setBackground(circle);
        editIcon.setPadding(Dimens.dp(activity, 3), Dimens.dp(activity, 3), Dimens.dp(activity, 3), Dimens.dp(activity, 3));
        editButton.addView(editIcon, new FrameLayout.LayoutParams(Dimens.dp(activity, 22), Dimens.dp(activity, 22), 83));
        // Gravity 83 is bottom-left, so the 22dp badge sits in the lower-left corner of the 48dp
        // touch area. At font scale 1 the button spans 23 to 71dp from the right and 37 to 85dp
        // down, which puts the badge over the avatar's lower-left edge (avatar: 11 to 71dp, 18 to
        // 78dp).
        dashboard.addWithMargins(profileCard, editButton, 48, 48, 23, 37, true);
        String joinDate = "\u062b\u0628\u062a \u0646\u0634\u062f\u0647";
        String phone;
        String phoneText;
        // A user with no phone still shows the placeholder, not the blank-phone text. Only a phone
        // that localizes to a blank string gets the fixed text that is also the join-date default.
        if (user != null && (phone = user.phone) != null) {
            String localized = Digits.localize(phone);
            phoneText = StringExt.isBlank(localized) ? "\u062b\u0628\u062a \u0646\u0634\u062f\u0647" : localized;
        } else {
            phoneText = "\u2026";
        }
        // The phone row at top 47 sits beside the avatar, so it uses the 83dp right margin. The
        // e-mail row at 81 starts below the avatar's bottom at 78 and uses 16dp.
        addInfoRow(dashboard, profileCard, 47, 2131165437, phoneText, true);
        String email;
        String emailText;
        // The e-mail is read from DashboardData, not from the user object. A blank value gets its
        // own fixed text, and a null one gets the placeholder.
        if (state != null && (email = state.email) != null) {
            emailText = StringExt.isBlank(email) ? "\u0627\u06cc\u0645\u06cc\u0644 \u062b\u0628\u062a \u0646\u0634\u062f\u0647" : email;
        } else {
            emailText = "\u2026";
        }
        addInfoRow(dashboard, profileCard, 81, 2131165435, emailText, false);
        // The join date is built by hand rather than with addInfoRow because it has two lines: a
        // small label at top 116 and the value at 137, with the icon at 126 between them.
        dashboard.addWithMargins(profileCard, dashboard.createIcon(2131165433, textColor), 18, 18, 24, 126, false);
        TextView joinLabel = createDarkText(dashboard, "\u062a\u0627\u0631\u06cc\u062e \u0639\u0636\u0648\u06cc\u062a", 12.0F, 12);
        joinLabel.setGravity(19);
        dashboard.addWithMargins(profileCard, joinLabel, -2, 20, 52, 116, false);
        // There are three outcomes. A non-blank joinedAt is formatted. Loaded data without a
        // usable joinedAt keeps the fixed default set above. No data at all shows the placeholder.
        dateBlock: {
            if (state != null) {
                String joined = state.joinedAt;
                if (joined != null) {
                    if (StringExt.isBlank(joined)) {
                        joined = null;
                    }
                    if (joined != null) {
                        DateConverter converter = DateFormatter.converter;
                        // only the date part before a space or 'T' is formatted
                        joinDate = DateFormatter.format(StringExt.substringBefore(StringExt.substringBefore(joined, ' '), 'T'));
                        break dateBlock;
                    }
                }
            }
            if (state == null) {
                joinDate = "\u2026";
            }
        }
        TextView dateView = createDarkText(dashboard, joinDate, 14.0F, 12);
        dateView.setGravity(19);
        dateView.setTextDirection(3);
        dashboard.addWithMargins(profileCard, dateView, -2, 24, 52, 137, false);
        // The accessibility summary uses the raw values, with empty strings for missing ones,
        // unlike the visible text; only the name keeps its placeholder.
        String userPhone;
        if (user != null) {
            userPhone = user.phone;
        } else {
            userPhone = null;
        }
        String empty = "";
        if (userPhone == null) {
            userPhone = "";
        }
        String accountEmail;
        if (state != null) {
            accountEmail = state.email;
        } else {
            accountEmail = null;
        }
        if (accountEmail == null) {
            accountEmail = "";
        }
        String accountJoined;
        if (state != null) {
            accountJoined = state.joinedAt;
        } else {
            accountJoined = null;
        }
        // createText and createIcon hide their views from accessibility, so this joined string,
        // read from the focusable card, is what a screen reader announces for the profile.
        profileCard.setContentDescription(ListJoin.joinToString(ListUtil.listOf(new String[]{name, userPhone, accountEmail,
                "\u062a\u0627\u0631\u06cc\u062e \u0639\u0636\u0648\u06cc\u062a", accountJoined != null ? accountJoined : empty}), "\u060c ",
                null, null, null, 62));
        profileCard.setFocusable(true);
        // Card height is 174 before font scaling, with a 5dp gap before the wallet card.
        dashboard.wrapInCard(profileCard, dashboard.scaled(174), 5);
        FrameLayout walletCard = new FrameLayout(activity);
        walletCard.setLayoutDirection(0);
        walletCard.setLayerType(1, null);
        walletCard.setBackground(new CardBackground(activity, false));
        walletCard.setClipChildren(false);
        LinearLayout balanceColumn = new LinearLayout(activity);
        balanceColumn.setOrientation(1);
        balanceColumn.setGravity(17);
        int walletGreen = Color.rgb(26, 201, 102);
        TextView walletTitle = createDarkText(dashboard, "\u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0634\u0645\u0627", 14.0F, 8);
        walletTitle.setGravity(17);
        // Each line of the balance column has a fixed height that scales with the font: 26, 34 and
        // 24 before scaling.
        balanceColumn.addView(walletTitle, new LinearLayout.LayoutParams(-1, Dimens.dp(activity, dashboard.scaled(26))));
        // The balance shows the placeholder until data arrives. With data, it is formatted with
        // the fa-IR number format, so a balance of 1250000 is printed with thousands grouping in
        // that locale's symbols.
        if (state != null) {
            Long balance = state.user.walletBalance;
            walletText = NumberFormat.getNumberInstance(new Locale("fa", "IR")).format(balance);
        }
        // Weight 800 selects the extra-bold face.
        TextView walletValue = dashboard.createText(walletText, 22.0F, 800, walletGreen);
        walletValue.setGravity(17);
        // On API 27 and later, auto-sizing is set through AutoSizeHelper. Below that, only an
        // AutoSizingText view gets uniform auto-size from 16 to 22, in steps of 1, with unit 2
        // (sp).
        if (Build.VERSION.SDK_INT >= 27) {
            AutoSizeHelper.setUniform(walletValue);
        } else if (walletValue instanceof AutoSizingText) {
            ((AutoSizingText) walletValue).setAutoSizeTextTypeUniformWithConfiguration(16, 22, 1, 2);
        }
        balanceColumn.addView(walletValue, new LinearLayout.LayoutParams(-1, Dimens.dp(activity, dashboard.scaled(34))));
        TextView currency = dashboard.createText("\u0631\u06cc\u0627\u0644", 14.0F, 700, walletGreen);
        currency.setGravity(17);
        balanceColumn.addView(currency, new LinearLayout.LayoutParams(-1, Dimens.dp(activity, dashboard.scaled(24))));
        LinearLayout chargeButton = new LinearLayout(activity);
        chargeButton.setOrientation(0);
        // Layout direction 1 places the icon to the right of the label, in RTL reading order.
        chargeButton.setLayoutDirection(1);
        chargeButton.setGravity(17);
        // A left-to-right two-green gradient with 15dp corners forms the button face.
        GradientDrawable chargeBackground = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.rgb(29, 203, 78), Color.rgb(34, 209, 43)});
        chargeBackground.setCornerRadius(Dimens.dp(activity, 15));
        chargeButton.setBackground(chargeBackground);
        chargeButton.setFocusable(true);
        chargeButton.setClickable(true);
        chargeButton.setContentDescription("\u0634\u0627\u0631\u0698 \u06a9\u06cc\u0641 \u067e\u0648\u0644");
        chargeButton.setOnClickListener(new DashboardClickListener(dashboard, 1));
        chargeButton.addView(dashboard.createIcon(2131165462, -1), new LinearLayout.LayoutParams(Dimens.dp(activity, 18), Dimens.dp(activity, 18)));
        TextView chargeLabel = dashboard.createText("\u0634\u0627\u0631\u0698 \u06a9\u06cc\u0641 \u067e\u0648\u0644", 14.0F, 500, -1);
        chargeLabel.setGravity(17);
        chargeButton.addView(chargeLabel);
        // The row is LTR with two equal-weight halves of width 0: the balance column on the left
        // and the charge-button holder on the right.
        LinearLayout walletRow = new LinearLayout(activity);
        walletRow.setOrientation(0);
        walletRow.setLayoutDirection(0);
        walletRow.setGravity(16);
        walletRow.addView(balanceColumn, new LinearLayout.LayoutParams(0, -2, 1.0F));
        ViewGroup buttonHolder = new FrameLayout(activity);
        // The button fills its half less 12dp on each side, is centred vertically, and is 48 tall
        // before scaling.
        FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(-1, Dimens.dp(activity, dashboard.scaled(48)), 17);
        buttonParams.leftMargin = Dimens.dp(activity, 12);
        buttonParams.rightMargin = Dimens.dp(activity, 12);
        buttonHolder.addView(chargeButton, buttonParams);
        walletRow.addView(buttonHolder, new LinearLayout.LayoutParams(0, -1, 1.0F));
        walletCard.addView(walletRow, new FrameLayout.LayoutParams(-1, -1));
        // A 1dp grey line, centred in the card and 84 tall before scaling, separates the two
        // halves. Because it is added after the row, it is drawn on top of it.
        View divider = new View(activity);
        divider.setBackgroundColor(Color.rgb(168, 168, 168));
        walletCard.addView(divider, new FrameLayout.LayoutParams(Dimens.dp(activity, 1), Dimens.dp(activity, dashboard.scaled(84)), 17));
        // The wallet card is 116 tall before scaling, with 6dp before the items card.
        dashboard.wrapInCard(walletCard, dashboard.scaled(116), 6);
        FrameLayout itemsCard = new FrameLayout(activity);
        itemsCard.setLayoutDirection(0);
        itemsCard.setLayerType(1, null);
        itemsCard.setBackground(new CardBackground(activity, false));
        itemsCard.setClipChildren(false);
        // Four fixed rows, each with an icon, a title, a subtitle from countLabel and a route. The
        // route is used here only for the row tag; the click listener receives the whole item.
        Iterator iterator = ListUtil.listOf(new DashboardRow[]{new DashboardRow(2131165474, "\u0633\u0628\u062f \u062e\u0631\u06cc\u062f",
                countLabel(state, "cart",
                "\u0645\u0648\u0631\u062f \u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u067e\u0631\u062f\u0627\u062e\u062a"),
                "shopping-cart"),
                new DashboardRow(2131165493,
                "\u062a\u0627\u0631\u06cc\u062e\u0686\u0647 \u0633\u0641\u0627\u0631\u0634\u0627\u062a",
                countLabel(state, "orders", "\u0633\u0641\u0627\u0631\u0634 \u062f\u0627\u0634\u062a\u0647\u200c\u0627\u06cc\u062f"),
                "my-orders"),
                new DashboardRow(2131165436, "\u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627",
                countLabel(state, "notifications",
                "\u0645\u0648\u0631\u062f \u062e\u0648\u0627\u0646\u062f\u0647\u200c\u0646\u0634\u062f\u0647"),
                "notifications"),
                new DashboardRow(2131165537, "\u062a\u06cc\u06a9\u062a\u200c\u0647\u0627",
                countLabel(state, "tickets",
                "\u0645\u0648\u0631\u062f \u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u067e\u0627\u0633\u062e"),
                "client_tickets")}).iterator();
        // index sets each row's vertical offset inside a single FrameLayout card; no list layout
        // is involved.
        int index = 0;
        while (iterator.hasNext()) {
            int next = index + 1;
            DashboardRow item = (DashboardRow) iterator.next();
            FrameLayout row = new FrameLayout(activity);
            row.setLayoutDirection(0);
            row.setBackground(new GradientBackgroundDrawable(activity));
            String route = item.slug;
            String subtitle = item.detail;
            String title = item.title;
            row.setTag("dashboard_".concat(route));
            // Rows become clickable and focusable only once data has loaded. In the loading state
            // they show placeholder subtitles and get no listener.
            row.setClickable(state != null);
            row.setFocusable(state != null);
            row.setContentDescription(title + "\u060c " + subtitle);
            if (state != null) {
                row.setOnClickListener(new ActionClickListener4(2, dashboard, item));
            }
            dashboard.addWithMargins(row, dashboard.createIcon(item.icon, dashboard.colorGreen), 20, 20, 12, 12, true);
            dashboard.addWithMargins(row, createDarkText(dashboard, title, 16.0F, 8), -1, 26, 40, 9, true);
            // Children 1 and 2 are the title and subtitle, by insertion order. Both are
            // right-aligned, but also get 30 and 35dp left margins so long text ellipsizes before
            // reaching the small icon near the left edge.
            ViewGroup.LayoutParams titleParams = row.getChildAt(1).getLayoutParams();
            ((FrameLayout.LayoutParams) titleParams).leftMargin = Dimens.dp(activity, 30);
            dashboard.addWithMargins(row, createDarkText(dashboard, subtitle, 14.0F, 12), -1, 26, 12, 42, true);
            ViewGroup.LayoutParams subtitleParams = row.getChildAt(2).getLayoutParams();
            ((FrameLayout.LayoutParams) subtitleParams).leftMargin = Dimens.dp(activity, 35);
            // This icon is 14dp wide and 20 tall, placed 8dp from the left at top 28.
            dashboard.addWithMargins(row, dashboard.createIcon(2131165432, textColor), 14, 20, 8, 28, false);
            FrameLayout.LayoutParams rowParams = new FrameLayout.LayoutParams(-1, Dimens.dp(activity, dashboard.scaled(76)));
            rowParams.leftMargin = Dimens.dp(activity, 14);
            rowParams.rightMargin = Dimens.dp(activity, 13);
            // Rows are 84 apart before scaling, with tops at 19, 103, 187 and 271. Each is 76
            // tall, so the last ends at 347, inside the 392-tall card.
            rowParams.topMargin = Dimens.dp(activity, dashboard.scaled(index * 84 + 19));
            itemsCard.addView(row, rowParams);
            index = next;
        }
        // A bottom margin of 0 becomes -10dp inside wrapInCard; the 20dp spacer added next keeps a
        // gap below the last card.
        dashboard.wrapInCard(itemsCard, dashboard.scaled(392), 0);
        content.addView(new View(activity), new LinearLayout.LayoutParams(-1, Dimens.dp(activity, 20)));
    }

    /**
     * Text for a dashboard item: the localized count with its suffix, or a placeholder.
     */
    public static final String countLabel(DashboardData data, String key, String suffix) {
        if (data != null) {
            // The map value is cast to Integer; a missing key gives null and falls through to the
            // checks below.
            Number count = (Integer) data.counts.get(key);
            if (count != null) {
                return Concat.of(Digits.localize(count.intValue()), " ", suffix);
            }
        }
        // With no data the result is the placeholder; with data but no count for this key it is a
        // fixed text. For example, counts {orders=3} with key "orders" gives the localized 3, a
        // space and the suffix.
        if (data == null) {
            return "\u2026";
        }
        return "\u0645\u0634\u0627\u0647\u062f\u0647\u0654 \u0645\u0648\u0627\u0631\u062f";
    }

    /**
     * Text in the dark text color; bit 4 of {@code flags} selects the regular weight, otherwise medium.
     */
    public static TextView createDarkText(CustomerDashboard dashboard, String text, float size, int flags) {
        // flags 12 has bit 4 set and gives weight 400 (regular); flags 8 does not and gives 500
        // (medium). Other bits are ignored.
        return dashboard.createText(text, size, (flags & 4) != 0 ? 400 : 500, dashboard.colorText);
    }

    /**
     * Moves the card's background onto a separate layer behind it and adds both to the content.
     */
    public final void wrapInCard(FrameLayout card, int height, int bottomMargin) {
        // The background moves from the card to a sibling view behind it, and the card's layer
        // type is reset to none (0). Only the background view keeps a software layer.
        Drawable background = card.getBackground();
        card.setBackground(null);
        card.setLayerType(0, null);
        MainActivity activity;
        ViewGroup wrapper = new FrameLayout(activity = this.activity);
        View backgroundView = new View(activity);
        backgroundView.setLayerType(1, null);
        backgroundView.setBackground(background);
        wrapper.addView(backgroundView, new FrameLayout.LayoutParams(-1, -1));
        ViewGroup.MarginLayoutParams cardParams = new FrameLayout.LayoutParams(-1, -1);
        // The card is inset 10dp on every side inside the wrapper.
        cardParams.setMargins(Dimens.dp(activity, 10), Dimens.dp(activity, 10), Dimens.dp(activity, 10), Dimens.dp(activity, 10));
        wrapper.addView(card, cardParams);
        // The wrapper is 20dp taller than height to make room for those insets. height is in dp,
        // and callers pass it already through scaled.
        ViewGroup.MarginLayoutParams wrapperParams = new LinearLayout.LayoutParams(-1, Dimens.dp(activity, height + 20));
        // The -10dp top margin and the 10dp taken off the bottom margin cancel the insets, so the
        // card's edges fall where an unwrapped view would and bottomMargin sets the gap. For
        // example, a bottomMargin of 5 becomes -5dp.
        wrapperParams.setMargins(Dimens.dp(activity, 5), -Dimens.dp(activity, 10), Dimens.dp(activity, 5), Dimens.dp(activity, bottomMargin - 10));
        // The wrapper is appended at the end of the column, so cards appear in the order render
        // wraps them.
        contentLayout.addView(wrapper, wrapperParams);
    }

    /**
     * Scales a dp value by the font scale, which is never below 1.
     */
    public final int scaled(int value) {
        // The cast truncates: 174 at scale 1.15 gives 200.1, stored as 200.
        return (int) (value * fontScale);
    }

    /**
     * Returns a fit-centred image with a single tint for all states (-1 is white), hidden from
     * accessibility so the description of the containing view is what gets announced.
     */
    public final ImageView createIcon(int drawableRes, int tint) {
        ImageView view = new ImageView(activity);
        view.setImageResource(drawableRes);
        view.setImageTintList(ColorStateList.valueOf(tint));
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setImportantForAccessibility(2);
        return view;
    }

    /**
     * Places view in parent using top gravity and margins. width is in dp unless negative, in
     * which case it passes through unchanged as MATCH_PARENT (-1) or WRAP_CONTENT (-2). height and
     * top are font-scaled; width and sideMargin are not.
     */
    public final void addWithMargins(FrameLayout parent, View view, int width, int height, int sideMargin, int top, boolean end) {
        MainActivity activity = this.activity;
        int widthPx = width >= 0 ? Dimens.dp(activity, width) : width;
        int heightPx = Dimens.dp(activity, scaled(height));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(widthPx, heightPx);
        // 5 is RIGHT and 3 is LEFT, each combined with TOP (0x30). With end true the view is
        // anchored sideMargin from the right edge, otherwise from the left; the other horizontal
        // margin stays 0 for the caller to set.
        params.gravity = (end ? 5 : 3) | 0x30;
        params.topMargin = Dimens.dp(activity, scaled(top));
        int sidePx = Dimens.dp(activity, sideMargin);
        if (end) {
            params.rightMargin = sidePx;
        } else {
            params.leftMargin = sidePx;
        }
        parent.addView(view, params);
    }

    /**
     * Maps weight to a loaded face: 500 is medium, 700 bold, 800 extra bold, and any other value
     * regular.
     */
    public final TextView createText(String text, float size, int weight, int color) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextSize(size);
        view.setTextColor(color);
        view.setTypeface(weight != 500 ? weight != 700 ? weight != 800 ? typefaceRegular : typefaceExtraBold : typefaceBold : this.typefaceMedium);
        // Without font padding the glyphs fit the tight fixed heights that addWithMargins gives
        // text views.
        view.setIncludeFontPadding(false);
        // Gravity 21 right-aligns and vertically centres. The text is single-line with an end
        // ellipsis and uses first-strong direction.
        view.setGravity(21);
        view.setTextDirection(1);
        view.setMaxLines(1);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setImportantForAccessibility(2);
        return view;
    }
}
