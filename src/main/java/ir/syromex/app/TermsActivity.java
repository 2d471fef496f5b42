/*
 * Builds a terms screen. onCreate starts the view model session, restores the selected rule id and
 * lays out a toolbar, a 1 dp divider and a weighted content frame, then calls TermsScreen.setup.
 * Two integer generations, one for requests and one for the body, and the selected rule id each
 * live in a SnapshotStack addressed through $$delegatedProperties. The rule id round-trips through
 * the selected_rule_id bundle key. onDestroy closes the job group, advances both generations and
 * cancels any pending job.
 */
package ir.syromex.app;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import unnamed.AdPreviewHelper;
import unnamed.AppHost;
import unnamed.AppToolbar;
import unnamed.ContextKey;
import unnamed.GenerationSupplier;
import unnamed.JobGroup;
import unnamed.JsonUtils;
import unnamed.KProperty;
import unnamed.LazyValue;
import unnamed.MutablePropertyReference1Impl;
import unnamed.PendingJob;
import unnamed.Reflection;
import unnamed.ResourceIds;
import unnamed.SnapshotLock;
import unnamed.SnapshotStack;
import unnamed.TaskNode;
import unnamed.TermsClickListener;
import unnamed.TermsLambda;
import unnamed.TermsOwnerLambda;
import unnamed.TermsScreen;
import unnamed.TermsViewModel;
import unnamed.TitleTextView;
import unnamed.UiHelper;
import unnamed.ViewModelLazy;

/**
 * Terms and conditions screen.
 */
public final class TermsActivity extends AppHost {
    /**
     * Keys for the SnapshotStack fields, in fixed order: 0 requestGeneration, 1 bodyGeneration, 2
     * selectedRuleId. Every accessor below passes its own index.
     */
    public static final KProperty[] $$delegatedProperties = {new MutablePropertyReference1Impl(TermsActivity.class, "requestGeneration", "getRequestGeneration$app()I", 0), new MutablePropertyReference1Impl(TermsActivity.class, "bodyGeneration", "getBodyGeneration$app()I", 0), new MutablePropertyReference1Impl(TermsActivity.class, "selectedRuleId", "getSelectedRuleId$app()Ljava/lang/String;", 0)};
    public static final KProperty[] delegatedProperties = $$delegatedProperties;
    public FrameLayout listContainer;
    /** The content frame under the name the terms helpers use. */
    public FrameLayout contentContainer;
    public final ViewModelLazy viewModelDelegate = new ViewModelLazy(Reflection.a(TermsViewModel.class), new TermsOwnerLambda(this, 1), new TermsOwnerLambda(this, 0), new TermsOwnerLambda(this, 2));
    public final JobGroup disposables = new JobGroup();
    public final LazyValue lazyToolbarBinding = new LazyValue(new TermsLambda(this, 0));
    public final LazyValue lazyStateBinding = new LazyValue(new TermsLambda(this, 1));
    /** The rules API (the lazy toolbar binding builds it). */
    public final LazyValue rulesApi = lazyToolbarBinding;
    public final SnapshotStack requestGenerationState = new SnapshotStack(new GenerationSupplier(0), new TermsLambda(this, 2), new ContextKey(24), 20);
    public final SnapshotStack rulesGenerationState = requestGenerationState;
    public final SnapshotStack bodyGenerationState = new SnapshotStack(new GenerationSupplier(1), new TermsLambda(this, 3), new ContextKey(25), 20);
    /**
     * Cancelled and cleared in onDestroy when set.
     */
    public PendingJob pendingJob;
    public final SnapshotStack selectedRuleIdState = new SnapshotStack(new SnapshotLock(29), new TermsLambda(this, 4), new ContextKey(23), 20);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies to everything created afterwards.
        setTheme(2131886642);
        super.onCreate(savedInstanceState);
        ((TermsViewModel) this.viewModelDelegate.getValue()).session.start();
        UiHelper.setupWindow(this);
        // A fresh start and a bundle without the key both leave an empty string, so this path
        // never stores a null id.
        String string = savedInstanceState != null ? savedInstanceState.getString("selected_rule_id") : null;
        this.selectedRuleIdState.setValue($$delegatedProperties[2], string == null ? "" : string);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(1);
        linearLayout.setLayoutDirection(1);
        linearLayout.setBackgroundColor(ResourceIds.subtitleTextColor);
        UiHelper.padForInsets(linearLayout, true);
        AppToolbar appToolbar = new AppToolbar(this, 0);
        UiHelper.styleToolbar(appToolbar);
        appToolbar.setTitle("قوانین و مقررات");
        appToolbar.setTitleTextColor(ResourceIds.iconColor);
        // Apply the title text appearance to the toolbar and its current title view.
        appToolbar.titleTextAppearance = 2131886550;
        TitleTextView titleView = appToolbar.titleTextView;
        if (titleView != null) {
            titleView.setTextAppearance(this, 2131886550);
        }
        appToolbar.setBackgroundColor(ResourceIds.subtitleTextColor);
        appToolbar.setNavigationIcon(getDrawable(2131165465));
        appToolbar.setNavigationContentDescription("بازگشت");
        // Content insets of 8 dp sit next to the navigation icon and the actions. Elevation is 0,
        // and the edge below the toolbar comes from the 1 dp divider view added next.
        appToolbar.setContentInsetStartWithNavigation(AdPreviewHelper.dpToPx(this, 8));
        appToolbar.setContentInsetEndWithActions(AdPreviewHelper.dpToPx(this, 8));
        appToolbar.setElevation(0.0f);
        appToolbar.setNavigationOnClickListener(new TermsClickListener(this, 0));
        linearLayout.addView(appToolbar, new LinearLayout.LayoutParams(-1, AdPreviewHelper.dpToPx(this, 50)));
        View divider = new View(this);
        divider.setBackgroundColor(ResourceIds.dividerColor);
        linearLayout.addView(divider, new LinearLayout.LayoutParams(-1, AdPreviewHelper.dpToPx(this, 1)));
        // Height 0 with weight 1 makes listContainer take all the height left under the 50 dp
        // toolbar and the divider.
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setBackgroundColor(ResourceIds.surfaceColor);
        this.listContainer = frameLayout;
        this.contentContainer = frameLayout;
        linearLayout.addView(frameLayout, new LinearLayout.LayoutParams(-1, 0, 1.0f));
        JsonUtils.setContentRoot(this, linearLayout, true);
        // Called last, once listContainer and the content root are in place.
        TermsScreen.setup(this);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Writes the key that onCreate reads back.
        outState.putString("selected_rule_id", (String) this.selectedRuleIdState.getValue($$delegatedProperties[2], this));
        super.onSaveInstanceState(outState);
    }

    public final int getRequestGeneration$app() {
        // Unboxes the stored Number. onDestroy uses it to compute the next generation.
        return ((Number) this.requestGenerationState.getValue($$delegatedProperties[0], this)).intValue();
    }

    public final int getBodyGeneration$app() {
        return ((Number) this.bodyGenerationState.getValue($$delegatedProperties[1], this)).intValue();
    }

    @Override
    public final void onDestroy() {
        this.disposables.close();
        // Bump both generations so pending results are ignored.
        this.requestGenerationState.setValue($$delegatedProperties[0], Integer.valueOf(getRequestGeneration$app() + 1));
        // Both generations advance by one from their current values; for example, 3 becomes 4 and
        // 0 becomes 1.
        this.bodyGenerationState.setValue($$delegatedProperties[1], Integer.valueOf(getBodyGeneration$app() + 1));
        // The job is read into a local and cancelled with a null cause, then the field is cleared,
        // so the activity no longer holds it.
        TaskNode job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        this.pendingJob = null;
        super.onDestroy();
    }


    // The names the terms helpers use for the generations above.
    public final int getRequestGeneration() {
        return getRequestGeneration$app();
    }

    public final int getRulesGeneration() {
        return getRequestGeneration$app();
    }

    public final int getBodyGeneration() {
        return getBodyGeneration$app();
    }
}
