/*
 * Shows the account verification screen for a signed-in user, finishing at once when no account is
 * signed in. The status, resend time, pending email and busy flag live in FieldInfo delegates
 * addressed through the static delegates array, but only the resend time and pending email go into
 * the Bundle and come back in onCreate. onCreate builds a toolbar and a scrollable right-to-left
 * body column, keeps the column in bodyLayout and finishes by calling
 * AppHelpers3.refreshVerificationStatus. onDestroy closes the job group.
 */
package ir.syromex.app;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import unnamed.AccountSession;
import unnamed.AppHelpers3;
import unnamed.AppHost;
import unnamed.AppToolbar;
import unnamed.CityPickerView;
import unnamed.ClickListener;
import unnamed.FieldInfo;
import unnamed.InitChecks;
import unnamed.JobGroup;
import unnamed.JsonUtils;
import unnamed.LazyValue;
import unnamed.MutablePropertyReference;
import unnamed.PropertyReference;
import unnamed.Reflection;
import unnamed.ResourceIds;
import unnamed.StateKeyFunction;
import unnamed.StateValueFunction;
import unnamed.SyncSettingsState;
import unnamed.UiFactory;
import unnamed.UiHelper;
import unnamed.VerificationStatus;
import unnamed.VerificationSupplier;
import unnamed.VerificationViewModelSupplier;

public final class VerificationActivity extends AppHost {
    // Property references backing the saved-state delegates, indexed as used below.
    public static final PropertyReference[] delegates;

    /**
     * Assigned in onCreate; getBody throws if it is read before that.
     */
    public LinearLayout bodyLayout;

    /**
     * Its value is cast to SyncSettingsState when onCreate initializes the state holder.
     */
    public final CityPickerView viewModelLazy;
    public final JobGroup disposables;
    public final LazyValue accountServiceLazy;
    public final LazyValue apiClientLazy;
    /**
     * Status and busy are held only in their delegates and are not written to the Bundle.
     */
    public final FieldInfo statusDelegate;
    public final FieldInfo resendAtDelegate;
    public final FieldInfo pendingEmailDelegate;
    public final FieldInfo busyDelegate;
    /** The pending-email field under the name the verification helpers use. */
    public final FieldInfo emailDelegate;

    static {
        // Order is significant: index 0 status, 1 resendAt, 2 pendingEmail, 3 busy, matching the
        // getValue and setValue calls below.
        delegates = new PropertyReference[]{
            new MutablePropertyReference(VerificationActivity.class, "status",
                "getStatus$app()Lir/syromex/app/domain/account/VerificationStatus;", 0),
            new MutablePropertyReference(VerificationActivity.class, "resendAt", "getResendAt$app()J", 0),
            new MutablePropertyReference(VerificationActivity.class, "pendingEmail", "getPendingEmail$app()Ljava/lang/String;", 0),
            new MutablePropertyReference(VerificationActivity.class, "busy", "getBusy$app()Z", 0)};
    }

    /**
     * The supplier indices do not follow field order: status uses 5, resendAt 0, pendingEmail 1
     * and busy 3.
     */
    public VerificationActivity() {
        VerificationViewModelSupplier ownerSupplier = new VerificationViewModelSupplier(this, 0);
        viewModelLazy = new CityPickerView(Reflection.createKotlinClass(SyncSettingsState.class),
            new VerificationViewModelSupplier(this, 1),
            ownerSupplier,
            new VerificationViewModelSupplier(this, 2));
        disposables = new JobGroup();
        accountServiceLazy = new LazyValue(new VerificationSupplier(this, 2));
        apiClientLazy = new LazyValue(new VerificationSupplier(this, 4));
        statusDelegate = new FieldInfo(new StateKeyFunction(14), new VerificationSupplier(this, 5),
            new StateValueFunction(7), 20);
        resendAtDelegate = new FieldInfo(new StateKeyFunction(11), new VerificationSupplier(this, 0),
            new StateValueFunction(4), 20);
        pendingEmailDelegate = new FieldInfo(new StateKeyFunction(12), new VerificationSupplier(this, 1),
            new StateValueFunction(5), 20);
        busyDelegate = new FieldInfo(new StateKeyFunction(13), new VerificationSupplier(this, 3),
            new StateValueFunction(6), 20);
        emailDelegate = pendingEmailDelegate;
    }

    /**
     * The stored value is read as a Number and narrowed to long.
     */
    public final long getResendAt() {
        return ((Number) this.resendAtDelegate.getValue(delegates[1], this)).longValue();
    }

    /**
     * If throwNotInitialized returns, the throw null still raises a NullPointerException, so the
     * getter never returns null.
     */
    public final LinearLayout getBody() {
        LinearLayout value = this.bodyLayout;
        if (value == null) {
            InitChecks.throwNotInitialized("body");
            throw null;
        }
        return value;
    }

    /**
     * Writes through delegates[0], the status entry.
     */
    public final void setStatus(VerificationStatus status) {
        this.statusDelegate.setValue(delegates[0], status);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Only these two values survive recreation; status and busy are rebuilt from their
        // delegates.
        outState.putLong("resend_at", getResendAt());
        outState.putString("pending_email", (String) this.pendingEmailDelegate.getValue(delegates[2], this));
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((SyncSettingsState) this.viewModelLazy.getValue()).stateHolder.reset();
        UiHelper.setupWindow(this);

        SyromexApplication application = SyromexApplication.instance;
        // Without a signed-in account the activity finishes and returns before any state is
        // restored or any view is built.
        if (!AccountSession.get().isSignedIn()) {
            finish();
            return;
        }

        // Bundle.getLong yields 0 when the key is absent, so 0 also means no saved resend time.
        long resendAt = savedInstanceState != null ? savedInstanceState.getLong("resend_at") : 0L;
        this.resendAtDelegate.setValue(delegates[1], resendAt);

        String pendingEmail = savedInstanceState != null ? savedInstanceState.getString("pending_email") : null;
        // A missing email is stored as an empty string rather than null.
        this.pendingEmailDelegate.setValue(delegates[2], pendingEmail != null ? pendingEmail : "");

        LinearLayout body = UiFactory.createColumn(this, 16);
        // Layout direction 1 makes the body right-to-left.
        body.setLayoutDirection(1);
        this.bodyLayout = body;

        ViewGroup root = UiFactory.createColumn(this, 0);
        UiHelper.applyPadding(root, false, 3);

        AppToolbar toolbar = new AppToolbar(this, 0);
        UiHelper.setupToolbar(toolbar);
        toolbar.setTitle("\u062a\u0623\u06cc\u06cc\u062f \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062d\u0633\u0627\u0628");
        toolbar.setNavigationIcon(getDrawable(2131165465));
        toolbar.setNavigationContentDescription("\u0628\u0627\u0632\u06af\u0634\u062a");
        toolbar.setNavigationOnClickListener(new ClickListener(22, this));
        root.addView(toolbar);

        // Height 0 with weight 1 gives the scroll container all height below the toolbar.
        root.addView(UiFactory.createScrollContainerDefault(this, this.getBody(),
            ResourceIds.backgroundColor, 8), new LinearLayout.LayoutParams(-1, 0, 1.0F));

        JsonUtils.applySystemBars(this, root, false);
        // Runs last, after bodyLayout has been assigned.
        AppHelpers3.refreshVerificationStatus(this);
    }

    @Override
    public final void onDestroy() {
        // The job group is closed before the superclass teardown.
        this.disposables.close();
        super.onDestroy();
    }
}
