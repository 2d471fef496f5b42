/*
 * Calls a Callback with a fixed int argument and returns Unit for mode 0 or Boolean.TRUE for every
 * other mode, letting one class serve as a plain action or as one that reports it handled the
 * event.
 */
package unnamed;

public final class IndexedAction implements ActionSupplier {
    public final int mode;
    public final Callback target;
    public final int argument;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default: {
                this.target.invoke(this.argument);
                return Boolean.TRUE;
            }
            case 0: {
                this.target.invoke(this.argument);
                return Unit.INSTANCE;
            }
        }
    }

    public IndexedAction(Callback paramFunction0, int paramInt1, int paramInt2) {
        this.mode = paramInt2;
        this.target = paramFunction0;
        this.argument = paramInt1;
    }

}
