/*
 * Holds a runnable that must run at most once; it is cleared after it has run.
 */
package unnamed;

public final class RunnableHolder {
    public Runnable runnable;

    public RunnableHolder(Runnable runnable) {
        this.runnable = runnable;
    }
}
