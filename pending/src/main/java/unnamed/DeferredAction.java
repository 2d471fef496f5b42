/*
 * Runnable that makes one deferred call on an fj2 target: mode 0 calls c(false) and every other
 * mode calls a().
 */
package unnamed;

public final class DeferredAction implements Runnable {
    public final int mode;
    public final fj2 target;

    public DeferredAction(fj2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        fj2 target = this.target;
        switch (mode) {
            case 0:
                target.c(false);
                return;
            default:
                target.a();
        }
    }
}
