/*
 * Packs five unrelated two-argument callbacks into one class, picked by the selector field, with
 * three untyped references cast per branch. Branch 0 filters and enriches a fetched ad list by
 * city before handing it to the BinaryFunction in ref1, branch 1 composes a service tile, branch 2
 * reconciles a drag position, branch 3 fills a comment list in an open dialog, and any other
 * selector advances a float by a fling step. Every branch returns the same kotlin.Unit.INSTANCE value, so callers
 * get no branch-specific result.
 */
package unnamed;

import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class CallbackDispatcher implements BinaryFunction {
    /**
     * Picks the branch in invoke: 0 to 3 have their own cases, and every other value falls to the
     * default fling branch.
     */
    public final int selector;

    /**
     * Held untyped and cast on each call, so a reference of the wrong type for the selector fails
     * with a ClassCastException only when invoke runs.
     */
    public final Object ref1;
    public final Object ref2;
    public final Object ref3;

    // Always dispatches to the service tile branch, whatever selector is passed.
    public CallbackDispatcher(RequestState ref1, Modifier2 ref2, ActionSupplier ref3, int selector) {
        this.selector = 1;
        this.ref1 = ref1;
        this.ref2 = ref2;
        this.ref3 = ref3;
    }

    // The restart of FormScreens.ServiceTileContent: the tile, its modifier and click, and the
    // caller's changed flags (restarts pass changed | 1); it is the service tile branch too.
    public CallbackDispatcher(ServiceItem item, UiModifier modifier, kotlin.jvm.functions.Function0<?> onClick, int changed) {
        this((Object) item, (Object) modifier, (Object) onClick, 1);
    }

    public CallbackDispatcher(Object ref1, Object ref2, Object ref3, int selector) {
        this.selector = selector;
        this.ref1 = ref1;
        this.ref2 = ref2;
        this.ref3 = ref3;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object first, Object second) {
        switch (this.selector) {
            case 0:
                Set filterCityIds = (Set) this.ref2;
                ApiGateway repo = (ApiGateway) this.ref3;
                List list = (List) first;
                ApiError error = (ApiError) second;
                // getClass serves as a null check: a null list throws here before any filtering.
                list.getClass();
                // Gives up only when an error came back and the list is empty; for example, an
                // error together with three ads still goes on to use those ads.
                if (error == null || !list.isEmpty()) {
                    if (filterCityIds.isEmpty()) {
                        // With no city filter the whole list gets banner templates, and the
                        // SwitchTask with code 12 is built from the original callback and error.
                        AdBannerUtils.attachBannerTemplates(repo, list, new SwitchTask(12, (BinaryFunction) this.ref1, error));
                    } else {
                        // Collects ads whose city value, read from the three keys with 0 as
                        // default, is above zero; the next loop takes exactly the rest, so every
                        // ad lands in one of the two lists.
                        ArrayList adsWithCity = new ArrayList();
                        for (Object obj : list) {
                            String[] strArr = {"city_id", "ceremony_city_id", "place_city_id"};
                            if (JsonUtils.getInt((JSONObject) obj, strArr, 0) > 0) {
                                adsWithCity.add(obj);
                            }
                        }
                        ArrayList adsWithoutCity = new ArrayList();
                        for (Object obj2 : list) {
                            String[] strArr2 = {"city_id", "ceremony_city_id", "place_city_id"};
                            if (JsonUtils.getInt((JSONObject) obj2, strArr2, 0) <= 0) {
                                adsWithoutCity.add(obj2);
                            }
                        }
                        ConcurrentHashMap concurrentHashMap = AdBannerUtils.cache;
                        List filtered = AdBannerUtils.filterByCityIds(adsWithCity, filterCityIds);
                        // If every ad had a city, nothing more is fetched and the filtered list
                        // goes straight to template attachment.
                        if (adsWithoutCity.isEmpty()) {
                            AdBannerUtils.attachBannerTemplates(repo, filtered, new SwitchTask(12, (BinaryFunction) this.ref1, error));
                        } else {
                            HashSet usedIds = new HashSet();
                            // Ads without a city go to fetchAdsForCities, starting at index 0 with
                            // an empty id set and a fresh ButtonHolder, together with the filter
                            // ids as a list and the ads already filtered.
                            AdBannerUtils.fetchAdsForCities(0, error, repo, (BinaryFunction) this.ref1, new ButtonHolder(), adsWithoutCity, usedIds, CollectionUtils.toList(filterCityIds), filtered);
                        }
                    }
                } else {
                    ((BinaryFunction) this.ref1).invoke(hj0.d, error);
                }
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                return unit;
            case 1:
                if (this.ref1 instanceof ServiceItem) {
                    ((Integer) second).getClass();
                    FormScreens.Companion.ServiceTileContent((ServiceItem) this.ref1, (UiModifier) this.ref2, (kotlin.jvm.functions.Function0) this.ref3, (UiComposer) first, 1);
                    return kotlin.Unit.INSTANCE;
                }
                u10 composer = (u10) first;
                ((Integer) second).getClass();
                AppUiHelper2.ServiceTileContent((RequestState) this.ref1, (Modifier2) this.ref2, (ActionSupplier) this.ref3, composer, AppHelpers3.interleaveBits(1));
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                return unit2;
            case 2:
                SpacingState rememberDirectionalOptOutAwareScrollConnection = (SpacingState) this.ref1;
                qx1 longRef = (qx1) this.ref2;
                StatusView topEdgeWidget = (StatusView) this.ref3;
                JsonArrayHolder prev = (JsonArrayHolder) first;
                PackedOffset dragEnd = (PackedOffset) second;
                // Reads the current drag start, 0L when none is provided, and compares it with the
                // start that longRef.d kept from the previous call.
                long currentDragStart = CompositionProviders.currentOf(rememberDirectionalOptOutAwareScrollConnection).orDefault(0L);
                if (!PackedOffset.areEqual(currentDragStart, longRef.d)) {
                    // The delta is taken before longRef.d is overwritten below; for example, a
                    // stored start A and a current start B move position by B minus A, the same
                    // amount the start moved.
                    long delta = PackedOffset.minus(currentDragStart, longRef.d);
                    rememberDirectionalOptOutAwareScrollConnection.position = PackedOffset.plus(rememberDirectionalOptOutAwareScrollConnection.position, delta);
                }
                longRef.d = currentDragStart;
                JsonUtils.updateStatus(topEdgeWidget, prev, rememberDirectionalOptOutAwareScrollConnection.position);
                ValueMapper2 consumer = rememberDirectionalOptOutAwareScrollConnection.listener;
                if (consumer != null) {
                    // The listener is optional; when present it is resumed with the drag end's
                    // packed value.
                    consumer.resume(new TimestampedEvent(dragEnd.packedValue));
                }
                kotlin.Unit unit3 = kotlin.Unit.INSTANCE;
                return unit3;
            case 3:
                CommentsFilterBuilder commentsFilterBuilder = (CommentsFilterBuilder) this.ref1;
                Dialog commentForm = (ActivityContext) this.ref2;
                LinearLayout ctx = (LinearLayout) this.ref3;
                List results = (List) first;
                ApiError data = (ApiError) second;
                results.getClass();
                // Skips all UI work unless the builder reports active and the dialog is still
                // showing, so results that arrive after the dialog closed change nothing.
                if ((Boolean) commentsFilterBuilder.isActive.invoke() && commentForm.isShowing()) {
                    ctx.removeAllViews();
                    if (data != null) {
                        // Any error shows one fixed message label instead of the results, even
                        // when results is non-empty.
                        TextView label = UiFactory.createLabelDefault(commentsFilterBuilder.activity, "\u062f\u0631\u06cc\u0627\u0641\u062a \u067e\u0627\u0633\u062e\u200c\u0647\u0627 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f.", 14.0f, ResourceIds.buttonColor, false, 48);
                        UiFactory.addViewDefault(ctx, label, 0, 0, 12);
                    } else {
                        for (Object obj3 : results) {
                            String author = JsonUtils.getString((JSONObject) obj3, new String[]{"author_name"}, "");
                            if (StringUtils.isNullOrBlank(author)) {
                                author = "\u06a9\u0627\u0631\u0628\u0631";
                            }
                            TextView nameLabel = UiFactory.createLabelDefault(commentsFilterBuilder.activity, author, 14.0f, ResourceIds.accentColorInt, true, 32);
                            UiFactory.addViewDefault(ctx, nameLabel, 0, 8, 4);
                            // Each comment adds two rows: the author name in the accent colour,
                            // then its content, with an empty string when content is missing.
                            TextView contentLabel = UiFactory.createLabelDefault(commentsFilterBuilder.activity, JsonUtils.getString((JSONObject) obj3, new String[]{"content"}, ""), 15.0f, ResourceIds.iconColor, false, 48);
                            UiFactory.addViewDefault(ctx, contentLabel, 0, 16, 4);
                        }
                    }
                }
                kotlin.Unit unit4 = kotlin.Unit.INSTANCE;
                return unit4;
            default:
                ox1 floatRef = (ox1) this.ref1;
                FloatSpline floatSpline = (FloatSpline) this.ref2;
                OverscrollFlinger overscrollFlinger = (OverscrollFlinger) this.ref3;
                float velocity = ((Float) first).floatValue();
                ((Float) second).getClass();
                // The fling duration comes from the gap between the incoming value and the float
                // already accumulated in floatRef.d, in normalized units.
                long duration = floatSpline.durationFor(floatSpline.normalize(velocity - floatRef.d));
                FloatSpline overscroll = overscrollFlinger.state;
                // The fling result is denormalized and normalized again before it is added, so
                // floatRef.d accumulates in the same normalized scale as the duration input.
                float calibratedScrollDelta = floatSpline.normalize(floatSpline.denormalize(overscroll.computeFling(overscroll.velocity, duration, 1)));
                floatRef.d += calibratedScrollDelta;
                kotlin.Unit unit5 = kotlin.Unit.INSTANCE;
                return unit5;
        }
    }
}
