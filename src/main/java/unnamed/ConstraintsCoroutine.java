/*
 * Holds two coroutine bodies, selected by kind. Kind 0 logs that constraints changed for a
 * WorkSpec. Kind 1 waits briefly for BitmapLoader readiness and then prefetches up to 16 distinct
 * images. invoke makes a fresh instance through create on every call and runs invokeSuspend on it
 * directly with Unit, without suspending, so kind 1 blocks the calling thread.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ConstraintsCoroutine extends IndexedNode implements BinaryFunction {
    /**
     * Kind 0 carries a WorkSpec payload; any other kind carries an ArrayList of ImageSpec.
     */
    public final int kind;
    public final Object payload;

    public ConstraintsCoroutine(Object payload, SnapshotSource completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Turns a nanoTime deadline into the whole milliseconds left, clamped at zero. For example,
     * 30,000,000 ns ahead gives 30, 1,500,000 ns gives 1, and a past deadline gives 0, so an await
     * with it returns at once.
     */
    public static final long remainingMillis(long deadlineNanos) {
        long ns = deadlineNanos - System.nanoTime();
        if (ns < 0) {
            ns = 0;
        }
        return ns / 1000000;
    }

    /**
     * Runs on a fresh copy made by create, so this instance's payload is reused but no state
     * carries over between calls.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ConstraintScope constraintScope = (ConstraintScope) scope;
                ((ConstraintsCoroutine) create((SnapshotSource) completion, constraintScope)).invokeSuspend(unit);
                return unit;
            default:
                PrefetchScope prefetchScope = (PrefetchScope) scope;
                ((ConstraintsCoroutine) create((SnapshotSource) completion, prefetchScope)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * The value argument is ignored; the copy keeps this payload and kind.
     */
    @Override
    public final SnapshotSource create(SnapshotSource completion, Object value) {
        switch (this.kind) {
            case 0:
                return new ConstraintsCoroutine((WorkSpec) this.payload, completion, 0);
            default:
                return new ConstraintsCoroutine((ArrayList) this.payload, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.kind) {
                case 0:
                    AccountScreenKt.rethrowIfFailed(result);
                    LogFactory.get().debug(ConstraintTrackingRunner.TAG, "Constraints changed for " + ((WorkSpec) this.payload));
                    return Unit.INSTANCE;
                default:
                    AccountScreenKt.rethrowIfFailed(result);
                    // all waits below share one 250 ms budget
                    long budgetNanos = 250000000;
                    long overallDeadline = budgetNanos + System.nanoTime();
                    // Each readiness wait is capped both by its own limit and by the time left.
                    // For example, if the first wait uses its full 80 ms, the second gets min(100,
                    // about 170) = 100, and the latch then has about 70 ms.
                    BitmapLoader.initLatch.await(Math.min(80, remainingMillis(overallDeadline)), TimeUnit.MILLISECONDS);
                    BitmapLoader.loadLatch.await(Math.min(100, remainingMillis(overallDeadline)), TimeUnit.MILLISECONDS);
                    ArrayList requested = (ArrayList) this.payload;
                    HashSet seen = new HashSet<>();
                    ArrayList unique = new ArrayList<>();
                    int size = requested.size();
                    int index = 0;
                    while (index < size) {
                        Object element = requested.get(index);
                        index++;
                        // Duplicates are detected with a key such as "a.png|100x50".
                        ImageSpec candidate = (ImageSpec) element;
                        // specs with the same source and size are loaded once
                        if (seen.add(candidate.source + "|" + candidate.width + "x" + candidate.height)) {
                            unique.add(element);
                        }
                    }
                    // Only the first 16 distinct specs are loaded.
                    List specs = CollectionUtils.take(unique, 16);
                    // The latch is sized to the number of specs, and each load gets a kind 7
                    // TaskRunner that holds it.
                    CountDownLatch latch = new CountDownLatch(specs.size());
                    for (ImageSpec spec : (List<ImageSpec>) specs) {
                        BitmapLoader bitmapLoader = BitmapLoader.INSTANCE;
                        BitmapLoader.load(spec, new TaskRunner(7, latch));
                    }
                    // Returns when every load has counted down or the budget runs out; a timeout
                    // is not reported.
                    latch.await(remainingMillis(overallDeadline), TimeUnit.MILLISECONDS);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // The original throwable is rethrown, including a checked InterruptedException from
            // the waits.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
