/*
 * Posted or executed runnable of the same kinds as RunnableTask: kind 10 rebuilds the digital
 * obituary preview, kind 22 persists CityPickerView's joined list; the work itself is
 * RunnableTask's, so this hands each run to it.
 */
package unnamed;

public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object payload;

    public DelayedAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        new RunnableTask(this.kind, this.payload).run();
    }
}
