/*
 * Builds screens for a MainActivity section: a dashboard, and a filterable, paged list fetched
 * from /v1/me/comments. Each build bumps pageIndex. isCurrentPage compares a captured number
 * against it, so work that finishes after a newer build can be recognised as stale. The filter
 * fields feed both the visible buttons and the request query. Finished views go to the navigator,
 * and the dashboard refresh task goes to the progress navigator.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import ir.syromex.app.SyromexApplication;
import ir.syromex.app.MainActivity;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class CommentsFilterBuilder {
    public final MainActivity activity;
    public final ActiveCheck repository;
    /** The same check as repository: whether the builder's screen is still showing. */
    public final ActiveCheck isActive;
    public final ClickListener navigator;
    public final RequestRepository dialogFactory;
    public final ClickListener progressNavigator;

    /**
     * Generation counter bumped by every loadDashboard and buildContent call; only the latest
     * value counts as current.
     */
    public int pageIndex;
    public String sortOrder;
    public String query;
    public String statusFilter;
    public String typeFilter;
    /**
     * Page number sent in the request; separate from pageIndex, which only counts builds.
     */
    public int page;

    public CommentsFilterBuilder(
            MainActivity mainActivity,
            ActiveCheck activeCheck,
            ClickListener clickListener,
            RequestRepository dashboardActions,
            ClickListener progressListener
    ) {
        activity = mainActivity;
        this.repository = activeCheck;
        this.isActive = activeCheck;
        navigator = clickListener;
        dialogFactory = dashboardActions;
        progressNavigator = progressListener;
        // The defaults are an empty search, type and status "all", sort "newest" and the first
        // page. buildContent requires the type and status values to appear in its option lists.
        query = "";
        typeFilter = "all";
        statusFilter = "all";
        sortOrder = "newest";
        page = 1;
    }

    /**
     * True only when the repository check passes, no newer build has bumped pageIndex, and the
     * activity is neither finishing nor destroyed. For example, a response captured with index 4
     * gets false after a rebuild to 5.
     */
    public final boolean isCurrentPage(int index) {
        return (Boolean) repository.invoke()
                && pageIndex == index
                && !activity.isFinishing()
                && !activity.isDestroyed();
    }

    public final void loadDashboard() {
        final int nextIndex = ++pageIndex;
        TaskRunner taskRunner = new TaskRunner(14, this);
        ActivityAction3 methodRef = new ActivityAction3(0, this, CommentsFilterBuilder.class, "dashboard", "dashboard()V", 0, 0, 23);
        MainActivity mainActivity = CommentsFilterBuilder.this.activity;
        RequestRepository dashboardActions = CommentsFilterBuilder.this.dialogFactory;

        CustomerDashboard screen = new CustomerDashboard(mainActivity, dashboardActions, taskRunner, methodRef);
        // The screen is rendered and its scroll view is handed to the navigator before the refresh
        // task, which carries nextIndex, is handed to the progress navigator.
        CustomerDashboard.render(screen, null, null, 3);

        navigator.accept(screen.scrollView);

        DashboardRefreshTask task = new DashboardRefreshTask(
                nextIndex,
                1,
                CommentsFilterBuilder.this,
                screen
        );

        progressNavigator.accept(task);
    }

    public final void buildContent() {
        final int currentPage;
        // Captured now and later passed to the response handler; any later build makes
        // isCurrentPage(currentPage) false.
        currentPage = ++pageIndex;
        final MainActivity activity;
        LinearLayout content;
        LinearLayout loadingLayout;
        FilterButtonClickListener buttonClickListener;
        CancelAction editTextLayout;
        StyledEditText searchEditText;
        CityItem searchInputRow;
        activity = this.activity;
        content = UiFactory.createColumn(activity, 16);
        UiFactory.addMarginedView(
                content,
                UiFactory.createLabelDefault(
                        activity,
                        "\u0646\u0638\u0631\u0627\u062a \u0648 \u067e\u0631\u0633\u0634\u200c\u0647\u0627",
                        22f,
                        Colors.accentColorInt,
                        true,
                        32
                ),
                8,
                16
        );
        searchInputRow = UiFactory.createTextInputDefault(
                0, 12,
                activity,
                "\u062c\u0633\u062a\u200c\u0648\u062c\u0648 \u062f\u0631 \u0646\u0638\u0631\u0627\u062a \u0645\u0646"
        );
        // createTextInputDefault returns a pair: the layout to add to the column and the edit text
        // inside it. The edit text is pre-filled with the saved query, so a rebuild keeps the
        // search.
        editTextLayout = (CancelAction) searchInputRow.first;
        searchEditText = (StyledEditText) searchInputRow.second;
        searchEditText.setText(this.query);
        UiFactory.addViewDefault(content, editTextLayout, 0, 8, 4);
        // The listener is handed the edit text itself rather than a copied string.
        UiFactory.addViewDefault(
                content,
                UiFactory.createPrimaryButton(
                        activity,
                        "\u062c\u0633\u062a\u200c\u0648\u062c\u0648",
                        (kotlin.jvm.functions.Function0) new UpdateListener(18, this, searchEditText)
                ),
                0, 8, 4
        );
        ViewGroup row = UiFactory.createHorizontalRow(activity, 16);
        // Each option pairs the value sent to the server with the label shown on its button.
        List typeFilters = AppUtils2.listOf(new StatRow[]{
                new StatRow("all", "\u0647\u0645\u0647 \u0628\u062e\u0634\u200c\u0647\u0627"),
                new StatRow("page", "\u0635\u0641\u062d\u0627\u062a"),
                new StatRow("mosque", "\u0627\u0645\u0627\u06a9\u0646 \u0645\u0630\u0647\u0628\u06cc"),
                new StatRow("ad", "\u0627\u0639\u0644\u0627\u0645\u06cc\u0647\u200c\u0647\u0627"),
                new StatRow("news", "\u0627\u062e\u0628\u0627\u0631")
        });
        List statusFilters = AppUtils2.listOf(new StatRow[]{
                new StatRow("all", "\u0647\u0645\u0647 \u0648\u0636\u0639\u06cc\u062a\u200c\u0647\u0627"),
                new StatRow("pending", "\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u062a\u0623\u06cc\u06cc\u062f"),
                new StatRow("approved", "\u062a\u0623\u06cc\u06cc\u062f\u0634\u062f\u0647"),
                new StatRow("rejected", "\u0631\u062f\u0634\u062f\u0647"),
                new StatRow("spam", "\u0647\u0631\u0632\u0646\u0627\u0645\u0647"),
                new StatRow("deleted", "\u062d\u0630\u0641\u200c\u0634\u062f\u0647")
        });
        // Finds the option whose value equals typeFilter, and its label becomes the type button
        // text. If no option matches, the loop ends and a NoSuchElementException is thrown, for
        // example with typeFilter "video", after pageIndex has already been bumped.
        for (StatRow entry : (List<StatRow>) typeFilters) {
            if (!ObjectUtils.equalsNullSafe(entry.first, this.typeFilter)) continue;
            String label = (String) entry.second;
            String value = this.typeFilter;
            // The button's task gets the full option list, the current value and a
            // PageClickListener tagged 2; the status and sort buttons use 3 and 4.
            StyledButton button = UiFactory.createSecondaryButton(activity, label, (kotlin.jvm.functions.Function1) new PagedContentTask(this, searchEditText, label, typeFilters, value, new PageClickListener(this, 2)));
            // Width 0 with weight 1 and WRAP_CONTENT height makes the type and status buttons
            // split the row evenly.
            row.addView(button, new LinearLayout.LayoutParams(0, -2, 1.0f));
            // Same lookup for statusFilter. The rest of the screen is built inside this match, so
            // only the first matching type and status reach the return.
            for (StatRow entry2 : (List<StatRow>) statusFilters) {
                if (!ObjectUtils.equalsNullSafe(entry2.first, this.statusFilter)) continue;
                String label2 = (String) entry2.second;
                String value2 = this.statusFilter;
                StyledButton button2 = UiFactory.createSecondaryButton(activity, label2, (kotlin.jvm.functions.Function1) new PagedContentTask(this, searchEditText, label2, statusFilters, value2, new PageClickListener(this, 3)));
                LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(0, -2, 1.0f);
                // An 8dp start margin separates the status button from the type button.
                layoutparams.setMarginStart(AppUtils.dp(activity, 8));
                row.addView(button2, layoutparams);
                UiFactory.addViewDefault(content, row, 0, 8, 4);
                // Any sort value other than "newest" shows the second label, so an unknown
                // sortOrder still renders, unlike the type and status lookups.
                String sortLabel = ObjectUtils.equalsNullSafe(this.sortOrder, "newest")
                        ? "\u062c\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646 \u0627\u0628\u062a\u062f\u0627"
                        : "\u0642\u062f\u06cc\u0645\u06cc\u200c\u062a\u0631\u06cc\u0646 \u0627\u0628\u062a\u062f\u0627";
                List sortFilters = AppUtils2.listOf(new StatRow[]{
                        new StatRow("newest", "\u062c\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646 \u0627\u0628\u062a\u062f\u0627"),
                        new StatRow("oldest", "\u0642\u062f\u06cc\u0645\u06cc\u200c\u062a\u0631\u06cc\u0646 \u0627\u0628\u062a\u062f\u0627")
                });
                String value4 = this.sortOrder;
                StyledButton button3 = UiFactory.createSecondaryButton(activity, sortLabel, (kotlin.jvm.functions.Function1) new PagedContentTask(this, searchEditText, sortLabel, sortFilters, value4, new PageClickListener(this, 4)));
                UiFactory.addViewDefault(content, button3, 0, 16, 4);
                // This column holds the loading label and is passed to the response handler along
                // with both option lists.
                loadingLayout = UiFactory.createColumn(activity, 0);
                UiFactory.addViewDefault(content, loadingLayout, 0, 0, 12);
                UiFactory.addViewDefault(loadingLayout, UiFactory.createLabelDefault(activity, "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0638\u0631\u0627\u062a\u2026", 14f, Colors.buttonColor, false, 48), 0, 0, 12);
                // The whole column goes into a scroll container and is shown before the request
                // starts, so the loading label is visible while the request runs.
                navigator.accept(UiFactory.createScrollContainerDefault(activity, content, Colors.titleTextColor, 8));
                SyromexApplication app = SyromexApplication.instance;
                buttonClickListener = AppServices.requester();
                // The query is built from the current fields; the defaults give q "", type all,
                // status all, sort newest, page 1 and per_page 10.
                Map queryParams = MapUtils.mapOf(
                        new StatRow("q", this.query),
                        new StatRow("type", this.typeFilter),
                        new StatRow("status", this.statusFilter),
                        new StatRow("sort", this.sortOrder),
                        new StatRow("page", page),
                        new StatRow("per_page", 10)
                );
                // The handler receives currentPage, which it can compare with isCurrentPage once
                // the response arrives.
                buttonClickListener.enqueue(
                        "GET",
                        "/v1/me/comments",
                        queryParams,
                        null,
                        true,
                        null,
                        new ScreenTaskLambda(
                                this,
                                currentPage,
                                loadingLayout,
                                statusFilters,
                                typeFilters
                        )
                );
                return;
            }
            // Reached when no status option matches statusFilter.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /** Builds the comments list again (after the query or a filter changed). */
    public final void reload() {
        buildContent();
    }
}
