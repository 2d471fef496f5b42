/*
 * Completes a list request for the main screen, with kind choosing between a flag result and a
 * card result. Both branches first ask AppUiHelpers.isCurrentScreen whether the activity is still
 * on the route and request the task was made for, and a late reply is dropped without calling the
 * consumer. A reply counts as success when there is no error or some items came back. Otherwise
 * the consumer gets a fallback and FALSE.
 */
package unnamed;

import ir.syromex.app.MainActivity;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class ListLoadTask implements BinaryFunction {
    public final int kind;
    public final MainActivity activity;
    public final long requestId;
    public final AppRoute listener;
    public final BinaryFunction consumer;
    public final Object payload;

    /**
     * For kind 0, payload must be the fallback flag List and consumer a FlagSyncCallback. For any
     * other kind, payload must be a status String.
     */
    public ListLoadTask(MainActivity activity, long requestId, AppRoute listener, BinaryFunction consumer, Object payload, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.requestId = requestId;
        this.listener = listener;
        this.consumer = consumer;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object result, Object failure) {
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object payload = this.payload;
        BinaryFunction binaryFunction = this.consumer;
        AppRoute appRoute = this.listener;
        long requestId = this.requestId;
        MainActivity mainActivity = this.activity;
        switch (kind) {
            case 0:
                List fallbackFlags = (List) payload;
                FlagSyncCallback flagSyncCallback = (FlagSyncCallback) binaryFunction;
                List flags = (List) result;
                ApiError flagsError = (ApiError) failure;
                if (AppUiHelpers.isCurrentScreen(mainActivity, requestId, appRoute)) {
                    // An error that arrives with a non-empty list still counts as success. When an
                    // error is present, flags must be non-null, because isEmpty is called on it.
                    if (flagsError == null || !flags.isEmpty()) {
                        flagSyncCallback.onResult(flags, Boolean.TRUE);
                        break;
                    } else {
                        flagSyncCallback.onResult(fallbackFlags, Boolean.FALSE);
                        break;
                    }
                }
                break;
            default:
                String status = (String) payload;
                List cards = (List) result;
                ApiError cardsError = (ApiError) failure;
                if (AppUiHelpers.isCurrentScreen(mainActivity, requestId, appRoute)) {
                    if (cardsError == null || !cards.isEmpty()) {
                        ConcurrentHashMap cache = AdBannerUtils.cache;
                        // Cards are first narrowed to the activity's selected city ids. They then
                        // pass through a sequence built with a status-specific listener and a
                        // comparator chosen by whether status is "future". The first 10 go to the
                        // consumer with TRUE.
                        List filterByCityIds = AdBannerUtils.filterByCityIds(cards, AppUiHelpers.getSelectedCityIds(mainActivity));
                        MultiIterable multiIterable = new MultiIterable(1, filterByCityIds);
                        MainActivityActionListener mainActivityActionListener = new MainActivityActionListener(mainActivity, status, 8);
                        PredicateSequence filtered = new PredicateSequence(multiIterable, true, mainActivityActionListener);
                        MultiComparator multiComparator = ObjectUtils.equalsNullSafe(status, "future") ? new MultiComparator(16, new JsonObjectComparator(mainActivity, 6)) : new MultiComparator(17, new JsonObjectComparator(mainActivity, 7));
                        binaryFunction.invoke(SequenceUtils.toList(SequenceUtils.take(new FilterSequence(2, filtered, multiComparator), 10)), Boolean.TRUE);
                        break;
                    } else {
                        // A failure with nothing loaded hands the consumer the shared empty list
                        // and FALSE.
                        binaryFunction.invoke(EmptyListHolder.EMPTY, Boolean.FALSE);
                        break;
                    }
                }
                break;
        }
        // The unit value is always returned; results reach callers only through the consumer.
        return unitValue;
    }
}
