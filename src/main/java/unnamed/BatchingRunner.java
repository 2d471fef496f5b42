/*
 * Batches suspended callers that each want a callback run with a frame time. The submit method
 * queues a request under lock and bumps a packed counter in state; only the first awaiter of a
 * generation starts the TaskRunner. The resumeAll method later swaps pending and inFlight, moves
 * the counter into a new generation, runs each callback with the time and resumes its caller with
 * the result or an ErrorResult. The fail method records the first error, resumes every pending
 * caller with it and makes later submits fail at once.
 */
package unnamed;

public final class BatchingRunner implements FrameClock {
    /**
     * Set only while null, so the first failure is kept and later ones are ignored.
     */
    public Throwable failure;
    public final TaskRunner loader;
    public final Object lock;
    /**
     * Always empty between batches, so swapping it with pending gives new submits an empty queue
     * while the old one is drained.
     */
    public GrowableArray inFlight;
    /**
     * Packed int: the low 27 bits count awaiters since the last reset, and bits 27 to 30 hold a
     * generation that wraps after 16.
     */
    public final AtomicState state;
    public GrowableArray pending;

    public BatchingRunner(TaskRunner taskRunner) {
        loader = taskRunner;
        lock = new Object();
        state = new AtomicState(0);
        pending = new GrowableArray();
        inFlight = new GrowableArray();
    }

    public static final void fail(BatchingRunner batchingDispatcher,
                                  Throwable th) {
        synchronized (batchingDispatcher.lock) {
            if (batchingDispatcher.failure == null) {
                batchingDispatcher.failure = th;
                GrowableArray awaiters = batchingDispatcher.pending;
                Object[] content = awaiters.content;
                int size = awaiters.size;
                for (int i = 0; i < size; i++) {
                    SuspendedCall target = ((ActionPair) content[i]).target;
                    if (target != null) {
                        target.resume(new ErrorResult(th));
                    }
                }
                batchingDispatcher.pending.clear();
                AtomicState state = batchingDispatcher.state;
                int current;
                // clear the awaiter count and advance the 4-bit generation held in bits 27-30
                do {
                    current = state.get();
                } while (!state.compareAndSet(current, ((current >>> 27 & 0xf) + 1 & 0xf) << 27));
                return;
            }
        }
    }

    @Override
    public final Object fold(Object obj, BinaryFunction binaryFunction) {
        return binaryFunction.apply(obj, this);
    }

    @Override
    public final CoroutineContext2 minusKey(ScrollListener key) {
        return AppUiHelpers.removeByKey(this, key);
    }

    public final void resumeAll(long time) {
        Object partialResultIds = this.lock;
        synchronized (partialResultIds) {
            GrowableArray loadedIds = this.pending;
            this.pending = this.inFlight;
            this.inFlight = loadedIds;

            AtomicState current = this.state;
            int value;
            // clear the awaiter count and advance the 4-bit generation held in bits 27-30
            do {
                value = current.get();
            } while (!current.compareAndSet(value, ((value >>> 27 & 0xf) + 1 & 0xf) << 27));

            int index = 0;
            int size = loadedIds.size;
            if (index < size) {
                do {
                    int i = index++;
                    ActionPair pair = (ActionPair) loadedIds.get(i);
                    Callback action = pair.action;
                    if (action != null) {
                        SuspendedCall target = pair.target;
                        if (target != null) {
                            Object result;
                            try {
                                // A throwing callback fails only its own caller; the rest of the
                                // batch still runs.
                                result = action.call(time);
                            } catch (Throwable th) {
                                result = new ErrorResult(th);
                            }

                            target.resume(result);
                        }
                    }
                } while (index < size);
            }

            // Clearing the drained list keeps inFlight empty for the next swap.
            loadedIds.clear();
        }
    }

    @Override
    public final ScrollListener getKey() {
        return ServiceUtils.KIND_7;
    }

    @Override
    public final Object submit(Callback callback, ScopedComponent continuation) {
        boolean firstAwaiter = true;
        final SuspendedCall call = new SuspendedCall(1, NavigationHelper.intercept(continuation));
        call.prepare();

        ActionPair request = new ActionPair();
        request.action = callback;
        request.target = call;
        final Holder generation = new Holder();
        // -1 stays in place when the runner has already failed and no generation is assigned.
        generation.value = -1;
        Throwable failure;
        synchronized (this.lock) {
            failure = this.failure;
            if (failure != null) {
                call.resume(new ErrorResult(failure));
            } else {

                // ----- CAS retry loop -----
                AtomicState current = this.state;
                int value;
                int next;
                do {
                    value = current.get();
                    next = value + 1;
                } while (!current.compareAndSet(value, next));

                // the low 27 bits count the awaiters, bits 27-30 hold the generation
                if ((next & 0x7ffffff) != 1) {
                    firstAwaiter = false;
                }
                generation.value = (next >>> 27) & 0xf;
                this.pending.add(request);
            }
        }

        if (failure == null) {
            // The cancel handler gets the request and the generation it was queued in.
            call.onCancel(new CancelHandler(request, this, generation));

            if (firstAwaiter) {
                // Only the first awaiter of a generation runs the loader. If run throws, fail
                // resumes every pending caller, this one included, with the error.
                TaskRunner runner = this.loader;

                try {
                    runner.run();
                } catch (Throwable th) {
                    fail(this, th);
                }
            }
        }

        return call.result();
    }

    @Override
    public final CoroutineContext2 plus(CoroutineContext2 s) {
        return AppUiHelpers.foldOrDefault(this, s);
    }

    @Override
    public final CoroutineElement get(ScrollListener r) {
        return AppUiHelpers.filterByKey(this, r);
    }
}
