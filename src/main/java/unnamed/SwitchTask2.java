/*
 * Bundles a case number with two objects so that one ActionSupplier class can stand for many
 * unrelated small actions. execute switches on caseId and casts receiver and argument to the types
 * that case expects, then acts on them. The actions include launching screens, dismissing dialogs,
 * navigating, rebuilding layouts, releasing listeners, validating and posting a ticket, and
 * building a province picker. Almost every case returns VoidValue.INSTANCE; cases 11 and 20 return
 * a computed value instead. All three fields are final and set only in the constructor, so running
 * the same task again repeats the same action on the same objects.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.text.Editable;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.BannerMakerActivity;
import ir.syromex.app.MainActivity;
import ir.syromex.app.OnboardingActivity;
import ir.syromex.app.TicketComposeActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one of several small actions, chosen by {@code caseId}, on a receiver and an argument.
 */
public final class SwitchTask2 implements Supplier, android.view.View.OnClickListener {
    /**
     * Selects the branch of execute; any value outside 0 to 25 runs the default branch.
     */
    public final int caseId;
    /**
     * Its runtime type depends on caseId, and each branch casts it directly, so an object of the
     * wrong type throws ClassCastException when the task runs rather than when it is built.
     */
    public final Object receiver;
    /**
     * The second input of the chosen case; as with receiver, its expected type is fixed by caseId
     * and checked only by the cast in execute.
     */
    public final Object argument;

    /**
     * Performs no checks; a mismatch between caseId and the two objects only shows up when execute
     * runs.
     */
    public SwitchTask2(int caseId, Object receiver, Object argument) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Every case casts receiver and argument before use, so the pairing of case number and object
     * types must stay in step with whoever builds these tasks.
     */
    @Override
    public final Object execute() {
        switch (this.caseId) {
            case 0: {
                MainActivity activity = (MainActivity) this.receiver;
                Integer deceasedId = (Integer) this.argument;
                // Opens the ad maker in digital mode and passes the deceased id as an int extra;
                // unboxing a null argument would throw NullPointerException here.
                Intent intent = new Intent(activity, AdMakerActivity.class).putExtra("ad_type", "digital")
                        .putExtra("renewal_deceased_id", deceasedId.intValue());
                // The intent goes through the activity's cropLauncher, so any result is
                // delivered to whatever handler that launcher was registered with.
                activity.cropLauncher.launch(intent);
                return VoidValue.INSTANCE;
            }
            case 1: {
                LayoutHolder layoutHolder = (LayoutHolder) this.receiver;
                DrawTarget drawTarget = (DrawTarget) this.argument;
                // Replaces the stored layout handle with a new one built from a snapshot of the
                // owner's state, the target's layout direction and the target itself; the previous
                // handle is simply overwritten.
                layoutHolder.layoutHandle = layoutHolder.layoutFactory.create(drawTarget.owner.state.snapshot(), drawTarget.getLayoutDirection(), drawTarget);
                return VoidValue.INSTANCE;
            }
            case 2:
                ((Callback) this.receiver).onResult((String) this.argument);
                return VoidValue.INSTANCE;
            case 3: {
                Dialog dialog = (Dialog) this.receiver;
                BannerMakerActivity activity = (BannerMakerActivity) this.argument;
                dialog.dismiss();
                // The dialog is dismissed before the back action runs, so the back handling never
                // acts while the dialog is still showing.
                BannerActions.onBackPressed(activity);
                return VoidValue.INSTANCE;
            }
            case 4: {
                ActionSupplier action = (ActionSupplier) this.receiver;
                BannerMakerActivity activity = (BannerMakerActivity) this.argument;
                // The wrapped action runs first, and the logo geometry is applied afterwards so it
                // reflects whatever that action changed.
                action.execute();
                BannerUiHelpers.applyLogoGeometry(activity);
                return VoidValue.INSTANCE;
            }
            case 5: {
                BannerMakerActivity bannerMakerActivity = (BannerMakerActivity) this.receiver;
                CategoryItem item = (CategoryItem) this.argument;
                // A preview is shown only while no submission is in progress; during a submit the
                // tap is ignored.
                if (!bannerMakerActivity.isSubmitting()) {
                    ObfuscatedHelpers.showBannerPreview(bannerMakerActivity, item);
                }
                return VoidValue.INSTANCE;
            }
            case 6: {
                ConstraintWatcher watcher = (ConstraintWatcher) this.receiver;
                StatePair stateAndListener = (StatePair) this.argument;
                AbstractStateHolder abstractStateHolder = watcher.stateHolder;
                // Removal and the emptiness check share the holder's lock, so no other thread can
                // add a listener between them.
                synchronized (abstractStateHolder.lock) {
                    // release runs only when this call actually removed the pair and left the set
                    // empty; removing a pair that was not present returns false and never triggers
                    // a second release.
                    if (abstractStateHolder.listeners.remove(stateAndListener) && abstractStateHolder.listeners.isEmpty()) {
                        abstractStateHolder.release();
                    }
                }
                return VoidValue.INSTANCE;
            }
            case 7: {
                WorkCancelTask workCancelTask = (WorkCancelTask) this.receiver;
                UUID id = (UUID) this.argument;
                // The cancel work runs inside one database transaction through TaskRunnable case
                // 3, with the same task and id.
                workCancelTask.database.runInTransaction(new TaskRunnable(3, workCancelTask, id));
                // Rescheduling happens only after runInTransaction has returned, so the schedulers
                // are handed work as it stands after the cancel.
                WorkSchedulers.rescheduleEligibleWork(workCancelTask.processor, workCancelTask.database, workCancelTask.schedulers);
                return VoidValue.INSTANCE;
            }
            case 8: {
                AdMakerActivity adMaker = (AdMakerActivity) this.receiver;
                Spinner spinner = (Spinner) this.argument;
                Object selectedItem = spinner.getSelectedItem();
                // Anything that is not a CategoryItem, including a null selection, leaves the
                // current category id in place.
                CategoryItem selectedCategory = selectedItem instanceof CategoryItem ? (CategoryItem) selectedItem : null;
                adMaker.setCategoryId(selectedCategory != null ? selectedCategory.id : adMaker.getCategoryId());
                // The phase is looked up for the ceremony at the current index in the draft; if
                // that index is out of range the list lookup throws.
                CategoryItem phase = AdHelper.findAdById(adMaker, (AdMakerCeremonyDraftState) adMaker.getDraftState().ceremonies.get(adMaker.getCeremonyIndex()));
                // When no phase is found, the id already stored on the draft ceremony is kept.
                adMaker.setPhaseId(phase != null ? phase.id : ((AdMakerCeremonyDraftState) adMaker.getDraftState().ceremonies.get(adMaker.getCeremonyIndex())).phaseId);
                String title = phase != null ? phase.label : null;
                if (title == null) {
                    title = "";
                }
                // The title comes from the phase label, then from the label of the category whose
                // id matches, then falls back to empty. For example, with no phase and category id
                // 5, an item with id 5 supplies its label.
                if (StringUtils.isEmpty(title)) {
                    // Fall back to the label of the selected category
                    CategoryItem match = null;
                    for (Object item : adMaker.categoryOptions) {
                        // The comparison uses the id just set above, so the label matches the new
                        // selection, or the old id when nothing valid was selected.
                        if (((CategoryItem) item).id == adMaker.getCategoryId()) {
                            match = (CategoryItem) item;
                            break;
                        }
                    }
                    String label = match != null ? match.label : null;
                    title = label != null ? label : "";
                }
                adMaker.setCeremonyTitle(title);
                // Runs after the title is set, so the refreshed ceremony view already shows it.
                AdMakerState.updateCurrentCeremony(adMaker);
                return VoidValue.INSTANCE;
            }
            case 9: {
                AdMakerActivity adMaker = (AdMakerActivity) this.receiver;
                // Same steps as case 8, except the selection is read from a SearchableSpinner.
                SearchableSpinner categorySpinner = (SearchableSpinner) this.argument;
                Object selectedItem = categorySpinner.getSelectedItem();
                CategoryItem selectedCategory = selectedItem instanceof CategoryItem ? (CategoryItem) selectedItem : null;
                adMaker.setCategoryId(selectedCategory != null ? selectedCategory.id : adMaker.getCategoryId());
                CategoryItem phase = AdHelper.findAdById(adMaker, (AdMakerCeremonyDraftState) adMaker.getDraftState().ceremonies.get(adMaker.getCeremonyIndex()));
                adMaker.setPhaseId(phase != null ? phase.id : ((AdMakerCeremonyDraftState) adMaker.getDraftState().ceremonies.get(adMaker.getCeremonyIndex())).phaseId);
                String title = phase != null ? phase.label : null;
                if (title == null) {
                    title = "";
                }
                if (StringUtils.isEmpty(title)) {
                    // Fall back to the label of the selected category
                    CategoryItem match = null;
                    for (Object item : adMaker.categoryOptions) {
                        if (((CategoryItem) item).id == adMaker.getCategoryId()) {
                            match = (CategoryItem) item;
                            break;
                        }
                    }
                    String label = match != null ? match.label : null;
                    title = label != null ? label : "";
                }
                adMaker.setCeremonyTitle(title);
                AdMakerState.updateCurrentCeremony(adMaker);
                return VoidValue.INSTANCE;
            }
            case 10:
                ((CloseClickHandler) this.receiver).onClose((RequestState) this.argument);
                return VoidValue.INSTANCE;
            case 11: {
                ComposerHolder holder = (ComposerHolder) this.receiver;
                Object record = this.argument;
                CompositionState composer = holder.composer;
                SlotStore slotTable = composer.slotTable;
                // The result defaults to an empty collection; it stays empty when the composer is
                // not recording or the record is never found.
                Collection collection = EmptyItems.EMPTY;
                if (composer.recording) {
                    // Find the first group whose node or slot holds the record
                    SlotLocation location = null;
                    // The reader is closed in the finally block whatever happens, including when
                    // the search breaks out early.
                    SlotCursor openReader = slotTable.openReader();
                    try {
                        search:
                        for (int group = 0; group < slotTable.size; ) {
                            if (openReader.isNodeAt(group)) {
                                Object node = openReader.getObjectAt(group);
                                // A match is either the object itself or the value held inside a
                                // WrappedValue; a null location slot means the group's node
                                // matched rather than one of its slots.
                                if (node == record || (node instanceof WrappedValue ? ((WrappedValue) node).value : null) == record) {
                                    location = new SlotLocation(group, null);
                                    break;
                                }
                            }
                            int[] groups = openReader.groups;
                            int dataIndex = SlotIndexes.dataIndex(groups, group);
                            int nextGroup = group + 1;
                            // Each group takes five ints, and the fifth int of the next group
                            // gives where its data starts, so the difference is this group's slot
                            // count. For example, with dataIndex 10 and a next entry of 13, slots
                            // 0 to 2 are checked. The last group uses the reader's total slotCount
                            // instead.
                            int slotCount = (nextGroup < openReader.groupCount ? groups[nextGroup * 5 + 4] : openReader.slotCount) - dataIndex;
                            for (int slot = 0; slot < slotCount; slot++) {
                                Object value = openReader.getSlot(group, slot);
                                if (value == record || (value instanceof WrappedValue ? ((WrappedValue) value).value : null) == record) {
                                    location = new SlotLocation(group, slot);
                                    // The labelled break leaves both loops at the first matching
                                    // slot, so earlier groups and slots win.
                                    break search;
                                }
                            }
                            group = nextGroup;
                        }
                    } finally {
                        openReader.close();
                    }
                    if (location != null) {
                        int group = location.group;
                        Object slot = location.slot;
                        Collection path;
                        if (!composer.recording) {
                            path = EmptyItems.EMPTY;
                        } else {
                            // Walk from the found group up to the root, collecting each step
                            SlotCursor pathReader = slotTable.openReader();
                            try {
                                SlotVisitor visitor = new SlotPathCollector(pathReader);
                                // parent and anchor are fetched one level ahead so each step can
                                // move up without re-reading the group it just left.
                                int parent = pathReader.parent(group);
                                GroupAnchor anchor = pathReader.anchor(group);
                                while (group >= 0) {
                                    pathReader.table.markGroup(group);
                                    // The first visit passes the found slot index, or null for a
                                    // node match; every later visit passes the anchor of the child
                                    // group that was just left.
                                    visitor.visit(null, slot);
                                    if (parent >= 0) {
                                        GroupAnchor parentAnchor = pathReader.anchor(parent);
                                        int grandParent = pathReader.parent(parent);
                                        GroupAnchor previousAnchor = anchor;
                                        anchor = parentAnchor;
                                        group = parent;
                                        parent = grandParent;
                                        slot = previousAnchor;
                                        continue;
                                    }
                                    // With no parent left, group becomes negative and the loop
                                    // ends after visiting the root.
                                    group = parent;
                                    slot = anchor;
                                }
                                path = (ArrayList) visitor.result;
                            } finally {
                                pathReader.close();
                            }
                        }
                        // The collected path is placed ahead of the still-empty default
                        // collection, and that becomes the return value.
                        collection = CollectionHelpers.concat(path, collection);
                    }
                }
                return collection;
            }
            case 12:
                ((Callback) this.receiver).onResult((FetchResult) this.argument);
                return VoidValue.INSTANCE;
            case 13: {
                ButtonHolder resolvedHolder = (ButtonHolder) this.receiver;
                LocalInput input = (LocalInput) this.argument;
                // Stores the value read from the input, with LocalDefaults supplying defaults,
                // into the holder's element field for later use, as in case 14.
                resolvedHolder.value = ProvinceUtils.readLocal(input, LocalDefaults.INSTANCE);
                return VoidValue.INSTANCE;
            }
            case 14: {
                MainActivity activity = (MainActivity) this.receiver;
                ButtonHolder local = (ButtonHolder) this.argument;
                // element must hold a String here, or the cast throws; its text is parsed into the
                // time filter of an ADS route that is only reached through a login check.
                AppUiHelpers.navigateRequiringLogin(activity, new AppRoute(ContentType.ADS, null, ProvinceUtils.parseTimeFilter((String) local.value), 2));
                return VoidValue.INSTANCE;
            }
            case 15: {
                OnboardingActivity activity = (OnboardingActivity) this.receiver;
                List cities = (List) this.argument;
                // The open flag is cleared before the picker is built.
                activity.setCityProvinceOpen(false);
                LinearLayout dlgLayout = AppUiHelpers.createVerticalLayout(activity, 0);
                dlgLayout.setBackgroundColor(Palette.background);
                // Padding is 16 dp at the sides and 8 dp on top, with none at the bottom because
                // the list carries its own bottom padding.
                dlgLayout.setPadding(AppUiHelpers.dpToPx(activity, 16), AppUiHelpers.dpToPx(activity, 8), AppUiHelpers.dpToPx(activity, 16), 0);
                LinearLayout header = AppUiHelpers.createVerticalLayout(activity, 0);
                AppUtils2.addErrorContent(activity, header, "\u0627\u0646\u062a\u062e\u0627\u0628 \u0627\u0633\u062a\u0627\u0646",
                        "\u0628\u0631\u0627\u06cc \u0645\u0634\u0627\u0647\u062f\u0647 \u0648 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0647\u0631\u0647\u0627\u060c \u0627\u0633\u062a\u0627\u0646 \u0631\u0627 \u0644\u0645\u0633 \u06a9\u0646\u06cc\u062f",
                        true);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header is full width and
                // only as tall as its content.
                dlgLayout.addView(header, new LinearLayout.LayoutParams(-1, -2));
                TextView search = AppUiHelpers.createEditText(activity,
                        "\u062c\u0633\u062a\u200c\u0648\u062c\u0648\u06cc \u0627\u0633\u062a\u0627\u0646", 0, 0, 14);
                // The search field starts with the saved draft; this happens before the text
                // watcher is attached, so restoring it triggers no filtering.
                search.setText(activity.getCitySearchDraft());
                LinearLayout.LayoutParams searchParams = new LinearLayout.LayoutParams(-1, AppUiHelpers.dpToPx(activity, 40));
                searchParams.bottomMargin = AppUiHelpers.dpToPx(activity, 8);
                dlgLayout.addView(search, searchParams);
                FrameLayout listFrame = new FrameLayout(activity);
                ListView list = new ListView(activity);
                list.setDividerHeight(AppUiHelpers.dpToPx(activity, 6));
                // The divider is a plain shape in the background colour, so the 6 dp dividers read
                // as gaps between rows.
                GradientDrawable divider = new GradientDrawable();
                divider.setColor(Palette.background);
                list.setDivider(divider);
                // With clipToPadding off, rows scroll into the 12 dp bottom padding instead of
                // being cut at its edge.
                list.setClipToPadding(false);
                list.setPadding(0, 0, 0, AppUiHelpers.dpToPx(activity, 12));
                list.setVerticalScrollBarEnabled(true);
                list.setContentDescription("\u0641\u0647\u0631\u0633\u062a \u0627\u0633\u062a\u0627\u0646\u200c\u0647\u0627");
                TextView empty = AppUiHelpers.createTextView(activity,
                        "\u0627\u0633\u062a\u0627\u0646\u06cc \u0628\u0627 \u0627\u06cc\u0646 \u0646\u0627\u0645 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f.",
                        13.0f, Palette.textColor, 17, false);
                // 8 is View.GONE; the empty message stays hidden until filtering finds no match.
                empty.setVisibility(8);
                listFrame.addView(list, new FrameLayout.LayoutParams(-1, -1));
                listFrame.addView(empty, new FrameLayout.LayoutParams(-1, -1));
                // Height 0 with weight 1 makes the list frame fill whatever height remains below
                // the header and search field.
                dlgLayout.addView(listFrame, new LinearLayout.LayoutParams(-1, 0, 1.0f));
                ItemSelectAdapter adapter = new ItemSelectAdapter(0, 24, activity, "\u0627\u0633\u062a\u0627\u0646");
                list.setAdapter(adapter);
                // Every later edit to the search field refilters the cities through the watcher,
                // which shares the same adapter, list and empty view.
                search.addTextChangedListener(new CityFilterWatcher(activity, cities, adapter, list, empty));
                list.setOnItemClickListener(new CityItemClickListener(adapter, activity));
                // Applies the saved draft once by hand, since the watcher did not see the text set
                // earlier.
                ScreenHelpers.filterCityList(cities, adapter, list, empty, activity.getCitySearchDraft());
                AppUtils2.setupWindowInsets(activity, dlgLayout);
                return VoidValue.INSTANCE;
            }
            case 16: {
                MainActivity activity = (MainActivity) this.receiver;
                OrderTarget entry = (OrderTarget) this.argument;
                // Opens the ORDERS route for this entry's order id with no filter.
                AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.ORDERS, entry.orderId, null, 4));
                return VoidValue.INSTANCE;
            }
            case 17: {
                Dialog dialog = (Dialog) this.receiver;
                ActivityActionTask onConfirm = (ActivityActionTask) this.argument;
                // The dialog closes before the confirm action runs, so that action starts with the
                // dialog already gone.
                dialog.dismiss();
                onConfirm.execute();
                return VoidValue.INSTANCE;
            }
            case 18: {
                CommentsFilterBuilder filterBuilder = (CommentsFilterBuilder) this.receiver;
                Editable text = ((EditTextField) this.argument).getText();
                String query = text != null ? text.toString() : null;
                // A missing text becomes an empty query, and surrounding whitespace is trimmed
                // before it is stored.
                filterBuilder.query = StringUtils.trim(query == null ? "" : query).toString();
                // Any change to the query resets paging to the first page before reload.
                filterBuilder.page = 1;
                filterBuilder.reload();
                return VoidValue.INSTANCE;
            }
            case 19: {
                PreferKeys preferKeys = (PreferKeys) this.receiver;
                ConnectionInfo result = (ConnectionInfo) this.argument;
                Object[] keys = preferKeys.keys;
                long[] controls = preferKeys.controls;
                // Each long in controls holds eight one-byte slot controls. lastGroup is the
                // length minus two, so arrays shorter than two longs skip the scan entirely.
                int lastGroup = controls.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long control = controls[group];
                        // A control byte below 0x80 marks an occupied slot; skip groups with none
                        if ((((~control) << 7) & control & -9187201950435737472L) != -9187201950435737472L) {
                            // This gives 8 slots for every group before lastGroup and 7 for
                            // lastGroup itself. For example, with lastGroup 1, group 0 gives ~(-1)
                            // = 0, so 8, and group 1 gives ~0 = -1, whose top bit makes 7.
                            int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slotsInGroup; slot++) {
                                if ((255L & control) < 128L) {
                                    // Slot s of group g maps to keys index g*8+s, and each
                                    // occupied slot's key is passed to accept.
                                    result.accept(keys[(group << 3) + slot]);
                                }
                                // Shifting right by eight brings the next slot's byte into the
                                // lowest position for the check above.
                                control >>= 8;
                            }
                            // Only lastGroup has fewer than eight slots, so this ends the scan
                            // after it has been read.
                            if (slotsInGroup != 8) {
                                break;
                            }
                        }
                        // Also ends the scan when lastGroup was skipped as having no occupied
                        // slots.
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                return VoidValue.INSTANCE;
            }
            case 20: {
                DateParser persianDateCleaner = (DateParser) this.receiver;
                CharSequence input = (CharSequence) this.argument;
                Matcher matcher = persianDateCleaner.pattern.matcher(input);
                // Searches from index 0 of the input and returns whatever RegexHelpers.find
                // produces, not VoidValue.
                return RegexHelpers.find(matcher, 0, input);
            }
            case 21: {
                MainActivity mainActivity = (MainActivity) this.receiver;
                String itemId = ((CartLine) this.argument).id;
                // An empty item id does nothing at all: no counter change, no button update and no
                // dialog.
                if (!StringUtils.isEmpty(itemId)) {
                    ((AtomicLong) mainActivity.requestSequence.counter).incrementAndGet();
                    TextView payButton = (TextView) mainActivity.getContentLayout().findViewWithTag("cart-pay");
                    if (payButton != null) {
                        // The pay button, found by its tag, is enabled only while the view model
                        // still holds items; if no view carries the tag, this step is skipped.
                        payButton.setEnabled(!mainActivity.getKtViewModel().getItems().isEmpty());
                    }
                    AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(mainActivity);
                    DialogParams params = (DialogParams) dialogBuilder.params;
                    params.title = "\u062d\u0630\u0641 \u0627\u0632 \u0633\u0628\u062f";
                    params.message = "\u0627\u06cc\u0646 \u0645\u0648\u0631\u062f \u0627\u0632 \u0633\u0628\u062f \u062e\u0631\u06cc\u062f \u062d\u0630\u0641 \u0634\u0648\u062f\u061f";
                    // The negative button has no listener, so it only closes the dialog. The item
                    // id goes to the positive button's listener, so nothing is removed here.
                    dialogBuilder.setNegativeButton("\u0627\u0646\u0635\u0631\u0627\u0641", null);
                    dialogBuilder.setPositiveButton("\u062d\u0630\u0641", new ActionClickListener(mainActivity, itemId, 0));
                    dialogBuilder.show();
                }
                return VoidValue.INSTANCE;
            }
            case 22:
                // Opens the route held by the request state.
                ServiceRoutes.openServiceRoute((MainActivity) this.receiver, ((RequestState) this.argument).route);
                return VoidValue.INSTANCE;
            case 23: {
                WorkConstraintsLauncher launcher = (WorkConstraintsLauncher) this.receiver;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.argument;
                // The shared registry is changed only under its lock, so removal and unregistering
                // are not interleaved with other listeners.
                synchronized (NetworkCallbackRegistry.lock) {
                    Map map = NetworkCallbackRegistry.listeners;
                    map.remove(launcher);
                    // The shared callback is dropped once the last listener is gone
                    if (map.isEmpty()) {
                        LogFactory.getLogger().debug(ConstraintTags.TAG, "NetworkRequestConstraintController unregister shared callback");
                        connectivityManager.unregisterNetworkCallback(NetworkCallbackRegistry.sharedCallback);
                        // The network fields and the registered flag are cleared so a later
                        // registration starts from a blank state.
                        NetworkCallbackRegistry.currentNetwork = null;
                        NetworkCallbackRegistry.lastNetwork = null;
                        NetworkCallbackRegistry.registered = false;
                    }
                }
                return VoidValue.INSTANCE;
            }
            case 24: {
                TicketComposeActivity activity = (TicketComposeActivity) this.receiver;
                LazyValue apiClient = activity.apiClientLazy;
                TextView statusView = (TextView) this.argument;
                // A submit already in progress makes the whole click a no-op.
                if (!(Boolean) activity.submittingDelegate.getValue(TicketComposeActivity.$$delegatedProperties[4], activity)) {
                    Object selectedItem = activity.getDepartmentSpinner().getSelectedItem();
                    CategoryItem selectedDepartment = selectedItem instanceof CategoryItem ? (CategoryItem) selectedItem : null;
                    // No department selection yields 0, which the department check below rejects.
                    int departmentId = selectedDepartment != null ? selectedDepartment.id : 0;
                    Editable subjectText = activity.getSubjectInput().getText();
                    String subjectRaw = subjectText != null ? subjectText.toString() : null;
                    String subject = StringUtils.trim(subjectRaw == null ? "" : subjectRaw).toString();
                    Editable contentText = activity.getContentInput().getText();
                    String contentRaw = contentText != null ? contentText.toString() : null;
                    String content = StringUtils.trim(contentRaw == null ? "" : contentRaw).toString();
                    TextInputContainer cancelAction = activity.subjectLayout;
                    if (cancelAction == null) {
                        // throwUninitialized always throws; the throw null that follows only
                        // satisfies the compiler.
                        PropertyErrors.throwUninitialized("subjectLayout");
                        throw null;
                    }
                    // Both field errors and the status text are cleared first, so only the failure
                    // found on this attempt is shown.
                    cancelAction.setError(null);
                    TextInputContainer cancelAction2 = activity.contentLayout;
                    if (cancelAction2 == null) {
                        PropertyErrors.throwUninitialized("contentLayout");
                        throw null;
                    }
                    cancelAction2.setError(null);
                    statusView.setText("");
                    Uri attachment = activity.getAttachment();
                    // The attachment is validated only when one is set; a null result marks a set
                    // but unusable attachment.
                    AttachmentInfo validateAttachment = attachment != null ? ScreenHelpers.validateAttachment(activity, attachment, true) : null;
                    // Checks run in a fixed order and only the first failure is reported:
                    // department, subject length 3 to 200, content length 3 to 5000, then the
                    // attachment. For example, a subject of two characters sets the subject error
                    // and moves focus there.
                    if (departmentId <= 0) {
                        statusView.setText("\u062f\u067e\u0627\u0631\u062a\u0645\u0627\u0646 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.");
                    } else if (subject.length() < 3) {
                        TextInputContainer cancelAction3 = activity.subjectLayout;
                        if (cancelAction3 == null) {
                            PropertyErrors.throwUninitialized("subjectLayout");
                            throw null;
                        }
                        cancelAction3.setError("\u0645\u0648\u0636\u0648\u0639 \u062d\u062f\u0627\u0642\u0644 \u0628\u0627\u06cc\u062f \u0633\u0647 \u062d\u0631\u0641 \u0628\u0627\u0634\u062f.");
                        activity.getSubjectInput().requestFocus();
                    } else if (subject.length() > 200) {
                        TextInputContainer cancelAction4 = activity.subjectLayout;
                        if (cancelAction4 == null) {
                            PropertyErrors.throwUninitialized("subjectLayout");
                            throw null;
                        }
                        cancelAction4.setError("\u0645\u0648\u0636\u0648\u0639 \u062d\u062f\u0627\u06a9\u062b\u0631 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u062f \u06f2\u06f0\u06f0 \u062d\u0631\u0641 \u0628\u0627\u0634\u062f.");
                        activity.getSubjectInput().requestFocus();
                    } else if (content.length() < 3) {
                        TextInputContainer cancelAction5 = activity.contentLayout;
                        if (cancelAction5 == null) {
                            PropertyErrors.throwUninitialized("contentLayout");
                            throw null;
                        }
                        cancelAction5.setError("\u0634\u0631\u062d \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062d\u062f\u0627\u0642\u0644 \u0628\u0627\u06cc\u062f \u0633\u0647 \u062d\u0631\u0641 \u0628\u0627\u0634\u062f.");
                        activity.getContentInput().requestFocus();
                    } else if (content.length() > 5000) {
                        TextInputContainer cancelAction6 = activity.contentLayout;
                        if (cancelAction6 == null) {
                            PropertyErrors.throwUninitialized("contentLayout");
                            throw null;
                        }
                        cancelAction6.setError("\u0634\u0631\u062d \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u062d\u062f\u0627\u06a9\u062b\u0631 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u062f \u06f5\u06f0\u06f0\u06f0 \u062d\u0631\u0641 \u0628\u0627\u0634\u062f.");
                        activity.getContentInput().requestFocus();
                    } else if (activity.getAttachment() != null && validateAttachment == null) {
                        statusView.setText("\u067e\u06cc\u0648\u0633\u062a \u0630\u062e\u06cc\u0631\u0647\u200c\u0634\u062f\u0647 \u062f\u06cc\u06af\u0631 \u0645\u0639\u062a\u0628\u0631 \u06cc\u0627 \u0642\u0627\u0628\u0644\u200c\u062e\u0648\u0627\u0646\u062f\u0646 \u0646\u06cc\u0633\u062a\u061b \u0641\u0627\u06cc\u0644 \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.");
                    } else {
                        // Marking the activity as submitting here is what makes repeated clicks
                        // return at the guard above.
                        activity.submittingDelegate.setValue(TicketComposeActivity.$$delegatedProperties[4], Boolean.TRUE);
                        activity.getSubmitButton().setEnabled(false);
                        activity.getSubmitButton().setText("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644\u2026");
                        statusView.setTextColor(ResourceIds.buttonColor);
                        statusView.setText("\u062f\u0631 \u062d\u0627\u0644 \u062b\u0628\u062a \u062a\u06cc\u06a9\u062a\u2026");
                        // The counter is incremented once per real submission, and the new value
                        // is handed to the callback.
                        long incrementAndGet = ((AtomicLong) activity.sequenceCounter.value).incrementAndGet();
                        Uri uri = activity.getAttachment();
                        if (uri == null) {
                            ResultHolder resultHolder = (ResultHolder) apiClient.getValue();
                            TicketSubmitCallback callback = new TicketSubmitCallback(activity, incrementAndGet, statusView, 0);
                            JSONObject body;
                            try {
                                body = new JSONObject().put("subject", subject).put("department_id", departmentId)
                                        .put("content", content);
                            } catch (JSONException ex) {
                                // Sends the checked JSONException on unchanged through
                                // rethrowUnchecked.
                                throw rethrowUnchecked(ex);
                            }
                            // The idempotency key is built from the exact JSON body, so an
                            // identical resubmission gives the same key source.
                            resultHolder.result.postJson("/v1/tickets", body, true,
                                    new IdempotencyKey("ticket-create", body.toString()), callback);
                        } else if (validateAttachment == null) {
                            activity.submittingDelegate.setValue(TicketComposeActivity.$$delegatedProperties[4], Boolean.FALSE);
                            activity.getSubmitButton().setEnabled(true);
                            activity.getSubmitButton().setText("\u0627\u0631\u0633\u0627\u0644 \u062a\u06cc\u06a9\u062a");
                            statusView.setTextColor(ResourceIds.errorTextColor);
                            statusView.setText("\u067e\u06cc\u0648\u0633\u062a \u062f\u06cc\u06af\u0631 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0646\u06cc\u0633\u062a\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u0622\u0646 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.");
                        } else {
                            CancellableCall cancellableCall = activity.pendingRequest;
                            if (cancellableCall != null) {
                                // Any earlier pending upload is cancelled before a new one starts,
                                // and pendingRequest is then replaced with the new call.
                                cancellableCall.cancel();
                            }
                            ResultHolder resultHolder = (ResultHolder) apiClient.getValue();
                            UploadPart uploadPart = new UploadPart("attachment", uri, validateAttachment.filename, validateAttachment.mimeType, 8388608L);
                            TicketSubmitCallback callback = new TicketSubmitCallback(activity, incrementAndGet, statusView, 1);
                            // The key source joins department, subject, content, file name, size
                            // and MIME type with '|', for example 4|Login|Cannot sign
                            // in|a.png|2048|image/png.
                            StringBuilder idempotencySource = new StringBuilder();
                            idempotencySource.append(departmentId);
                            idempotencySource.append('|');
                            idempotencySource.append(subject);
                            idempotencySource.append('|');
                            idempotencySource.append(content);
                            idempotencySource.append('|');
                            idempotencySource.append(validateAttachment.filename);
                            idempotencySource.append('|');
                            idempotencySource.append(validateAttachment.size);
                            idempotencySource.append('|');
                            idempotencySource.append(validateAttachment.mimeType);
                            activity.pendingRequest = resultHolder.result.postMultipart("/v1/tickets",
                                    CollectionSupport.mapOf(new FormField("subject", subject), new FormField("department_id", String.valueOf(departmentId)), new FormField("content", content)),
                                    AppUtils2.listOf(uploadPart),
                                    new IdempotencyKey("ticket-create", idempotencySource.toString()), callback);
                        }
                    }
                }
                return VoidValue.INSTANCE;
            }
            case 25:
                // Starts the update for the given request from this activity.
                UpdateManager.startUpdate((Activity) this.receiver, (UpdateRequest) this.argument);
                return VoidValue.INSTANCE;
            default: {
                // Every caseId outside 0 to 25 ends up here, with the update request as receiver
                // and the dialog as argument.
                UpdateRequest updateRequest = (UpdateRequest) this.receiver;
                Dialog dialog = (Dialog) this.argument;
                // The update is skipped before the dialog is dismissed.
                UpdateManager.skipUpdate(updateRequest);
                dialog.dismiss();
                return VoidValue.INSTANCE;
            }
        }
    }

    /** Rethrows a checked exception without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the checked exception leaves
        // without wrapping. The declared return type only lets callers write throw; the method
        // never returns.
        throw (T) thrown;
    }

    /** As a button's click listener (the continue button of a new ceremony): runs the action. */
    @Override
    public final void onClick(android.view.View view) {
        execute();
    }
}
