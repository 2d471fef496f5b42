/*
 * Callback run once per city stats response in a multi-step load. It pulls village, mosque/place
 * and ad counts out of a loosely shaped JSON payload and adds them to running totals. The holders
 * passed in are shared by every step of one load, so each invocation updates the same totals,
 * known flags and counters. When the number of handled responses reaches the item count, it builds
 * a new HomeCoverageStats, stores it in the continuation's holder and reports it through the load
 * callback. Otherwise it hands control to TaggedHolder.drainPending to go on with the remaining
 * items.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public final class CityStatsStep implements Callback {
    public final SwitchTask continuation;
    public final TaggedHolder stepper;
    public final AttachGuard villageKnown;
    public final AttachGuard mosqueKnown;
    public final AttachGuard adKnown;
    public final AttachGuard finished;
    public final Holder retriesLeft;
    public final Holder attemptCount;
    public final Holder limit;
    public final List items;
    public final LongRef villageTotal;
    public final LongRef mosqueTotal;
    public final LongRef adTotal;

    public CityStatsStep(SwitchTask continuation,
            TaggedHolder stepper,
            AttachGuard villageKnown,
            AttachGuard mosqueKnown,
            AttachGuard adKnown,
            AttachGuard finished,
            Holder retriesLeft,
            Holder attemptCount,
            Holder limit,
            LongRef villageTotal,
            LongRef mosqueTotal,
            LongRef adTotal,
            List items) {
        this.villageKnown = villageKnown;
        this.villageTotal = villageTotal;
        this.mosqueKnown = mosqueKnown;
        this.mosqueTotal = mosqueTotal;
        this.adKnown = adKnown;
        this.adTotal = adTotal;
        this.retriesLeft = retriesLeft;
        this.attemptCount = attemptCount;
        this.finished = finished;
        this.items = items;
        this.continuation = continuation;
        this.limit = limit;
        this.stepper = stepper;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult result = (ApiResult) obj;
        Object payload = null;
        // Any result that is not OK leaves root null, so all three counts come out null and their
        // known flags are cleared.
        OkResult okPayload = result instanceof OkResult ? (OkResult) result : null;
        Object root = okPayload != null ? okPayload.data : null;
        JSONObject findObject = JsonUtils.findObject(
                root, "city",
                "CITY", "location");

        // When no object is found under the city, CITY or location keys, the first element of an
        // array root is tried, then the root itself if it is a JSONObject.
        if (findObject == null) {
            JSONObject it = (JSONObject) CollectionUtils.first(JsonUtils.getArrayItem(0, root));
            findObject = it != null ? it : (!(root instanceof JSONObject) ? null : (JSONObject) root);
        }
        // Each count accepts several alternative key spellings, and a null result means no count
        // was found for that kind.
        Integer villageLand = findObject == null ? null
                : AccountScreenKt.optIntFromKeys(findObject,
                        "village_count", "villages_count", "total_villages");
        Integer mosqueLand = findObject == null ? null
                : AccountScreenKt.optIntFromKeys(findObject,
                        "mosque_count", "mosques_count",
                        "place_count", "places_count");
        if (findObject != null) {
            payload = AccountScreenKt.optIntFromKeys(findObject,
                    "ad_count", "ads_count",
                    "announcements_count", "obituaries_count");
        }
        Integer adLand = (Integer) payload;

        // A cleared known flag is never set back to true, so later responses still add to the
        // total but the final toIntOrNull call receives false. For example, a response with 3
        // villages followed by one with no village count leaves villageTotal at 3 and villageKnown
        // false.
        if (villageLand == null) {
            this.villageKnown.value = false;
        } else {
            this.villageTotal.value += villageLand.intValue();
        }
        if (mosqueLand == null) {
            this.mosqueKnown.value = false;
        } else {
            this.mosqueTotal.value += mosqueLand.intValue();
        }
        if (adLand == null) {
            this.adKnown.value = false;
        } else {
            this.adTotal.value += adLand.intValue();
        }
        // Both counters move on every response, including failed ones, so completion depends only
        // on how many responses have arrived.
        this.retriesLeft.value--;
        Holder holder = this.attemptCount;
        holder.value++;
        // The finished flag makes sure the result is published at most once per load.
        if (!this.finished.value && holder.value == this.items.size()) {
            this.finished.value = true;
            Integer villageCount = TaggedHolder.toIntOrNull(this.villageTotal.value, this.villageKnown.value);
            Integer mosqueCount = TaggedHolder.toIntOrNull(this.mosqueTotal.value, this.mosqueKnown.value);
            Integer adCount = TaggedHolder.toIntOrNull(this.adTotal.value, this.adKnown.value);
            SwitchTask switchTask = this.continuation;
            ButtonHolder buttonHolder = (ButtonHolder) switchTask.target;
            MainActivityLoadCallback completion = (MainActivityLoadCallback) switchTask.payload;
            HomeCoverageStats coverageStats = (HomeCoverageStats) buttonHolder.value;
            // Counts that stayed unknown fall back to the stats already held in the holder, while
            // banner and user counts are always copied unchanged.
            HomeCoverageStats stats = new HomeCoverageStats(
                    villageCount != null ? villageCount : coverageStats.villageCount,
                    mosqueCount != null ? mosqueCount : coverageStats.placeCount,
                    adCount != null ? adCount : coverageStats.adCount,
                    coverageStats.bannerCount,
                    coverageStats.userCount);
            buttonHolder.value = (Object) stats;
            completion.onLoaded((HomeCoverageStats) stats);
        } else {
            // The load is not yet complete, so the same shared holders are passed on and the next
            // step keeps adding to them.
            TaggedHolder.drainPending(this.continuation, this.stepper,
                    this.villageKnown, this.mosqueKnown,
                    this.adKnown, this.finished,
                    this.retriesLeft, this.limit,
                    this.attemptCount, this.villageTotal,
                    this.mosqueTotal, this.adTotal,
                    this.items);
        }
        return Unit.INSTANCE;
    }
}
