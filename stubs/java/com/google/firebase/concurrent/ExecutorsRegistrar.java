/*
 * Stand-in for firebase-common's ExecutorsRegistrar: the background (a), blocking (b) and
 * lightweight (c) executors that Firebase components ask for, each a scheduled pool created on
 * first use.
 */
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

public class ExecutorsRegistrar {
    public static final Supplier<ScheduledExecutorService> a = lazyPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
    public static final Supplier<ScheduledExecutorService> b = lazyPool(4);
    public static final Supplier<ScheduledExecutorService> c = lazyPool(Runtime.getRuntime().availableProcessors());

    private static Supplier<ScheduledExecutorService> lazyPool(final int threads) {
        return new Supplier<ScheduledExecutorService>() {
            private ScheduledExecutorService pool;

            @Override
            public synchronized ScheduledExecutorService get() {
                if (pool == null) {
                    pool = Executors.newScheduledThreadPool(threads);
                }
                return pool;
            }
        };
    }
}
