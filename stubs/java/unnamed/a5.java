/*
 * Replaces a renamed runnable merged by R8 (one behaviour per kind). Kind 26 runs the callable of
 * a submitted task and completes the task with its result or its exception.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class a5 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public a5(int kind, Object first, Object second, boolean marker) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 26: {
                t03 task = (t03) first;
                try {
                    task.j(((Callable<?>) second).call());
                } catch (Exception e) {
                    task.k(e);
                } catch (Throwable t) {
                    task.k(new RuntimeException(t));
                }
                return;
            }
            default:
                throw new IllegalStateException("a5 kind " + kind);
        }
    }
}
