/*
 * Replaces the renamed Guava/AndroidX ListenableFuture: a Future whose completion can be listened
 * to (a is addListener).
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface o71 extends Future<Object> {
    void a(Runnable listener, Executor executor);
}
