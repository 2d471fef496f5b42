/*
 * Packs eight unrelated callbacks into one Callback class. Each constructor sets kind and stores
 * its six arguments in the generic slots first to sixth, and invoke casts the slots back according
 * to kind. The same slot holds a different type in each kind. Adding or changing a kind therefore
 * means keeping the constructor's slot assignments and the matching case in step, or the casts
 * throw ClassCastException. Any Throwable raised in a case is rethrown unchanged through
 * sneakyThrow, so checked JSON exceptions escape an invoke that declares none.
 */
package unnamed;

import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import ir.syromex.app.GraveProfileActivity;
import ir.syromex.app.MainActivity;
import ir.syromex.app.PasswordResetActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PagedContentTask implements Callback {

    /**
     * Values 0 to 6 have their own case; 7 is handled by the default branch.
     */
    public final int kind;

    /**
     * The meaning depends on kind. It holds the activity for kinds 0, 3, 4 and 6, a callback for
     * kinds 2 and 7, a list for kind 5 and the width holder for kind 1.
     */
    public final Object third;

    public final Object first;

    public final Object fifth;

    public final Object second;

    public final Object sixth;

    public final Object fourth;

    /**
     * Kind 3 handles the API result of a favorite toggle for one button.
     */
    public PagedContentTask(ActionSupplier isActive, FrameLayout button, LoadState favorite, String topic, MainActivity activity, String entityId) {
        this.kind = 3;
        this.first = isActive;
        this.second = button;
        this.sixth = favorite;
        this.fourth = topic;
        this.third = activity;
        this.fifth = entityId;
    }

    /**
     * Kind 5 re-filters the village list from the input text; every slot is passed straight to
     * GraveProfileActivity.filterVillages.
     */
    public PagedContentTask(EditText input, ButtonHolder holder, ArrayList items, ListView listView, GraveProfileActivity activity, TextView emptyView) {
        this.kind = 5;
        this.second = input;
        this.first = holder;
        this.third = items;
        this.fourth = listView;
        this.fifth = activity;
        this.sixth = emptyView;
    }

    /**
     * Kind 0 re-renders a banner list when the query string changes.
     */
    public PagedContentTask(ButtonHolder query, ButtonHolder other, MainActivity activity, String type, String title, List items) {
        this.kind = 0;
        this.first = query;
        this.third = activity;
        this.fourth = type;
        this.second = other;
        this.sixth = items;
        this.fifth = title;
    }

    /**
     * Kind 2 turns a content-page API result into a ContentPageResult. The previous result supplies an
     * error message when the current one has none.
     */
    public PagedContentTask(ContentLoadRequest isActive, FieldInfo info, String key, ContentPageCallback callback, JSONObject page, ApiResult previous) {
        this.kind = 2;
        this.first = isActive;
        this.second = info;
        this.fourth = key;
        this.third = callback;
        this.fifth = page;
        this.sixth = previous;
    }

    /**
     * Kind 1 measures each placeable against its matching child.
     */
    public PagedContentTask(PackedSizeState[] placeables, List children, LayoutHost host, Holder width, Holder height, StepConfig config) {
        this.kind = 1;
        this.first = placeables;
        this.sixth = children;
        this.second = host;
        this.third = width;
        this.fourth = height;
        this.fifth = config;
    }

    /**
     * Kind 6 requests a fresh password-reset code once the cooldown has run out.
     */
    public PagedContentTask(PasswordResetActivity activity, TextView status, ButtonHolder resend, EditTextField codeField, TextView timer, ButtonHolder other) {
        this.kind = 6;
        this.third = activity;
        this.fourth = status;
        this.first = resend;
        this.fifth = codeField;
        this.sixth = timer;
        this.second = other;
    }

    /**
     * Kind 7 opens a single-choice dialog for a filter.
     */
    public PagedContentTask(CommentsFilterBuilder filter, EditText input, String title, List options, String selected, Callback onSelected) {
        this.kind = 7;
        this.first = filter;
        this.second = input;
        this.fourth = title;
        this.sixth = options;
        this.fifth = selected;
        this.third = onSelected;
    }

    /**
     * Kind 4 toggles a favorite. Several constructors take six arguments, and each is told apart
     * only by its parameter types.
     */
    public PagedContentTask(MainActivity activity, LoadState canToggle, ButtonHolder onLocked, LoadState favorite, String type, String entityId) {
        this.kind = 4;
        this.third = activity;
        this.second = canToggle;
        this.first = onLocked;
        this.sixth = favorite;
        this.fourth = type;
        this.fifth = entityId;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (this.kind) {
                case 0: {
                    ButtonHolder query = (ButtonHolder) this.first;
                    MainActivity activity = (MainActivity) this.third;
                    String type = (String) this.fourth;
                    ButtonHolder other = (ButtonHolder) this.second;
                    List items = (List) this.sixth;
                    String title = (String) this.fifth;
                    String value = (String) arg;
                    // Equal strings, including null against null, skip rendering, so repeated
                    // identical values do not rebuild the list.
                    if (!TypefaceCompatBase.equalsNullSafe(query.value, value)) {
                        query.value = value;
                        NavigationHelper.renderBannerList(query, other, activity, type, title, items);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    PackedSizeState[] placeables = (PackedSizeState[]) this.first;
                    List children = (List) this.sixth;
                    LayoutHost host = (LayoutHost) this.second;
                    Holder width = (Holder) this.third;
                    Holder height = (Holder) this.fourth;
                    StepConfig config = (StepConfig) this.fifth;
                    DrawingContext scope = (DrawingContext) arg;
                    int length = placeables.length;
                    int index = 0;
                    // Example: with 3 placeables, children 0 to 2 are read in step. children must
                    // have at least as many entries as placeables, or get throws.
                    for (int i = 0; i < length; i++) {
                        PackedSizeState placeable = placeables[i];
                        LayoutMeasurer2.measureNode(scope, placeable, (LayoutChild) children.get(index), host.getLayoutDirection(), width.value, height.value, config.value);
                        index++;
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    ContentLoadRequest isActive = (ContentLoadRequest) this.first;
                    PayloadAdapter cache = (PayloadAdapter) ((FieldInfo) this.second).cache;
                    String key = (String) this.fourth;
                    ContentPageCallback callback = (ContentPageCallback) this.third;
                    JSONObject page = (JSONObject) this.fifth;
                    ApiResult previous = (ApiResult) this.sixth;
                    ApiResult apiResult = (ApiResult) arg;
                    // When the condition reports inactive, the result is dropped and the callback
                    // is never called.
                    if ((Boolean) isActive.getAsBoolean()) {
                        OkResult ok;
                        if (apiResult instanceof OkResult) {
                            ok = (OkResult) apiResult;
                        } else {
                            ok = null;
                        }
                        Object data;
                        if (ok != null) {
                            data = ok.data;
                        } else {
                            data = null;
                        }
                        // Fresh data is stored as its string form under the key and "supplement",
                        // which is the fallback the next block reads.
                        if (data != null) {
                            cache.putCachedJson(key, "supplement", data.toString());
                        }
                        if (data == null) {
                            String cachedJson = cache.getCachedJson(key, "supplement");
                            if (cachedJson != null) {
                                try {
                                    // Leading whitespace is trimmed before the bracket test.
                                    // Example: "  [ ... ]" parses as a JSONArray and "{ ... }" as
                                    // a JSONObject.
                                    if (StringUtilsKt.startsWithIgnoreCase(StringUtils.trimAll(cachedJson).toString(), "[", false)) {
                                        data = new JSONArray(cachedJson);
                                    } else {
                                        data = new JSONObject(cachedJson);
                                    }
                                } catch (Throwable error) {
                                    // A parse failure is wrapped and then discarded just below, so
                                    // a corrupt cache entry behaves the same as no cache entry.
                                    data = new ResultFailure(error);
                                }
                                if (data instanceof ResultFailure) {
                                    data = null;
                                }
                            } else {
                                data = null;
                            }
                        }
                        ContentPage contentPage = MiscUtils.parseSections(page);
                        // Both the FAQ and law lists are read from data with the same index 0. A
                        // null data leaves both lists as whatever optObjects yields for null.
                        Iterable faqObjects = JsonUtils.optObjects(0, data);
                        ArrayList faqItems = new ArrayList<>(CollectionUtils.sizeOrDefault(faqObjects));
                        for (JSONObject object : (Iterable<JSONObject>) faqObjects) {
                            String question = JsonUtils.firstString(object, new String[]{"question"}, "\u067e\u0631\u0633\u0634");
                            // The answer uses the first key found among short_answer, full_answer
                            // and answer, and is empty when none is present.
                            String answer = JsonUtils.firstString(object, new String[]{"short_answer", "full_answer", "answer"}, "");
                            faqItems.add(new FaqItem(question, answer));
                        }
                        Iterable lawObjects = JsonUtils.optObjects(0, data);
                        ArrayList lawItems = new ArrayList<>(CollectionUtils.sizeOrDefault(lawObjects));
                        for (JSONObject object : (Iterable<JSONObject>) lawObjects) {
                            String title = JsonUtils.firstString(object, new String[]{"fa_title", "title"}, "\u0642\u0627\u0646\u0648\u0646");
                            String content = JsonUtils.firstString(object, new String[]{"content"}, "");
                            lawItems.add(new LawItem(title, content));
                        }
                        ContentLists contentBundle = new ContentLists(faqItems, lawItems);
                        ApiError error;
                        if (apiResult instanceof ApiError) {
                            error = (ApiError) apiResult;
                        } else {
                            error = null;
                        }
                        if (error == null) {
                            // When the current result is not an error, the previous result's error
                            // is reported. So a successful reload still carries an earlier error
                            // message, and message is null only when neither is an ApiError.
                            if (previous instanceof ApiError) {
                                error = (ApiError) previous;
                            } else {
                                error = null;
                            }
                        }
                        String message = error != null ? error.message : null;
                        callback.onResult(new ContentPageResult(contentPage, contentBundle, message));
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    ActionSupplier isActive = (ActionSupplier) this.first;
                    FrameLayout button = (FrameLayout) this.second;
                    LoadState favorite = (LoadState) this.sixth;
                    String topic = (String) this.fourth;
                    MainActivity activity = (MainActivity) this.third;
                    String entityId = (String) this.fifth;
                    ApiResult apiResult = (ApiResult) arg;
                    // The button is re-enabled whatever the outcome, but only while the supplier
                    // still reports active.
                    if ((Boolean) isActive.get()) {
                        button.setEnabled(true);
                        if (apiResult instanceof OkResult) {
                            // The favorite flag is flipped locally on success, without reading any
                            // state back from the response.
                            favorite.value ^= true;
                            TypefaceCompatBase.updateFavoriteView(button, favorite, entityId);
                            if (topic != null) {
                                // The notification dialog appears only when a topic was supplied,
                                // and it receives the new flag value.
                                BannerUtils.showNotificationDialog(activity, topic, favorite.value);
                            }
                        } else {
                            // Any result that is not an OkResult is read as an ApiError for its
                            // message.
                            AppUiHelpers.showToast(activity, ((ApiError) apiResult).message);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    MainActivity mainActivity = (MainActivity) this.third;
                    LoadState canToggle = (LoadState) this.second;
                    ButtonHolder onLocked = (ButtonHolder) this.first;
                    LoadState favorite = (LoadState) this.sixth;
                    String type = (String) this.fourth;
                    String entityId = (String) this.fifth;
                    View view = (View) arg;
                    // The checks run in a fixed order: offline users go to login, locked items run
                    // the optional onLocked action, and only then is a request sent.
                    if (!CeremonyHelper.getAppSettings().isOnline()) {
                        AppUiHelpers.navigateRequiringLogin(mainActivity, mainActivity.getCurrentDestination());
                    } else if (!canToggle.value) {
                        ActionSupplier action = (ActionSupplier) onLocked.value;
                        if (action != null) {
                            action.get();
                        }
                    } else if (view.isEnabled()) {
                        view.setEnabled(false);
                        ResultHandler handler = new ResultHandler(favorite, view, mainActivity);
                        if (favorite.value) {
                            ApiClient2 apiClient = mainActivity.getSessionHolder();
                            // Each path segment is percent-encoded. Example: type "t" and id "a b"
                            // give "/v1/favorites/t/a%20b".
                            apiClient.delete("/v1/favorites/" + Uri.encode(type) + "/" + Uri.encode(entityId), null, true, handler);
                        } else {
                            ApiClient2 apiClient = mainActivity.getSessionHolder();
                            JSONObject body = new JSONObject().put("type", type).put("entity_id", entityId);
                            RegexUtils.postJson(apiClient, "/v1/favorites", body, true, handler, 8);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    GraveProfileActivity.filterVillages((EditText) this.second, (ButtonHolder) this.first, (ArrayList) this.third, (ListView) this.fourth, (GraveProfileActivity) this.fifth, (TextView) this.sixth);
                    return Unit.INSTANCE;
                }
                case 6: {
                    PasswordResetActivity passwordResetActivity = (PasswordResetActivity) this.third;
                    TextView status = (TextView) this.fourth;
                    ButtonHolder resend = (ButtonHolder) this.first;
                    EditTextField codeField = (EditTextField) this.fifth;
                    TextView timer = (TextView) this.sixth;
                    ButtonHolder other = (ButtonHolder) this.second;
                    // Nothing happens while the reset cooldown still has time left; a result of
                    // zero or less means the cooldown has run out.
                    if (AdMakerHelpers2.getRemainingResetMillis(passwordResetActivity) <= 0L) {
                        status.setTextColor(ResourceIds.buttonColor);
                        status.setText("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u06a9\u062f \u062a\u0627\u0632\u0647\u2026");
                        Object resendButton = resend.value;
                        // The resend button must already be set in its holder; if not,
                        // throwUninitialized names "resend" and the code never goes on to the
                        // cast.
                        if (resendButton == null) {
                            TypefaceCompatBase.throwUninitialized("resend");
                            throw null;
                        }
                        ((Button) resendButton).setEnabled(false);
                        Object resendButton2 = resend.value;
                        if (resendButton2 == null) {
                            TypefaceCompatBase.throwUninitialized("resend");
                            throw null;
                        }
                        ((Button) resendButton2).setText("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644\u2026");
                        // Each request takes a new id from the activity's shared counter, and the
                        // id is handed to the continuation along with the views it updates.
                        long requestId = ((AtomicLong) passwordResetActivity.sessionStore.counter).incrementAndGet();
                        ServiceHolder2 serviceHolder2 = (ServiceHolder2) passwordResetActivity.secondaryLazy.getValue();
                        String mobile = passwordResetActivity.getFlowState().mobile;
                        ActionContinuation actionContinuation = new ActionContinuation(passwordResetActivity, requestId, resend, status, codeField, timer, other);
                        ApiGateway apiGateway = serviceHolder2.loader;
                        JSONObject body = new JSONObject().put("mobile", mobile);
                        RegexUtils.postJson(apiGateway, "/v1/auth/password/reset/request", body, false, new CallbackWrapper(actionContinuation, 2), 8);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    CommentsFilterBuilder filter = (CommentsFilterBuilder) this.first;
                    EditText input = (EditText) this.second;
                    String title = (String) this.fourth;
                    List options = (List) this.sixth;
                    String selected = (String) this.fifth;
                    Callback onSelected = (Callback) this.third;
                    Editable text = input.getText();
                    String current;
                    if (text != null) {
                        current = text.toString();
                    } else {
                        current = null;
                    }
                    // A null editor text is treated as empty, and the stored query is trimmed.
                    filter.query = StringUtils.trim(current != null ? current : "").toString();
                    MainActivity mainActivity = filter.activity;
                    AlertDialogBuilder builder = new AlertDialogBuilder(mainActivity);
                    DialogParams params = (DialogParams) builder.params;
                    params.title = title;
                    ArrayList labels = new ArrayList<>(CollectionUtils.sizeOrDefault(options));
                    Iterator iterator = options.iterator();
                    while (iterator.hasNext()) {
                        labels.add((String) ((StatRow) iterator.next()).second);
                    }
                    CharSequence[] items = (CharSequence[]) labels.toArray(new String[0]);
                    // index of the currently selected option, or -1 when none matches
                    int checked = 0;
                    // Finds the index of the first option whose key equals selected. Example: keys
                    // a, b, c with selected "b" give 1. A key matching none leaves checked at -1.
                    Iterator optionIterator = options.iterator();
                    while (true) {
                        if (!optionIterator.hasNext()) {
                            checked = -1;
                            break;
                        }
                        if (TypefaceCompatBase.equalsNullSafe(((StatRow) optionIterator.next()).first, selected)) {
                            break;
                        }
                        checked++;
                    }
                    // The choice listener gets onSelected, the options and the filter, so it can
                    // map a picked index back to an option.
                    FilterChoiceListener listener = new FilterChoiceListener(onSelected, options, filter, 4);
                    params.items = items;
                    params.onClickListener = listener;
                    params.checkedItem = checked;
                    params.singleChoice = true;
                    // The negative button has no listener, so it only closes the dialog.
                    builder.setNegativeButton("\u0627\u0646\u0635\u0631\u0627\u0641", null);
                    builder.show();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // The original Throwable is rethrown as it is, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (e.g. JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown with its real type
        // and javac does not require a throws clause at the call site.
        throw (T) thrown;
    }
}
