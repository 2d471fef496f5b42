/*
 * Shows the password-reset screen as a vertical right-to-left shell with a toolbar, then installs
 * either the mobile-entry step or the OTP step. The step, mobile number and expiry are kept in the
 * lazily created flow-state object; onCreate fills them from the saved Bundle, and when there is
 * none from the launching intent's "mobile" extra. onSaveInstanceState writes the same three
 * fields back under the same keys. onDestroy cancels the jobs, the session store and any resend
 * countdown.
 */
package ir.syromex.app;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import unnamed.AdPreviewHelper;
import unnamed.AppHost;
import unnamed.AppToolbar;
import unnamed.ClickListener;
import unnamed.Intrinsics;
import unnamed.JobGroup;
import unnamed.JsonUtils;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.LazyThreadSafetyMode;
import unnamed.LazyValue;
import unnamed.ObfuscatedHelpers;
import unnamed.PasswordResetSupplier;
import unnamed.PayloadAdapter;
import unnamed.ResendTimer;
import unnamed.ResourceIds;
import unnamed.StringsKt;
import unnamed.UiHelper;

public final class PasswordResetActivity extends AppHost {
    /**
     * Step value used for the mobile-entry screen, which is also the default when nothing was
     * saved.
     */
    public static final int STEP_MOBILE;
    public final JobGroup disposables = new JobGroup();
    public final PayloadAdapter sessionStore;
    public final LazyValue flowStateLazy;
    public final LazyValue secondaryLazy;
    public final Lazy flowStateHolder;
    public CountDownTimer resendTimer;
    public LinearLayout shellLayout;

    static {
        STEP_MOBILE = 0;
    }

    public PasswordResetActivity() {
        this.flowStateLazy = new LazyValue(new PasswordResetSupplier(this, 0));
        this.secondaryLazy = new LazyValue(new PasswordResetSupplier(this, 1));
        this.sessionStore = new PayloadAdapter(11, (byte) 0);
        this.flowStateHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PasswordResetSupplier(this, 2));
    }

    /**
     * Created on first access by supplier index 2 with no synchronization, so it is read only from
     * the main thread.
     */
    public final ResendTimer getFlowState() {
        return (ResendTimer)this.flowStateHolder.getValue();
    }

    /**
     * Throws if read before onCreate has built and stored the shell layout.
     */
    public final LinearLayout getShellLayout() {
        LinearLayout layout = this.shellLayout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shell");
            throw null;
        }

        return layout;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies to everything built afterwards.
        this.setTheme(2131886642);
        super.onCreate(savedInstanceState);
        UiHelper.enableEdgeToEdge(this);
        int step = savedInstanceState != null ? savedInstanceState.getInt("step") : 0;
        this.getFlowState().step = step;
        String mobile;
        // Mobile comes from the saved Bundle first, then the launching intent, then an empty
        // string, so it is never null.
        if (savedInstanceState == null || (mobile = savedInstanceState.getString("mobile")) == null) {
            mobile = this.getIntent().getStringExtra("mobile");
            if (mobile == null) {
                mobile = "";
            }
        }

        this.getFlowState().mobile = mobile;
        long expiresAt = savedInstanceState != null ? savedInstanceState.getLong("expires_at") : 0L;
        this.getFlowState().expiresAt = expiresAt;
        LinearLayout layout = new LinearLayout(this);
        // Orientation 1 is vertical and layout direction 1 is right-to-left in the Android
        // constants.
        layout.setOrientation(1);
        layout.setLayoutDirection(1);
        layout.setBackgroundColor(ResourceIds.titleTextColor);
        UiHelper.applyInsetsPadding(layout, false, 3);
        this.shellLayout = layout;
        ViewGroup shell = this.getShellLayout();
        AppToolbar toolbar = new AppToolbar(this, 0);
        UiHelper.applyTopInset(toolbar);
        toolbar.setTitle("\u0628\u0627\u0632\u06cc\u0627\u0628\u06cc \u0631\u0645\u0632 \u0639\u0628\u0648\u0631");
        toolbar.setTitleTextColor(ResourceIds.iconColor);
        toolbar.setBackgroundColor(ResourceIds.subtitleTextColor);
        toolbar.setNavigationIcon(this.getDrawable(2131165465));
        toolbar.setNavigationContentDescription("\u0628\u0627\u0632\u06af\u0634\u062a");
        toolbar.setNavigationOnClickListener(new ClickListener(11, this));
        // Width -1 is MATCH_PARENT; the toolbar is 50 dp tall.
        shell.addView(toolbar, new LinearLayout.LayoutParams(-1, AdPreviewHelper.dp(this, 50)));
        JsonUtils.installShell(this, this.getShellLayout(), true);
        // The OTP step is shown only when step is 1 and a non-blank challenge exists; a restored
        // step 1 with a blank challenge falls back to the mobile step.
        if (this.getFlowState().step == 1 && !StringsKt.isBlank(this.getFlowState().challenge)) {
            ObfuscatedHelpers.setOtpStep(this);
        } else {
            ObfuscatedHelpers.setMobileStep(this);
        }

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The challenge is not saved in the Bundle; only step, mobile and expiry are.
        outState.putInt("step", this.getFlowState().step);
        outState.putString("mobile", this.getFlowState().mobile);
        outState.putLong("expires_at", this.getFlowState().expiresAt);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onDestroy() {
        // The jobs, the store and the resend countdown are stopped before super.onDestroy, so none
        // of them calls back into the destroyed activity.
        this.disposables.close();
        this.sessionStore.cancel();
        CountDownTimer timer = this.resendTimer;
        if (timer != null) {
            timer.cancel();
        }

        super.onDestroy();
    }

    /** The flow state under the name the reset helpers use. */
    public final ResendTimer getResetState() {
        return getFlowState();
    }
}
