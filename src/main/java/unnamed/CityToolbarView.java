/*
 * Builds the app's top bar: a toolbar with a navigation icon, a logo and three menu actions (city,
 * notifications, search), an overlaid back button on the left, and a 1dp divider below. Its
 * content follows login state and the city stored in the "syromex_ui" preferences. updateToolbar
 * is the one refresh path. It runs at construction, on attach and when the window regains focus,
 * and a PreferenceChangeListener is registered only between attach and detach. When logged in,
 * updateToolbar hands off to updateCityChip, which rebuilds the city menu item's chip view from
 * scratch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class CityToolbarView extends LinearLayout {
    public final FrameLayout backButton;
    public final UiActionHandler navListener;
    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly, so a
     * listener created inline at registration could be collected.
     */
    public final PreferenceChangeListener preferenceListener;
    public final SharedPreferences preferences;
    public final LogoToolbar toolbar;

    public CityToolbarView(Activity activity, UiActionHandler uiActionHandler) {
        super(new ContextThemeWrapper(activity, 2131886642));
        this.navListener = uiActionHandler;
        this.preferences = activity.getSharedPreferences("syromex_ui", 0);
        this.toolbar = new LogoToolbar(Objects.requireNonNull(getContext()), 0);
        FrameLayout backLayout = new FrameLayout(getContext());
        // The back button starts hidden and is shown through setBackButtonVisible; the frame, not
        // its two stacked images, carries the spoken description.
        backLayout.setTag("deceased-profile-back");
        backLayout.setContentDescription("بازگشت");
        backLayout.setFocusable(true);
        backLayout.setVisibility(8);
        ImageView backCircle = new ImageView(backLayout.getContext());
        backCircle.setImageResource(2131165440);
        backCircle.setImportantForAccessibility(2);
        backLayout.addView(backCircle, new FrameLayout.LayoutParams(AdPreviewHelper.dpToPx(backLayout.getContext(), 34), AdPreviewHelper.dpToPx(backLayout.getContext(), 34), 17));
        ImageView backArrow = new ImageView(backLayout.getContext());
        backArrow.setImageResource(2131165439);
        backArrow.setImportantForAccessibility(2);
        backLayout.addView(backArrow, new FrameLayout.LayoutParams(AdPreviewHelper.dpToPx(backLayout.getContext(), 24), AdPreviewHelper.dpToPx(backLayout.getContext(), 24), 17));
        AdPreviewHelper.applyClickListener(backLayout, new CityToolbarClickHandler(this, 0));
        this.backButton = backLayout;
        this.preferenceListener = new PreferenceChangeListener(this);
        setOrientation(1);
        setLayoutDirection(1);
        setBackgroundColor(ResourceIds.subtitleTextColor);
        UiHelper.setupToolbar(this.toolbar);
        this.toolbar.setTitle("");
        LogoToolbar logoToolbar = this.toolbar;
        logoToolbar.setNavigationIcon(logoToolbar.getContext().getDrawable(2131165510));
        this.toolbar.setNavigationContentDescription("منوی اصلی");
        LogoToolbar logoToolbar2 = this.toolbar;
        logoToolbar2.setLogo(logoToolbar2.getContext().getDrawable(2131165654));
        this.toolbar.setLogoDescription("دارفانی");
        LogoToolbar logoToolbar3 = this.toolbar;
        // Posted rather than run directly, so the TaskRunnable runs later on the UI thread instead
        // of during construction.
        logoToolbar3.post(new TaskRunnable(15, logoToolbar3, this));
        this.toolbar.setNavigationOnClickListener(new ClickListener(7, this));
        // Menu ids 1, 2 and 3 are looked up again with findItem by updateToolbar and
        // updateCityChip, so they must stay in step with these calls.
        this.toolbar.getMenu().add(0, 1, 0, "انتخاب شهر").setShowAsAction(2);
        this.toolbar.getMenu().add(0, 2, 1, "اعلان\u200cها").setIcon(2131165466).setShowAsAction(2);
        this.toolbar.getMenu().add(0, 3, 2, "جست\u200cوجو").setIcon(2131165521).setShowAsAction(2);
        this.toolbar.setOnMenuItemClickListener(new MultiModeHandler(7, this));
        FrameLayout frameLayout = new FrameLayout(getContext());
        frameLayout.addView(this.toolbar, new FrameLayout.LayoutParams(-1, -1));
        // The 48dp back button sits at the left with a 2dp margin, 50dp in total, which is exactly
        // the toolbar margin that setBackButtonVisible applies.
        FrameLayout.LayoutParams backParams = new FrameLayout.LayoutParams(AdPreviewHelper.dpToPx(frameLayout.getContext(), 48), AdPreviewHelper.dpToPx(frameLayout.getContext(), 48), 19);
        backParams.leftMargin = AdPreviewHelper.dpToPx(frameLayout.getContext(), 2);
        frameLayout.addView(this.backButton, backParams);
        addView(frameLayout, new LinearLayout.LayoutParams(-1, AdPreviewHelper.dpToPx(getContext(), 50)));
        View view = new View(getContext());
        view.setBackgroundColor(ResourceIds.errorTextStrokeColor);
        addView(view, new LinearLayout.LayoutParams(-1, AdPreviewHelper.dpToPx(getContext(), 1)));
        // The constructor ends with a refresh so the first frame already reflects login and city
        // state.
        updateToolbar();
    }

    public final void updateToolbar() {
        Object result;
        try {
            result = CeremonyHelper.getAppSettings().isLoggedIn();
        } catch (Throwable th) {
            result = new Failure(th);
        }
        // Any exception from the settings lookup counts as logged out.
        boolean loggedIn = (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
        // When logged out, the navigation icon and all three menu items are hidden and the city
        // chip is left untouched.
        this.toolbar.setNavigationIcon(loggedIn ? getContext().getDrawable(2131165510) : null);
        this.toolbar.setNavigationContentDescription(loggedIn ? "منوی اصلی" : null);
        for (int i : new int[]{1, 2, 3}) {
            MenuItem itemFindItem = this.toolbar.getMenu().findItem(i);
            itemFindItem.setVisible(loggedIn);
        }
        if (loggedIn) {
            updateCityChip();
        }
    }

    public final void updateCityChip() {
        Map<String, ?> all = this.preferences.getAll();
        // A missing or non-positive city id means no selection, which gives an empty set.
        int cityId = PersianInputUtils.toInt(all.get("selected_city_id"));
        Integer selectedId = cityId;
        if (cityId <= 0) {
            selectedId = null;
        }
        Set setSingleton = selectedId != null ? BannerUtils.singleton(selectedId) : CjkHangulRule.EMPTY;
        // Label choice: start from the stored city name, fall back to the choose-city text when it
        // is blank, and with exactly one id prefer the trimmed name from the city list. Example:
        // stored id 7, a blank stored name and a list entry 7 named " Shiraz " give the label
        // "Shiraz".
        Object obj2 = all.get("selected_city_name");
        String string = obj2 != null ? obj2.toString() : null;
        String cityName = "";
        if (string == null) {
            string = "";
        }
        if (StringUtils.isBlank(string)) {
            string = "انتخاب شهر";
        }
        // More than one id is shown as a count in Persian digits followed by the word for city.
        if (setSingleton.size() > 1) {
            string = PersianInputUtils.toPersianDigits(setSingleton.size()) + " شهر";
        } else if (setSingleton.size() == 1) {
            Context context = getContext();
            context.getClass();
            Iterator it = ReviewHelper.getCityList(context).iterator();
            Object match;
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    // Linear search for the first list entry whose id equals the single selected
                    // id; if nothing matches, match stays null and the earlier label is kept.
                    if (((CityListItem) next).id == ((Number) CollectionUtils.firstElement(setSingleton)).intValue()) {
                        match = next;
                        break;
                    }
                } else {
                    match = null;
                    break;
                }
            }
            CityListItem cityListItem = (CityListItem) match;
            String strTrim = (cityListItem != null && cityListItem.name != null) ? StringUtils.trim(cityListItem.name).toString() : null;
            if (strTrim != null) {
                cityName = strTrim;
            }
            if (!StringUtils.isBlank(cityName)) {
                string = cityName;
            }
        }
        MenuItem itemFindItem = this.toolbar.getMenu().findItem(1);
        itemFindItem.setTitle(string);
        int size = setSingleton.size();
        Drawable drawable = getContext().getDrawable(2131165504);
        Drawable drawableMutate;
        // mutate gives this chip its own drawable state, so tinting does not change other users of
        // the same cached resource; a missing drawable just leaves that side empty.
        if (drawable != null && (drawableMutate = drawable.mutate()) != null) {
            drawableMutate.setTint(Colors.ICON_TINT);
            Context context2 = getContext();
            context2.getClass();
            int iDpToPx = AdPreviewHelper.dpToPx(context2, 14);
            Context context3 = getContext();
            context3.getClass();
            // Bounds are set explicitly, 14dp square, because setCompoundDrawablesRelative draws
            // with the drawables' own bounds.
            drawableMutate.setBounds(0, 0, iDpToPx, AdPreviewHelper.dpToPx(context3, 14));
        } else {
            drawableMutate = null;
        }
        Drawable drawable2 = getContext().getDrawable(2131165484);
        Drawable drawableMutate2;
        if (drawable2 != null && (drawableMutate2 = drawable2.mutate()) != null) {
            drawableMutate2.setTint(Colors.ICON_TINT);
            Context context4 = getContext();
            context4.getClass();
            int iDpToPx2 = AdPreviewHelper.dpToPx(context4, 14);
            Context context5 = getContext();
            context5.getClass();
            drawableMutate2.setBounds(0, 0, iDpToPx2, AdPreviewHelper.dpToPx(context5, 14));
        } else {
            drawableMutate2 = null;
        }
        Context context6 = getContext();
        TextView textView = new TextView(context6);
        textView.setText(string);
        textView.setTextSize(12.0f);
        textView.setTypeface(TypefaceLoader.loadTypeface(textView.getContext(), 500));
        textView.setTextColor(ResourceIds.iconColor);
        textView.setGravity(17);
        textView.setLayoutDirection(1);
        textView.setTextDirection(4);
        textView.setIncludeFontPadding(false);
        // The label is one line, ellipsized, and kept between 68dp and 104dp wide, so a long city
        // name cannot widen the chip without limit.
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        Context context7 = textView.getContext();
        context7.getClass();
        textView.setMinWidth(AdPreviewHelper.dpToPx(context7, 68));
        Context context8 = textView.getContext();
        context8.getClass();
        textView.setMaxWidth(AdPreviewHelper.dpToPx(context8, 104));
        Context context9 = textView.getContext();
        context9.getClass();
        textView.setCompoundDrawablePadding(AdPreviewHelper.dpToPx(context9, 2));
        textView.setCompoundDrawablesRelative(drawableMutate, null, drawableMutate2, null);
        Context context10 = textView.getContext();
        context10.getClass();
        int iDpToPx3 = AdPreviewHelper.dpToPx(context10, 6);
        Context context11 = textView.getContext();
        context11.getClass();
        textView.setPadding(iDpToPx3, 0, AdPreviewHelper.dpToPx(context11, 6), 0);
        Context context12 = textView.getContext();
        context12.getClass();
        int chipFill = Colors.CHIP_FILL;
        int chipStroke = ResourceIds.errorTextStrokeColor;
        // Rounded chip background with a 1dp outline
        GradientDrawable chipBackground = new GradientDrawable();
        // Radius and stroke are truncated density multiples: at density 2.75 the radius is 55px
        // and the 1dp stroke becomes 2px.
        chipBackground.setCornerRadius((int) (20.0f * context12.getResources().getDisplayMetrics().density));
        chipBackground.setColor(chipFill);
        chipBackground.setStroke((int) (1.0f * context12.getResources().getDisplayMetrics().density), chipStroke);
        textView.setBackground(chipBackground);
        Context context13 = textView.getContext();
        context13.getClass();
        textView.setElevation(AdPreviewHelper.dpToPx(context13, 1));
        textView.setImportantForAccessibility(2);
        FrameLayout frameLayout = new FrameLayout(getContext());
        frameLayout.setLayoutDirection(1);
        Context context14 = frameLayout.getContext();
        context14.getClass();
        // The frame, not the text, is the touch target. It is at least 72 by 48dp and carries the
        // spoken description.
        frameLayout.setMinimumWidth(AdPreviewHelper.dpToPx(context14, 72));
        Context context15 = frameLayout.getContext();
        context15.getClass();
        frameLayout.setMinimumHeight(AdPreviewHelper.dpToPx(context15, 48));
        // The description is the plain choose-city text when nothing is chosen, a change-cities
        // phrase after the label when more than one city is counted, and otherwise the single city
        // name inside a change-city phrase.
        frameLayout.setContentDescription(!string.equals("انتخاب شهر") ? size > 1 ? string.concat(" انتخاب\u200cشده، تغییر شهرها") : "شهر " + string + " انتخاب\u200cشده، تغییر شهر" : "انتخاب شهر");
        // applyFocusHint runs only on API level 26 and above.
        if (Build.VERSION.SDK_INT >= 26) {
            ViewHelper.applyFocusHint(frameLayout);
        }
        Context context16 = frameLayout.getContext();
        context16.getClass();
        ViewGroup.MarginLayoutParams marginLayoutParams = new FrameLayout.LayoutParams(-2, AdPreviewHelper.dpToPx(context16, 32), 17);
        Context context17 = frameLayout.getContext();
        context17.getClass();
        int iDpToPx4 = AdPreviewHelper.dpToPx(context17, 2);
        Context context18 = frameLayout.getContext();
        context18.getClass();
        marginLayoutParams.setMargins(iDpToPx4, 0, AdPreviewHelper.dpToPx(context18, 2), 0);
        frameLayout.addView(textView, marginLayoutParams);
        AdPreviewHelper.applyClickListener(frameLayout, new CityToolbarClickHandler(this, 1));
        // Each call builds a new frame and replaces the menu item's action view, so repeated
        // refreshes swap the chip instead of adding another.
        itemFindItem.setActionView(frameLayout);
    }

    /**
     * Shows or hides the back button, and while it is visible shifts the toolbar by 50dp, matching
     * the button's 48dp width plus its 2dp margin; hiding resets the margin to 0. The cast holds
     * because the constructor placed the toolbar inside a FrameLayout.
     */
    public final void setBackButtonVisible(boolean z) {
        this.backButton.setVisibility(z ? 0 : 8);
        ViewGroup.LayoutParams layoutParams = this.toolbar.getLayoutParams();
        layoutParams.getClass();
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) layoutParams;
        int iDpToPx = 0;
        if (z) {
            Context context = getContext();
            context.getClass();
            iDpToPx = AdPreviewHelper.dpToPx(context, 50);
        }
        layoutParams2.leftMargin = iDpToPx;
        this.toolbar.setLayoutParams(layoutParams2);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Preferences may have changed while the view was detached, so the toolbar is refreshed
        // right after the listener is registered.
        this.preferences.registerOnSharedPreferenceChangeListener(this.preferenceListener);
        updateToolbar();
    }

    @Override
    public void onDetachedFromWindow() {
        // Unregistered here, pairing with onAttachedToWindow, so a detached view stops receiving
        // preference callbacks.
        this.preferences.unregisterOnSharedPreferenceChangeListener(this.preferenceListener);
        super.onDetachedFromWindow();
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Login state comes from CeremonyHelper rather than these preferences, so the preference
        // listener alone would not notice it; regaining focus triggers a full refresh.
        if (z) {
            updateToolbar();
        }
    }
}
