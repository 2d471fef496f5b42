/*
 * Decides where a launch goes and starts OnboardingActivity with any deep link, catching every
 * throwable so the user gets an error screen instead. onCreate first drops a duplicate launcher
 * start. It then shows an animated splash on the first plain launch of the process, or hands a
 * StartupJob over and routes at once, or simply routes. onNewIntent resets the per-launch fields
 * and routes again through routeSafely. The static routeStarted flag is shared by all instances in
 * the process, while launchInProgress and splashStartUptime belong to one activity. Failures are
 * wrapped as Failure objects, reported with a tag and turned into showErrorScreen.
 */
package ir.syromex.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Set;

import unnamed.ActivityAction3;
import unnamed.ActivityHelper2;
import unnamed.AnimatedView;
import unnamed.AppContainer;
import unnamed.AppUtils;
import unnamed.CeremonyHelper;
import unnamed.ClickListener;
import unnamed.Colors;
import unnamed.Failure;
import unnamed.Intrinsics;
import unnamed.JsonUtils;
import unnamed.NotificationDelegates;
import unnamed.Result;
import unnamed.SplashCallback;
import unnamed.StartupJob;
import unnamed.TaskRunner;
import unnamed.UiFactory;
import unnamed.Unit;
import unnamed.UriSanitizer;
import unnamed.WindowHelper;
import unnamed.WindowInsetsPadder;
import unnamed.kw;

/**
 * Crash-safe launcher.
 *
 * Routes to OnboardingActivity, optionally behind an animated splash, and
 * shows an error screen with a retry button when routing fails.
 */
public final class SafeLauncherActivity extends Activity {
    /**
     * Set by the first plain MAIN launch in onCreate and never cleared in this class, so later
     * launches in the same process skip the splash.
     */
    public static boolean routeStarted = false;

    public static final int primaryTextColor = Colors.textPrimary;
    public static final int secondaryTextColor = Colors.textSecondary;
    public static final int backgroundColor = Colors.background;
    /** The launcher's launch mode, standard (android.content.pm.ActivityInfo.LAUNCH_MULTIPLE). */
    public static final int LAUNCH_MODE = 0;
    /**
     * Uptime in milliseconds when the non-animated path began. 0 means unset, and only a positive
     * value is passed on to OnboardingActivity.
     */
    public long splashStartUptime = 0L;
    /**
     * Blocks a second routeToOnboarding while one is underway. It is reset on a start failure and
     * on every new intent.
     */
    public boolean launchInProgress = false;

    /**
     * Returns true, after finishing this activity, only when the activity is not the task root and
     * the intent is a plain launcher start: MAIN action, LAUNCHER category, no data and no
     * notification_id extra. Any other intent, including null, returns false and is routed
     * normally.
     */
    public final boolean finishIfDuplicateLaunch(Intent intent) {
        if (isTaskRoot()) {return false;}
        if (!Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.MAIN")) {return false;}
        // A null intent already returned false on the action check, so intent is non-null from
        // here on.
        if (!intent.hasCategory("android.intent.category.LAUNCHER")) {return false;}
        if (intent.getData() != null) {return false;}
        if (intent.hasExtra("notification_id")) {return false;}

        // A plain launcher intent on a non-root task only closes this duplicate.
        finish();
        return true;
    }

    public final void routeToOnboarding() {
        // Returns quietly when a route is underway or the activity is going away. The flag is set
        // before any work, so re-entry during startActivity is ignored.
        if (launchInProgress) {return;}
        if (isFinishing() || isDestroyed()) {return;}
        launchInProgress = true;

        WindowHelper.prepareTransition(this);

        Uri notificationUri = null;
        Intent launchIntent = getIntent();
        Uri deepLinkUri = launchIntent != null ? launchIntent.getData() : null;
        // Intent data takes precedence. The notification extras are consulted only for a MAIN
        // intent carrying notification_id, and only when app settings allow deep links; otherwise
        // the URI stays null.
        if (!(deepLinkUri == null)) {
            notificationUri = deepLinkUri;
        } else {
            Intent mainIntent = getIntent();
            if (mainIntent != null && Intrinsics.areEqual(mainIntent.getAction(), "android.intent.action.MAIN") && mainIntent.hasExtra("notification_id")) {
                SyromexApplication app = SyromexApplication.instance;
                if (CeremonyHelper.getAppSettings().canOpenDeepLinks()) {
                    Set allowedPaths = UriSanitizer.allowedPaths;
                    notificationUri = UriSanitizer.resolveInternalUri((mainIntent.getStringExtra("deep_link")));
                    Uri deepLink = notificationUri;
                    // When the deep_link extra resolves to null, the fixed notifications URI is
                    // resolved the same way and used in its place.
                    if (deepLink == null) {
                        notificationUri = UriSanitizer.resolveInternalUri((("vendorapp://notifications")));
                    } else {
                        notificationUri = deepLink;
                    }
                }
            }
        }

        Object unitValue;

        Intent nextIntent = new Intent(this, OnboardingActivity.class);
        nextIntent.addFlags(604045312);
        // setData is called even with a null URI, in which case the next intent carries no data.
        nextIntent.setData(notificationUri);
        // The uptime extra is added only when positive, so routes after onNewIntent, which resets
        // it to 0, omit it.
        if (this.splashStartUptime > 0) {
            nextIntent.putExtra("ir.syromex.app.STARTUP_SPLASH_UPTIME", this.splashStartUptime);
        }

        // startActivity is wrapped so its throwable is kept as a Failure instead of escaping
        // before launchInProgress is reset below.
        try {
            startActivity(nextIntent);
            unitValue = Unit.INSTANCE;
        } catch (Throwable startFailure) {
            unitValue = new Failure(startFailure);
        }

        // Only a successful start suppresses the transition and finishes this activity. On failure
        // the activity stays open so the caller can show the error screen.
        if (!(unitValue instanceof Failure)) {
            overridePendingTransition(0, 0);
            finish();
        }

        Throwable startError = Result.a(unitValue);
        // launchInProgress is cleared before rethrowing so a later attempt can route again. The
        // original throwable propagates unchanged to the caller.
        if (startError != null) {
            launchInProgress = false;
            throw sneakyThrow(startError);
        }
    }

    public final int dpToPx(int dp) {
        // Truncates toward zero. For example, at density 2.75, 24 dp gives 66 px and 105 dp gives
        // 288 px (288.75 truncated).
        return (int) (dp * this.getResources().getDisplayMetrics().density);
    }

    /**
     * Route entry used by onNewIntent. A throwable from routeToOnboarding is reported under the
     * safe-launcher-route tag and replaced by the error screen instead of being propagated.
     */
    public final void routeSafely() {
        Object outerFailure;
        try {
            routeToOnboarding();
            outerFailure = Unit.INSTANCE;
        } catch (Throwable routeFailure) {
            outerFailure = new Failure(routeFailure);
        }

        Throwable error = Result.a(outerFailure);
        if (error != null) {
            ActivityHelper2.reportFailure(this, "safe-launcher-route", error);
            this.showErrorScreen("بازکردن برنامه انجام نشد.");
        }

    }

    public final void showErrorScreen(String message) {
        this.getWindow().setStatusBarColor(backgroundColor);
        this.getWindow().setNavigationBarColor(-1);

        // The column is centered on both axes (gravity 17 is CENTER), laid out right to left, with
        // 24 dp padding on every side.
        LinearLayout nextTokenBox = new LinearLayout(this);
        nextTokenBox.setOrientation(1);
        nextTokenBox.setGravity(17);
        nextTokenBox.setLayoutDirection(1);
        nextTokenBox.setPadding(this.dpToPx(24), this.dpToPx(24), this.dpToPx(24), this.dpToPx(24));
        nextTokenBox.setBackgroundColor(backgroundColor);
        // The padding just applied is read back and passed to WindowInsetsPadder as its base
        // values.
        int paddingLeft = nextTokenBox.getPaddingLeft();
        int paddingTop = nextTokenBox.getPaddingTop();
        int paddingRight = nextTokenBox.getPaddingRight();
        int paddingBottom = nextTokenBox.getPaddingBottom();
        nextTokenBox.setOnApplyWindowInsetsListener(new WindowInsetsPadder(paddingLeft, paddingTop, paddingRight, paddingBottom, 1));

        ImageView logo = new ImageView(this);
        logo.setImageResource(2131165644);
        logo.setAdjustViewBounds(true);
        logo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        logo.setContentDescription("سامانه نمونه");

        // The logo spans the width at a fixed 105 dp height. CENTER_INSIDE with adjustViewBounds
        // keeps the image from being stretched.
        LinearLayout.LayoutParams logoParams = new LinearLayout.LayoutParams(-1, this.dpToPx(105));
        nextTokenBox.addView(logo, logoParams);

        TextView title = new TextView(this);
        title.setText("سامانه نمونه");
        title.setTextSize(20.0F);
        title.setTextColor(primaryTextColor);
        title.setGravity(17);
        title.setPadding(0, this.dpToPx(18), 0, this.dpToPx(8));
        nextTokenBox.addView(title);

        TextView detail = new TextView(this);
        detail.setText(message);
        detail.setTextSize(14.0F);
        detail.setTextColor(secondaryTextColor);
        detail.setGravity(17);
        detail.setLineSpacing(0.0F, 1.25F);
        detail.setPadding(0, 0, 0, this.dpToPx(20));
        nextTokenBox.addView(detail);

        TaskRunner retryFn = new TaskRunner(18, this);

        Button retryButton = new Button(this);
        retryButton.setText("بازنشانی امن و تلاش دوباره");
        retryButton.setTextSize(14.0F);
        retryButton.setAllCaps(false);
        retryButton.setTextColor(-1);
        retryButton.setMinHeight(this.dpToPx(48));
        // Clearing the tint lets the custom background drawable show its own colors instead of the
        // theme tint.
        retryButton.setBackgroundTintList(null);
        retryButton.setBackground(UiFactory.shared.buttonBackground(this));
        retryButton.setOnClickListener(new ClickListener(16, retryFn));
        nextTokenBox.addView(retryButton);

        JsonUtils.setContentRoot(this, nextTokenBox, true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The duplicate check runs before any window work, and a finished duplicate returns at
        // once.
        if (finishIfDuplicateLaunch(this.getIntent())) {
            return;
        }

        Object failure;
        try {
            this.getWindow().setStatusBarColor(this.getColor(2131034953));
            this.getWindow().setNavigationBarColor(this.getColor(2131034953));
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                NotificationDelegates.configureWindow(this.getWindow());
            }

            // This call has its own catch, so a failure here does not abort the launch.
            try {
                this.getWindow().getDecorView().setSystemUiVisibility(0);
            } catch (Throwable ignored) {
            }

            Intent firstIntent = this.getIntent();
            // Only the first plain launch of the process shows the splash.
            if (Intrinsics.areEqual(firstIntent != null ? firstIntent.getAction() : null, "android.intent.action.MAIN") && this.getIntent().getData() == null && !this.getIntent().hasExtra("notification_id") && !routeStarted) {
                // Set before the splash or startup work begins, so a second onCreate in the same
                // process takes the direct route even if this one fails.
                routeStarted = true;
                // The animated branch does not call routeToOnboarding itself; it builds the view
                // with a SplashCallback and an ActivityAction3 bound to this activity. The other
                // branch records the start uptime, hands the StartupJob over and routes
                // immediately.
                if (AppUtils.areAnimationsEnabled(this)) {
                    this.setContentView(new AnimatedView(this, 0L, new SplashCallback(4, this), new ActivityAction3(0, this, SafeLauncherActivity.class, "routeFromSplash", "routeFromSplash()V", 0, 0, 28)));
                } else {
                    this.splashStartUptime = SystemClock.uptimeMillis();
                    SyromexApplication app = SyromexApplication.instance;
                    AppContainer appContainer = CeremonyHelper.getAppContainer();
                    kw.p(appContainer.scope, null, null, new StartupJob(appContainer, null, 0), 3);
                    this.routeToOnboarding();
                }
            } else {
                this.routeToOnboarding();
            }

            failure = Unit.INSTANCE;
        } catch (Throwable launchFailure) {
            failure = new Failure(launchFailure);
        }

        Throwable error = Result.a(failure);
        if (error != null) {
            ActivityHelper2.reportFailure(this, "safe-launcher", error);
            this.showErrorScreen("راه\u200cاندازی برنامه انجام نشد.");
        }

    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (finishIfDuplicateLaunch(intent)) {
            return;
        }
        // The new intent replaces the old one so routeToOnboarding reads its data and extras.
        // Clearing launchInProgress and the uptime lets a fresh route start without a stale uptime
        // extra.
        this.setIntent(intent);
        this.launchInProgress = false;
        this.splashStartUptime = 0L;
        this.routeSafely();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so even a checked exception passes through
        // without a throws clause. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
