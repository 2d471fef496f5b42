/*
 * Drives MainActivity's session and navigation flows: wiping local session state, restarting into
 * onboarding, logging out, checking the profile gate, opening links, and loading city labels
 * before a route is entered. logout either wipes everything and launches onboarding at once, or
 * first posts the refresh token to the server. navigateToRoute consults needsProfileGate, then
 * either sends the user to onboarding or runs loadCityLabels, which fans out batched requests
 * whose callbacks share one counter and shared result collections. Failures from startActivity and
 * icon loading are caught as Failure values rather than propagated.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.Toast;

import ir.syromex.app.MainActivity;
import ir.syromex.app.OnboardingActivity;
import ir.syromex.app.data.cache.OfflineReadCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class ActivityHelper {

    /**
     * Wipes every local cache and store tied to the user in a fixed sequence, then clears both
     * pending navigation targets so nothing resumes after the next sign-in. It makes no server
     * call; logout calls it directly only when the refresh token is blank.
     */
    public static final void clearSessionAndPreferences(MainActivity activity) {
        // getClass() acts as a null check here: a null activity throws NullPointerException before
        // any state is touched.
        activity.getClass();
        BitmapLoader.clearAll();
        activity.getPreferences().edit().clear().apply();
        MainActivity.getProcessReadCache().clear();
        CeremonyHelper.getAppContainer().getDatabase().getCacheDao().clear();
        PushManager.INSTANCE.reset(activity.getApplicationContext());
        OfflineReadCache.Companion.get(activity.getApplicationContext()).clearAsync();
        NetworkMonitor.reset(activity.getApplicationContext());

        // Settings are reset only when they are non-empty, so an empty store is left as it is.
        if (!CeremonyHelper.getAppSettings().isEmpty()) {
            CeremonyHelper.getAppSettings().reset();
        }

        // Removing the profile gate marker is wrapped so that a failure on this store still lets
        // the city selection and pending targets below be cleared.
        try {
            activity.getSharedPreferences("syromex_ui", 0).edit().remove("profile_gate_version").apply();
        } catch (Throwable th) {
        }

        // Only these city and onboarding keys are removed from the secondary preferences, and
        // other keys there survive; getPreferences() above is cleared completely.
        activity.getSecondaryPreferences().edit().remove("selected_city_id").remove("selected_city_name").remove("selected_city_ids").remove("selected_city_metadata").remove("onboarding_version").apply();
        activity.setPendingAfterLogin(null);
        activity.setPendingAfterCity(null);
    }

    /**
     * Replaces the current activity with OnboardingActivity and copies any incoming data Uri onto
     * the new intent. Does nothing when the activity is finishing or destroyed.
     */
    public static final void launchOnboarding(MainActivity activity) {
        activity.getClass();

        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        Intent onboardingIntent = new Intent((Context) activity, OnboardingActivity.class);
        
        Intent currentIntent = activity.getIntent();
        if (currentIntent != null) {
            Uri data = currentIntent.getData();
            if (data != null) {
                onboardingIntent.setData(data);
            }
        }
        
        onboardingIntent.addFlags(268468224);
        
        Object delegate;
        // A launch failure becomes a Failure value instead of an exception. The activity is
        // finished only when startActivity succeeds. On failure the activity stays open, the error
        // is reported under the tag launch-onboarding, and handleLaunchFailure runs.
        try {
            activity.startActivity(onboardingIntent);
            delegate = Unit.INSTANCE;
        } catch (Throwable th) {
            delegate = new Failure(th);
        }

        if (!(delegate instanceof Failure)) {
            delegate = (Unit) delegate;
            activity.finish();
        }

        Throwable exception = ResultUtils.exceptionOrNull(delegate);
        if (exception != null) {
            ActivityHelper2.reportError(activity, "launch-onboarding", exception);
            NavigationHelper.handleLaunchFailure(activity);
        }
    }

    /**
     * With no stored refresh token (null counts as blank), the session is wiped and onboarding
     * starts immediately. Otherwise a progress message is shown, push is unregistered, and the
     * token is posted to /v1/auth/logout. The response callback and a task posted 1500 ms later on
     * the content layout both receive the activity.
     */
    public static final void logout(MainActivity activity) {
        try {
            activity.getClass();

            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            String refreshToken = CeremonyHelper.getAppSettings().getToken("refresh");
            if (refreshToken == null) {
                refreshToken = "";
            }

            if (StringUtils.isBlank(refreshToken)) {
                clearSessionAndPreferences(activity);
                launchOnboarding(activity);
                return;
            }

            AppUiHelpers.showProgressMessage(activity, "در حال خروج امن از این دستگاه…");
            // This single guard instance goes to both the response callback and the delayed task
            // below, so both work against the same guard state.
            AttachGuard finishedFlag = new AttachGuard();

            PushManager.INSTANCE.unregister(activity.getApplicationContext(), new PushCallback(1));

            activity.getSessionHolder().client.post("/v1/auth/logout", new JSONObject().put("refresh_token", refreshToken), true, null, new DispatchingLambda(3, finishedFlag, activity));

            // The delayed task is scheduled unconditionally, so it runs whether or not the logout
            // request has answered within 1500 ms.
            activity.getContentLayout().postDelayed(new TaskRunnable(25, finishedFlag, activity), 1500L);
        } catch (Throwable throwable) {
            // JSONObject.put declares the checked JSONException; rethrow lets it and any other
            // Throwable escape unchanged without a throws clause.
            throw rethrow(throwable);
        }
    }

    /**
     * Returns true only when all of these hold: the user is signed in,
     * saveAndCheckEligibility(activity, true) returns false, the stored profile_gate_version
     * converts to at least 1, and a city is selected. An exception from isLoggedIn counts as
     * signed out. A failed preference read passes null to toInt.
     */
    public static final boolean needsProfileGate(MainActivity activity) {
        activity.getClass();
        
        boolean signedIn = false;
        
        try {
            signedIn = CeremonyHelper.getAppSettings().isLoggedIn();
        } catch (Throwable th) {
        }

        if (signedIn && !PersianInputUtils.typeNine.saveAndCheckEligibility(activity, true)) {
            
            Object value = null;
            
            try {
                value = activity.getSharedPreferences("syromex_ui", 0).getAll().get("profile_gate_version");
            } catch (Throwable th) {
                value = new Failure(th);
            }
            
            if (value instanceof Failure) {
                value = null;
            }

            if (PersianInputUtils.toInt(value) >= 1 && AppHelpers3.hasSelectedCity(activity)) {
                return true;
            }
        }
        return false;
    }

    /**
     * geo: links get a chooser of installed navigation apps. Any other scheme goes to a plain VIEW
     * intent. A link that sanitizeUri rejects with null only shows a toast.
     */
    /** Same as openExternalLink. */
    public static final void openUrl(MainActivity activity, String link) { openExternalLink(activity, link); }

    /** Same as openExternalLink. */
    public static final void openUri(MainActivity activity, String link) { openExternalLink(activity, link); }

    public static final void openExternalLink(MainActivity activity, String link) {
        activity.getClass();
        link.getClass();

        Uri sanitizedUri = UriSanitizer.sanitizeUri(link);

        if (sanitizedUri == null) {
            AppUiHelpers.showToast(activity, "آدرس لینک معتبر نیست.");
            return;
        }

        if (Intrinsics.areEqual(sanitizedUri.getScheme(), "geo")) {
            // Coordinates come from the q= parameter first. For geo:0,0?q=35.7,51.4(Cafe), the
            // part after ? is q=35.7,51.4(Cafe). Its q= item gives 35.7,51.4(Cafe), and cutting at
            // ( and trimming leaves 35.7,51.4 for parseLocation.
            String schemeSpecificPart = sanitizedUri.getSchemeSpecificPart();
            schemeSpecificPart.getClass();
            
            String cleanPart = StringUtils.substringAfter(schemeSpecificPart, "?", "");
            Iterator iterator = StringUtils.split(cleanPart, new String[]{"&"}).iterator();
            String found = null;
            
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (StringUtilsKt.startsWith((String) next, "q=", false)) {
                    found = (String) next;
                    break;
                }
            }
            
            String qPart = found;
            String queryText = null;

            if (qPart != null) {
                String afterQ = StringUtils.substringAfter(qPart, "q=", qPart);
                String beforeBracket = afterQ != null ? StringUtils.trim(StringUtils.substringBefore(afterQ, "(")).toString() : null;
                queryText = beforeBracket;
            }

            NavigationResolver parsedResolver = null;
            
            if (queryText != null) {
                parsedResolver = NavigationTargets.parseLocation(queryText);
            }

            // With no q= item, or one that does not parse, the text before ? (0,0 in the example)
            // is tried instead; parsedResolver may still be null after this.
            if (parsedResolver == null) {
                String coordPart = StringUtils.substringBefore(schemeSpecificPart, "?");
                parsedResolver = NavigationTargets.parseLocation(coordPart);
            }

            PackageManager packageManager = activity.getPackageManager();
            Iterable packageMaps = NavigationTargets.packageNames;
            ArrayList resolvedIntents = new ArrayList();

            // With coordinates, each package gets a VIEW intent bound to it, using a URI format
            // specific to three known packages or a generic geo: URI for the rest. Without
            // coordinates, each gets its launch intent, which is null when the package has none.
            for (Object packageMapEntry : packageMaps) {
                String pkgName = (String) packageMapEntry;
                Intent intent = null;
                
                if (parsedResolver != null) {
                    double lat = parsedResolver.latitude;
                    double lng = parsedResolver.longitude;
                    // coord joins the doubles' default string forms with a comma, e.g. 35.7,51.4.
                    String coord = lat + "," + lng;
                    
                    Uri navUri;
                    
                    if (pkgName.equals("com.waze")) {
                        Uri.Builder builder = Uri.parse("https://waze.com/ul").buildUpon();
                        builder.appendQueryParameter("ll", coord);
                        builder.appendQueryParameter("navigate", "yes");
                        navUri = builder.build();
                        navUri.getClass();
                    } else if (pkgName.equals("com.google.android.apps.maps")) {
                        navUri = Uri.parse("google.navigation:q=".concat(coord));
                        navUri.getClass();
                    } else if (pkgName.equals("org.rajman.neshan.traffic.tehran.navigator")) {
                        Uri.Builder builder = Uri.parse("https://nshn.ir/").buildUpon();
                        builder.appendQueryParameter("lat", String.valueOf(lat));
                        builder.appendQueryParameter("lng", String.valueOf(lng));
                        navUri = builder.build();
                        navUri.getClass();
                    } else {
                        navUri = Uri.parse("geo:" + coord + "?q=" + coord);
                        navUri.getClass();
                    }
                    intent = new Intent("android.intent.action.VIEW", navUri).setPackage(pkgName);
                } else {
                    intent = packageManager.getLaunchIntentForPackage(pkgName);
                }

                NavigationApp appData = null;
                
                if (intent != null) {
                    // A package whose intent resolves to no activity yields no entry, so only
                    // resolvable apps reach the chooser.
                    ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 65536);
                    if (resolveInfo != null) {
                        Object iconResult = null;
                        
                        try {
                            iconResult = resolveInfo.activityInfo.applicationInfo.loadIcon(packageManager);
                        } catch (Throwable th) {
                            iconResult = new Failure(th);
                        }

                        // An icon that fails to load falls back to the system default activity
                        // icon, so the app is still listed.
                        if (iconResult instanceof Failure) {
                            iconResult = packageManager.getDefaultActivityIcon();
                        }

                        CharSequence labelSeq = resolveInfo.loadLabel(packageManager);
                        iconResult.getClass();
                        appData = new NavigationApp(pkgName, labelSeq.toString(), intent, (Drawable) iconResult);
                    }
                }

                if (appData != null) {
                    resolvedIntents.add(appData);
                }
            }

            // An empty list shows a long toast. Otherwise a dialog lists the apps, and its click
            // listener receives the list, the coordinates (possibly null) and the sanitized Uri.
            if (resolvedIntents.isEmpty()) {
                Toast.makeText((Context) activity, "\u0628\u0631\u0646\u0627\u0645\u0647\u0654 \u0645\u0633\u06cc\u0631\u06cc\u0627\u0628\u06cc \u0646\u0635\u0628\u200c\u0634\u062f\u0647\u200c\u0627\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f.", 1).show();
            } else {
                MultiTypeArrayAdapter adapterObj = new MultiTypeArrayAdapter(activity, resolvedIntents);
                AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                DialogParams ctrl = (DialogParams) builder.params;
                
                ctrl.title = "\u0627\u0646\u062a\u062e\u0627\u0628 \u0628\u0631\u0646\u0627\u0645\u0647\u0654 \u0645\u0633\u06cc\u0631\u06cc\u0627\u0628\u06cc";
                
                NavigationAppClickListener dialogListener = new NavigationAppClickListener(resolvedIntents, parsedResolver, sanitizedUri, activity);
                
                ctrl.adapter = adapterObj;
                ctrl.itemClickListener = dialogListener;
                
                builder.setNegativeButton("انصراف", null);
                builder.show();
            }

        } else {
            // A launch failure, such as no activity handling the Uri, is caught and shown as a
            // toast instead of propagating.
            Object delegate;
            try {
                Intent viewIntent = new Intent("android.intent.action.VIEW", sanitizedUri);
                activity.startActivity(viewIntent);
                delegate = Unit.INSTANCE;
            } catch (Throwable th) {
                delegate = new Failure(th);
            }

            Throwable excA = ResultUtils.exceptionOrNull(delegate);
            if (excA != null) {
                AppUiHelpers.showToast(activity, "\u0628\u0631\u0646\u0627\u0645\u0647\u200c\u0627\u06cc \u0628\u0631\u0627\u06cc \u0628\u0627\u0632\u06a9\u0631\u062f\u0646 \u0627\u06cc\u0646 \u0644\u06cc\u0646\u06a9 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.");
            }
        }
    }

    /**
     * With no selected ids, action runs at once and no request is made. Otherwise a navigation
     * snapshot (id and route) is taken before showContentView puts up the loading view, and the
     * ids are requested in batches of at most 100. Every batch callback shares the remaining
     * counter, the guard, the ordered set of loaded records and the failures map.
     */
    public static final void loadCityLabels(MainActivity activity, AppRoute route, ActionSupplier action) {
        activity.getClass();
        route.getClass();
        
        List<Long> allIds = CollectionUtils.toList(AppUiHelpers.getSelectedCityIds(activity));
        
        if (allIds.isEmpty()) {
            action.invoke();
            return;
        }

        CityItem navigationPayload = AppUiHelpers.captureNavigationSnapshot(activity);
        long navSnapshotId = ((Number)navigationPayload.first).longValue();
        AppRoute navSnapshotRoute = (AppRoute)navigationPayload.second;

        NavigationHelper.showContentView(activity, JsonUtils.buildLoadingContent(activity));

        // Example: 250 ids give batches of 100, 100 and 50, so remaining starts at 3, one for each
        // request issued below.
        ArrayList batchedIds = CollectionUtils.chunked(allIds, 100);
        
        Holder remaining = new Holder();
        remaining.value = batchedIds.size();

        AttachGuard attachGuard = new AttachGuard();
        LinkedHashSet loadedRecords = new LinkedHashSet();
        LinkedHashMap failures = new LinkedHashMap();

        for (Iterator<List<Long>> iterator = batchedIds.iterator(); iterator.hasNext(); ) {
            List idBatch = iterator.next();
            ApiClient2 session = activity.getSessionHolder();
            
            // A batch's ids are joined with commas into the single ids query parameter, e.g.
            // 1,2,3.
            String joinedIds = CollectionUtils.joinToString(idBatch, ",", null, null, null, 62);
            Map<String, String> map = Collections.singletonMap("ids", joinedIds);
            map.getClass();
            
            CityCallback cityCallback = new CityCallback(activity, navSnapshotId, navSnapshotRoute, attachGuard, remaining, allIds, loadedRecords, action, failures, route, idBatch);
            session.client.get("/v1/city-labels", map, false, cityCallback);
        }
    }

    /**
     * When needsProfileGate returns false, the route is stored as the pending after-login target
     * and onboarding is launched. Otherwise city labels are loaded first, with an ActivityTask
     * wrapping the route and completionAction as the follow-up.
     */
    public static final void navigateToRoute(MainActivity activity, AppRoute route, ActionSupplier completionAction) {
        activity.getClass();
        route.getClass();
        
        if (!needsProfileGate(activity)) {
            activity.setPendingAfterLogin(route);
            launchOnboarding(activity);
            return;
        }
        
        ActionSupplier action = new ActivityTask(activity, route, completionAction, 13);
        loadCityLabels(activity, route, action);
    }

    // Names other classes use for the helpers above and for MainActivity's navigation.
    /**
     * Where a new sign-in goes (FormScreens.handleAuthResult): home, through onboarding first while
     * the profile gate is not passed or no city is chosen; nothing more runs once home shows.
     */
    public static void open(MainActivity activity) {
        navigateToRoute(activity, new AppRoute(ContentType.HOME, null, null), ActionSupplier.of(() -> Unit.INSTANCE));
    }
    public static boolean hasSession(MainActivity activity) { return needsProfileGate(activity); }
    public static void redirectToLogin(MainActivity activity) { launchOnboarding(activity); }
    public static void openRoute(MainActivity activity, AppRoute route, ActionSupplier onShown) { navigateToRoute(activity, route, onShown); }
    public static void reopenRoute(MainActivity activity, AppRoute route, ActionSupplier onShown) { navigateToRoute(activity, route, onShown); }
    public static void openRoute(MainActivity activity, AppRoute route) { AppUiHelpers.openRoute(activity, route); }
    public static void navigateTo(MainActivity activity, AppRoute route) { AppUiHelpers.navigateTo(activity, route); }
    public static void replaceRoute(MainActivity activity, AppRoute route) { activity.showScreen(route); }
    public static boolean goBack(MainActivity activity) { return AppUiHelpers.handleBackPress(activity); }
    /** The confirm choice of MainActivity's sign-out dialogs (DialogClickListener kinds 0, 1 and 3): sign out on this device. */
    public static void handleDialogChoice(MainActivity activity) { logout(activity); }
    public static void reloadCurrent(MainActivity activity) { activity.showScreen(activity.getCurrent()); }
    public static void showToast(MainActivity activity, String message) { AppUiHelpers.showToast(activity, message); }
    /** Shows a short message as a toast on the given screen (blank messages are not shown). */
    public static void showToast(Context context, String message) {
        UiHelpers.showToast(context, message);
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is inferred as an unchecked type at the call site, so no throws clause is needed. The
        // RuntimeException return type lets callers write throw rethrow(t), which tells the
        // compiler the path ends there.
        throw (T) throwable;
    }

    /** Redraws the ad maker (see AdMakerHelpers2.renderAdMaker). */
    public static void renderAdMaker(ir.syromex.app.AdMakerActivity activity) { AdMakerHelpers2.renderAdMaker(activity); }
    /** The banner maker's skeletons, drawn by FormScreens (ActivityHelper.kt). */
    public static void bindDesign(ir.syromex.app.BannerMakerActivity activity, JSONObject template) { FormScreens.Companion.showBannerFieldSkeletons(activity, template); }
    public static void setLoading(ir.syromex.app.BannerMakerActivity activity, boolean show) { FormScreens.Companion.showBannerPreviewSkeleton(activity, show); }
    public static void setPreviewSkeleton(ir.syromex.app.BannerMakerActivity activity, boolean show) { FormScreens.Companion.showBannerPreviewSkeleton(activity, show); }
    /** The answer to a login or code check (PageRenderer kinds 6 and 7): FormScreens.handleAuthResult. */
    public static void renderFlow(MainActivity activity, ApiResult result) { FormScreens.Companion.handleAuthResult(activity, result); }
    public static void open(MainActivity activity, String link) { openExternalLink(activity, link); }
    /** A labelled RTL input (FormScreens.createLabeledInput): first the wrapper view, second its EditText. */
    public static StatRow createInputField(MainActivity activity, String label, String hint) {
        ValuePair pair = FormScreens.Companion.createLabeledInput(activity, label, hint);
        return new StatRow(pair.first, pair.second);
    }
    /** A deceased card for entry whose button hands the entry to onCreate. */
    public static DeceasedCard deceasedCard(MainActivity activity, DeceasedEntry entry, CreateCallback onCreate) {
        return DeceasedCardFactory.createRenewDeceasedCard(activity, entry, onCreate);
    }

    /**
     * A search box for the sheets: a rounded single-line right-to-left field with the hint, in a
     * row. first is the row to add, second the field to read and watch.
     */
    public static kotlin.Pair searchField(MainActivity activity, String hint, String description) {
        android.widget.LinearLayout row = UiFactory.horizontalLayout(activity, android.view.Gravity.CENTER_VERTICAL);
        android.widget.EditText field = new android.widget.EditText(activity);
        field.setHint(hint);
        field.setContentDescription(description);
        field.setSingleLine(true);
        field.setTextSize(14.0f);
        field.setTextColor(ResourceIds.textPrimary);
        field.setHintTextColor(ResourceIds.textSecondary);
        field.setTextDirection(android.view.View.TEXT_DIRECTION_RTL);
        field.setGravity(android.view.Gravity.RIGHT | android.view.Gravity.CENTER_VERTICAL);
        field.setImeOptions(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        int pad = UiFactory.dp(activity, 12);
        field.setPadding(pad, 0, pad, 0);
        android.graphics.drawable.GradientDrawable background = new android.graphics.drawable.GradientDrawable();
        background.setCornerRadius(UiFactory.dp(activity, 8));
        background.setColor(ResourceIds.inputBackground);
        background.setStroke(UiFactory.dp(activity, 1), ResourceIds.inputBorder);
        field.setBackground(background);
        row.addView(field, new android.widget.LinearLayout.LayoutParams(0, UiFactory.dp(activity, 48), 1.0f));
        return new kotlin.Pair(row, field);
    }

    /** The account screen's "change password" row: the change-password dialog. */
    public static void openPicker(ir.syromex.app.AccountActivity activity) {
        FormScreens.Companion.showChangePasswordDialog(activity);
    }
    /** Compose stand-in of the bottom bar's item tile (the host view composes nothing): draws nothing. */
    public static void itemTile(RequestState item, UiModifier modifier, ActionSupplier onClick, UiComposer composer, int changed) {
    }
}
