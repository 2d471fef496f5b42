/*
 * Dispatches on kind to one of many small deferred actions. Each action reads its inputs from the
 * untyped fields target, primary and secondary, which the constructors set once. invoke casts
 * those fields to whatever the chosen branch expects and runs it. Most branches act only through
 * side effects and return UnitValue.INSTANCE, while cases 2 and 12 return a computed value. A kind
 * must always be paired with fields of the types its branch casts to, or invoke fails with
 * ClassCastException. Any throwable raised inside is rethrown as it is, through sneakyThrow.
 * Kind 13 is the bottom bar tab's semantics block instead (invoke with a receiver).
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import ir.syromex.app.AccountActivity;
import ir.syromex.app.BannerMakerActivity;
import ir.syromex.app.MainActivity;
import ir.syromex.app.OnboardingActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicLong;

public final class ActivityTask implements ActionSupplier, Callback {
   /**
    * Picks the branch in invoke. Kinds 0 to 12 have their own cases, and any other value runs the
    * default navigation branch.
    */
   public final int kind;
   /**
    * The meaning of target, primary and secondary changes with kind; each case casts them to the
    * types it needs.
    */
   public final Object target;
   public final Object primary;
   public final Object secondary;

   /**
    * Always builds kind 11, the request-failed screen. The argument order differs from the field
    * order, so secondary receives the message and primary the retry action.
    */
   public ActivityTask(OnboardingActivity target, String secondary, ActionSupplier primary) {
      this.kind = 11;
      this.target = target;
      this.secondary = secondary;
      this.primary = primary;
   }

   /**
    * Returns whatever the selected branch produces. That is null from case 2 when there are no
    * bounds, a list from case 12, and UnitValue.INSTANCE from every other branch that returns.
    */
   @Override
   public final Object invoke() {
      try {
         int kind = this.kind;
         // Starts empty so that, in case 9, a missing password text counts as blank rather than
         // null.
         String password = "";
         // Holds the same value as View.GONE; case 10 uses it to hide the password section.
         int gone = 8;
         String passwordText = null;
         // Case 2 returns this unchanged when there is nothing to bring into view, so its result
         // is null in that case.
         Object result = null;
         UnitValue unit = UnitValue.INSTANCE;
         Object secondary = this.secondary;
         Object primary = this.primary;
         Object target = this.target;
         switch (kind) {
            case 0:
               {
                  AccountActivity activity = (AccountActivity) target;
                  AttachGuard guard = (AttachGuard) primary;
                  String text = (String) secondary;
                  // Posts an ActivityTask2 of kind 1 to the UI thread, so its work runs there
                  // whichever thread calls invoke.
                  activity.runOnUiThread(new ActivityTask2(guard, activity, text, 1));
                  return unit;
               }
            case 1:
               {
                  BannerMakerActivity activity = (BannerMakerActivity) target;
                  Dialog dialog = (Dialog) primary;
                  ActionSupplier onConfirmed = (ActionSupplier) secondary;
                  // The dialog stays open until a destination has been chosen; until then only the
                  // error message is shown.
                  if (activity.selectedAd == null) {
                     BannerUtils.showError(activity,
                           "\u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u0645\u0646\u062a\u0634\u0631\u0634\u062f\u0647 \u0645\u0642\u0635\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.");
                  } else {
                     // The dialog is dismissed and the keyboard hidden before onConfirmed runs, so
                     // the continuation starts with the dialog already closed.
                     dialog.dismiss();
                     CommonUtils.hideKeyboard(activity);
                     onConfirmed.invoke();
                  }
                  return unit;
               }
            case 2:
               {
                  BringIntoViewNode bringNode = (BringIntoViewNode) target;
                  // Computes the rectangle to bring into view from the coordinates and provider. A
                  // null result means there is nothing to do.
                  Bounds bounds = BringIntoViewNode.computeDestination(bringNode, (NodeCoordinates) primary, (IndexedProvider) secondary);
                  if (bounds != null) {
                     ScrollIntoViewNode scrollNode = bringNode.scrollNode;
                     // A viewport size of zero means the scroll node has not been placed yet, and
                     // the check fails with that message.
                     if (JsonUtils.sizeEquals(scrollNode.viewportSize, 0L)) {
                        Preconditions2.failCheck("Expected BringIntoViewRequester to not be used before parents are placed.");
                     }
                     // Flipping both packed sign bits negates the offset.
                     result = bounds.translate(scrollNode.relocationDistance(bounds, scrollNode.viewportSize) ^ 0x8000000080000000L);
                  }
                  return result;
               }
            case 3:
               {
                  ComposeSession session = (ComposeSession) target;
                  ComponentHolder changes = (ComponentHolder) primary;
                  SlotStore slots = (SlotStore) secondary;
                  // Temporarily installs the given changes and slot store on the session. It
                  // clears groupCounts and pendingGroups while they are swapped out, then puts
                  // everything back in reverse order. Every exit from this branch is a throw, and
                  // each exit restores the saved fields before propagating.
                  ChangeRecorder recorder = session.changeRecorder;
                  ComponentHolder previousChanges = recorder.changes;
                  SlotStore previousSlots;
                  int[] previousCounts;
                  GroupMap previousGroups;
                  Throwable failure;
                  Throwable outerFailure;
                  // Every path restores the previous state and then propagates the failure.
                  restore: {
                     boolean wasEnabled;
                     try {
                        // The changes are swapped first, so a failure during the later swaps only
                        // needs recorder.changes put back, which the outer catch does.
                        recorder.changes = changes;
                        previousSlots = session.slotStore;
                        previousCounts = session.groupCounts;
                        previousGroups = session.pendingGroups;
                        // Cleared so that the swapped-in slot store starts without the group state
                        // of the previous one.
                        session.groupCounts = null;
                        session.pendingGroups = null;
                        try {
                           session.slotStore = slots;
                           wasEnabled = recorder.enabled;
                        } catch (Throwable thrown) {
                           failure = thrown;
                           break restore;
                        }
                     } catch (Throwable thrown) {
                        outerFailure = thrown;
                        recorder.changes = previousChanges;
                        throw outerFailure;
                     }
                     try {
                        // Recording is switched off for the inner step; the catch below puts the
                        // previous enabled flag back before the throwable moves on.
                        recorder.enabled = false;
                        throw null;
                     } catch (Throwable thrown) {
                        try {
                           recorder.enabled = wasEnabled;
                           throw thrown;
                        } catch (Throwable rethrown) {
                           failure = rethrown;
                        }
                     }
                  }
                  try {
                     // The slot store and group state come back before recorder.changes, undoing
                     // the swaps in the reverse of the order they were made.
                     session.slotStore = previousSlots;
                     session.groupCounts = previousCounts;
                     session.pendingGroups = previousGroups;
                     throw failure;
                  } catch (Throwable thrown) {
                     outerFailure = thrown;
                  }
                  recorder.changes = previousChanges;
                  throw outerFailure;
               }
            case 4:
               {
                  ScrollIntoViewNode node = (ScrollIntoViewNode) target;
                  FloatHolder holder = (FloatHolder) primary;
                  Interpolator2 animator = (Interpolator2) secondary;
                  // Resumes queued view requests from the newest end for as long as their bounds
                  // fit the viewport. It stops at the first one that does not fit.
                  RequestQueue queue = node.requests;
                  // Resumes the pending requests that are already visible, newest first.
                  while (true) {
                     ItemVector items = (ItemVector) queue.items;
                     int size = items.size;
                     if (size == 0) {
                        break;
                     }
                     if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                     }
                     size--;
                     // The request at the end of the vector is peeked at, not removed. It is
                     // removed only after its bounds are known to fit.
                     Bounds bounds = (Bounds) ((ViewRequest) items.content[size]).boundsProvider.invoke();
                     // Null bounds do not stop the loop, so such a request is resumed as if it
                     // already fitted.
                     if (bounds == null ? false : !node.fitsInViewport(bounds, node.viewportSize)) {
                        break;
                     }
                     ItemVector current = (ItemVector) queue.items;
                     ((ViewRequest) current.removeAt(current.size - 1)).continuation.resume(unit);
                  }
                  // Stops following the focused child once its bounds fit inside the current
                  // viewport.
                  if (node.trackingFocusedChild) {
                     Bounds focused = node.focusedChildBounds();
                     if (focused != null && node.fitsInViewport(focused, node.viewportSize)) {
                        node.trackingFocusedChild = false;
                     }
                  }
                  // The scroll delta goes into the caller's holder instead of being returned; this
                  // branch itself returns UnitValue.INSTANCE.
                  holder.value = ScrollIntoViewNode.computeScrollDelta(node, animator);
                  return unit;
               }
            case 5:
               {
                  View view = (LinearLayout) target;
                  CeremonyMapPanel panel = (CeremonyMapPanel) primary;
                  String ceremonyId = (String) secondary;
                  // Focusability acts as the gate here: a view that is not focusable ignores the
                  // tap and opens no detail.
                  if (view.isFocusable()) {
                     panel.openCeremonyDetail(ceremonyId);
                  }
                  return unit;
               }
            case 6:
               {
                  Activity activity = (MainActivity) target;
                  UpdateLink link = (UpdateLink) primary;
                  String dataString = (String) secondary;
                  // Clears the saved update links only when the link that was handled is still the
                  // latest saved one.
                  if (link != null && CommonUtils.areEqual(ScreenHelpers.latestUpdateLink(activity), link)) {
                     ScreenHelpers.saveUpdateLinks(activity, EmptyItemList.INSTANCE);
                  }
                  Intent intent = activity.getIntent();
                  // The data is cleared only if the current intent still carries dataString, so a
                  // newer intent that arrived since is left alone. A copy of the intent with null
                  // data replaces it.
                  if (CommonUtils.areEqual(intent != null ? intent.getDataString() : null, dataString)) {
                     activity.setIntent(new Intent(activity.getIntent()).setData(null));
                  }
                  return unit;
               }
            case 7:
               {
                  AttachGuard registered = (AttachGuard) primary;
                  ConnectivityManager manager = (ConnectivityManager) target;
                  ConstraintNetworkCallback callback = (ConstraintNetworkCallback) secondary;
                  // Unregisters only when the guard shows the callback was registered.
                  // ConnectivityManager rejects unregistering a callback it does not know.
                  if (registered.value) {
                     LogFactory.get().debug(WorkConstraintsLauncher.TAG, "NetworkRequestConstraintController unregister callback");
                     manager.unregisterNetworkCallback(callback);
                  }
                  return unit;
               }
            case 8:
               {
                  OnboardingActivity activity = (OnboardingActivity) target;
                  CityListItem province = (CityListItem) primary;
                  ArrayList cities = (ArrayList) secondary;
                  // Builds the city picker sub-screen for the chosen province: a padded vertical
                  // layout with a header, then either an empty-state message or a searchable list.
                  activity.setSubScreen(true);
                  LinearLayout layout = AppUiHelpers.createVerticalLayout(activity, 0);
                  int background = ThemeColors.background;
                  layout.setBackgroundColor(background);
                  layout.setPadding(AppUiHelpers.dpToPx(activity, 16), AppUiHelpers.dpToPx(activity, 8), AppUiHelpers.dpToPx(activity, 16), 0);
                  LinearLayout header = AppUiHelpers.createVerticalLayout(activity, 0);
                  AppUtils2.addErrorContent(activity, header,
                        RegexUtils.concat("\u0634\u0647\u0631\u0647\u0627\u06cc \u0627\u0633\u062a\u0627\u0646 ", province.name),
                        "\u0634\u0647\u0631 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f",
                        true);
                  layout.addView(header);
                  // With no cities there is only a message and a button back to the province list
                  // (action 27), and no search field.
                  if (cities.isEmpty()) {
                     AppUiHelpers.addTextWithBottomMargin(activity, layout,
                           AppUiHelpers.createTextView(activity,
                           "\u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u0627\u0633\u062a\u0627\u0646 \u0647\u0646\u0648\u0632 \u0634\u0647\u0631\u06cc \u062f\u0631 \u062f\u06cc\u062a\u0627\u0628\u06cc\u0633 \u062b\u0628\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.",
                           13.0F, ThemeColors.mutedText, 17, false), 12, 4);
                     AppUiHelpers.addTextWithBottomMargin(activity, layout,
                           AppUiHelpers.createOutlineButton(activity,
                           "\u0628\u0627\u0632\u06af\u0634\u062a \u0628\u0647 \u0627\u0633\u062a\u0627\u0646\u200c\u0647\u0627",
                           new ActivityAction(activity, 27)), 0, 12);
                     AppUtils2.setupWindowInsets(activity, layout);
                  } else {
                     TextView view = AppUiHelpers.createEditText(activity,
                           "\u062c\u0633\u062a\u200c\u0648\u062c\u0648\u06cc \u0634\u0647\u0631", 0, 0, 14);
                     // -1 is MATCH_PARENT, so the search field spans the full width at a fixed
                     // 40dp height, with an 8dp gap below it.
                     LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, AppUiHelpers.dpToPx(activity, 40));
                     params.bottomMargin = AppUiHelpers.dpToPx(activity, 8);
                     layout.addView(view, params);
                     ListView listView = new ListView(activity);
                     listView.setDividerHeight(AppUiHelpers.dpToPx(activity, 6));
                     // The divider is a plain drawable in the background colour, so the 6dp gaps
                     // between rows look empty.
                     GradientDrawable drawable = new GradientDrawable();
                     drawable.setColor(background);
                     listView.setDivider(drawable);
                     // The adapter is built with the stored selected_city_id, so the city chosen
                     // before can be marked when the list is shown.
                     ItemSelectAdapter adapter = new ItemSelectAdapter(ScreenHelpers.readIntPref(activity, "selected_city_id"), 24, activity, "\u0634\u0647\u0631");
                     listView.setAdapter(adapter);
                     listView.setOnItemClickListener(new CityClickListener(adapter, activity, province));
                     // Each edit to the search field filters the adapter against the full cities
                     // list held by the watcher.
                     view.addTextChangedListener(new SearchTextWatcher(1, adapter, cities));
                     // Fills the list with an empty query before the user types anything.
                     ScreenHelpers.filterList(adapter, cities, "");
                     // A zero height with weight 1 lets the list take the space left between the
                     // search field and the back button.
                     layout.addView(listView, new LinearLayout.LayoutParams(-1, 0, 1.0F));
                     AppUiHelpers.addTextWithBottomMargin(activity, layout,
                           AppUiHelpers.createOutlineButton(activity,
                           "\u0628\u0627\u0632\u06af\u0634\u062a \u0628\u0647 \u0641\u0647\u0631\u0633\u062a \u0627\u0633\u062a\u0627\u0646\u200c\u0647\u0627",
                           new ActivityAction(activity, 28)), 10, 4);
                     AppUtils2.setupWindowInsets(activity, layout);
                  }
                  return unit;
               }
            case 9:
               {
                  OnboardingActivity activity = (OnboardingActivity) target;
                  EditText usernameInput = (EditText) primary;
                  EditText passwordInput = (EditText) secondary;
                  // A null Editable turns into an empty username, so trimming below never sees
                  // null.
                  Editable usernameText = usernameInput.getText();
                  String username;
                  if (usernameText != null) {
                     username = usernameText.toString();
                  } else {
                     username = null;
                  }
                  if (username == null) {
                     username = "";
                  }
                  Editable passwordEditable = passwordInput.getText();
                  if (passwordEditable != null) {
                     passwordText = passwordEditable.toString();
                     result = passwordText;
                  }
                  // The password stays the empty string unless the field returned text.
                  if (result != null) {
                     password = passwordText;
                  }
                  // The identifier is trimmed and its digits converted to English digits before
                  // checking. For example, input with spaces around it and non-English digits
                  // becomes a bare English-digit string.
                  String identifier = PersianInputUtils.toEnglishDigits(StringUtils.trim(username).toString());
                  // Both the identifier and the password must be non-blank; otherwise only a toast
                  // is shown and no request is sent.
                  if (!StringUtils.isBlank(identifier) && !StringUtils.isBlank(password)) {
                     // Each login attempt takes a new id from the activity's shared counter, and
                     // the result callback receives that id with the attempt.
                     long requestId = ((AtomicLong) activity.requestCounter.value).incrementAndGet();
                     AppUtils2.showLoading(activity, "\u062f\u0631 \u062d\u0627\u0644 \u0648\u0631\u0648\u062f\u2026");
                     ((AuthRequestSender) activity.authSender.getValue()).sendAuthRequest(new LoginRequest(identifier, password), new LoginResultCallback(activity, requestId, 0));
                  } else {
                     AppUiHelpers.showToastIfActive(activity,
                           "\u0634\u0646\u0627\u0633\u0647 \u0648 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
                  }
                  return unit;
               }
            case 10:
               {
                  AttachGuard passwordMode = (AttachGuard) primary;
                  View passwordSection = (LinearLayout) target;
                  ButtonHolder toggleHolder = (ButtonHolder) secondary;
                  // Flips the mode. When switching into password mode the section is shown (0 is
                  // View.VISIBLE), and when switching out it is hidden.
                  boolean wasPasswordMode = passwordMode.value;
                  passwordMode.value = !wasPasswordMode;
                  passwordSection.setVisibility(!wasPasswordMode ? 0 : gone);
                  Object toggle = toggleHolder.value;
                  // A toggle view that was never assigned causes throwUninitialized to be called
                  // instead of setting text.
                  if (toggle == null) {
                     CommonUtils.throwUninitialized("passwordToggle");
                     throw null;
                  }
                  ((TextView) toggle)
                        .setText(passwordMode.value
                        ? "\u0648\u0631\u0648\u062f \u0628\u0627 \u06a9\u062f \u067e\u06cc\u0627\u0645\u06a9\u06cc"
                        : "\u0648\u0631\u0648\u062f \u0628\u0627 \u0631\u0645\u0632 \u062b\u0627\u0628\u062a");
                  return unit;
               }
            case 11:
               {
                  OnboardingActivity activity = (OnboardingActivity) target;
                  String message = (String) secondary;
                  ActionSupplier retry = (ActionSupplier) primary;
                  // The message screen is returned as a pair: first is the root layout and second
                  // is the container the action buttons go into.
                  CityItem screen = ActivityHelper2.createMessageScreen(activity,
                        "\u0627\u0646\u062c\u0627\u0645 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f",
                        ServiceUtils.fallbackMessage(message), null, 0, 60);
                  LinearLayout root = (LinearLayout) screen.first;
                  LinearLayout actions = (LinearLayout) screen.second;
                  // The retry button calls the supplied retry action, and the outline button below
                  // it goes to onboarding step 8.
                  AppUiHelpers.addViewWithDefaults(activity, actions,
                        AppUiHelpers.createFilledButton(activity, "\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647",
                        new ActionClickListener(4, retry)), 40, 22, 16);
                  AppUiHelpers.addViewWithHeight(activity, actions, AppUiHelpers.createOutlineButton(activity, "\u0628\u0627\u0632\u06af\u0634\u062a", new OnboardingStepSupplier(activity, 8)),
                        40, 10, 20);
                  // The root is wrapped in a scroll view before insets are set up, so long
                  // messages can scroll.
                  AppUtils2.setupWindowInsets(activity, AppUiHelpers.wrapInScrollView(activity, root));
                  return unit;
               }
            case 12:
               {
                  AnchorNode anchor = (AnchorNode) target;
                  NodeCursor cursor = (NodeCursor) primary;
                  GapProvider gaps = (GapProvider) secondary;
                  // Given an anchor, the cursor first moves by the distance from its current
                  // position to the anchor's index.
                  if (anchor != null) {
                     cursor.advance(cursor.indexOf(anchor) - cursor.position);
                  }
                  // Gathers the nodes from the cursor position; the first node's start, or null,
                  // decides where the gaps begin.
                  List nodes = NavigationHelpers.collectNodesInRange(cursor, null, cursor.position, null);
                  GapRange firstNode = (GapRange) ListUtils.firstOrNull(nodes);
                  Integer start;
                  if (firstNode != null) {
                     start = firstNode.start;
                  } else {
                     start = null;
                  }
                  List gapList = gaps.gapsFrom(start);
                  // With a start and at least one gap, the last gap is dropped and a range ending
                  // at start is put first. For example, gaps [g1, g2, g3] with start 5 become
                  // [GapRange(null, 5), g1, g2].
                  if (start != null && !gapList.isEmpty()) {
                     GapRange lastGap = (GapRange) ListUtils.last(gapList);
                     List rest = ListUtils.dropLast(gapList);
                     lastGap.getClass();
                     gapList = ListUtils.plus(AppUtils2.listOf(new GapRange(null, start)), rest);
                  }
                  // Returns the nodes followed by the gap ranges, in that order.
                  return ListUtils.plus(nodes, gapList);
               }
            default:
               {
                  MainActivity activity = (MainActivity) target;
                  AppRoute route = (AppRoute) primary;
                  ActionSupplier onShown = (ActionSupplier) secondary;
                  // Navigates first. onShown then runs only if the activity actually landed on the
                  // route and is neither finishing nor destroyed.
                  AppUiHelpers.navigateClearingHistory(activity, route);
                  if (CommonUtils.areEqual(activity.getCurrentDestination(), route) && !activity.isFinishing() && !activity.isDestroyed()) {
                     onShown.invoke();
                  }
                  return unit;
               }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * primary is typed as AttachGuard, which suits kinds 0, 7 and 10, whose branches cast primary
    * to that type.
    */
   public ActivityTask(AttachGuard primary, Object target, Object secondary, int kind) {
      this.kind = kind;
      this.primary = primary;
      this.target = target;
      this.secondary = secondary;
   }

   /**
    * Always builds kind 3, which swaps the session's changes and slot store; token is not kept.
    */
   public ActivityTask(ComposeSession target, ComponentHolder primary, SlotStore secondary, CompositionToken token) {
      this.kind = 3;
      this.target = target;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * General form for any kind; the caller must supply field types that match that kind's branch.
    */
   public ActivityTask(Object target, Object primary, Object secondary, int kind) {
      this.kind = kind;
      this.target = target;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * Kind 13, the semantics of a bottom bar tab (ContentLambda kind 1): described by its label,
    * its click hands the tab's code to the bar's callback.
    */
   public ActivityTask(String label, boolean current, Callback onClick, int code) {
      this(label, current, ActionSupplier.of(() -> onClick.invoke(code)), 13);
   }

   /** Kind 13 on a semantics receiver: the tab's label and click action. */
   @Override
   public final Object invoke(Object receiver) {
      SemanticsUtils.setLabel(receiver, target);
      ((SemanticsReceiver) receiver).set(SemanticsActionKeys.onClick, new ActionEntry(null, new ActionLambda(1, (ActionSupplier) secondary)));
      return UnitValue.INSTANCE;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T is erased, so the original throwable is thrown without wrapping.
      // The return type only lets callers write throw.
      throw (T) thrown;
   }
}
