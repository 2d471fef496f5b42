/*
 * Replaces renamed helpers that R8 merged into one class: Kotlin's setOf(element) (M) and the
 * finishing of a set builder (j), Play services' blocking Tasks.await (g), and the app's date
 * display of an API date (F: solar-hijri date in Persian digits, or the text as it is).
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class gy1 {
    private gy1() {
    }

    public static Set<Object> M(Object element) {
        return Collections.singleton(element);
    }

    /** The finished, read-only set of builder (the shared empty set when it has no elements). */
    @SuppressWarnings("unchecked")
    public static Set<Object> j(d72 builder) {
        return builder.isEmpty() ? Collections.emptySet() : Collections.unmodifiableSet(builder);
    }

    /** Waits for task off the main thread and returns its result. */
    public static Object g(hf2 task) throws ExecutionException, InterruptedException {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
        if (!task.f()) {
            vy2 waiter = new vy2();
            task.c(jf2.b, waiter);
            task.b(jf2.b, waiter);
            if (task instanceof t03) {
                ((t03) task).b.a(new b03(jf2.b, waiter));
                ((t03) task).n();
            }
            waiter.d.await();
        }
        if (task.g()) {
            return task.e();
        }
        if (task instanceof t03 && ((t03) task).d) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.d());
    }

    public static String F(Context context, String apiDate) {
        return UiHelpers.displayDate(context, apiDate);
    }

    /** A task already completed with result (Play services' Tasks.forResult). */
    public static PendingTask s(Object result) {
        PendingTask task = new PendingTask();
        task.setResult(result);
        return task;
    }
}
