package unnamed;

/**
 * Completion of the push unregistration started by logout (kind 1). Logout goes on by itself
 * (its own request clears the session), so the finished unregistration needs no further step.
 */
public final class PushCallback implements ActionSupplier {
    public final int kind;

    public PushCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return UnitValue.INSTANCE;
    }
}
