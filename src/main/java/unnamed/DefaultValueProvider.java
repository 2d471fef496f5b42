/*
 * Supplier whose result depends on kind alone. Kinds 1 and 5 build a new ScrollableDragState or
 * PushManager per call, kinds 3 and 4 return the shared DefaultState or Boolean.TRUE, and kinds 0
 * and 2 return null after reading a static field.
 */
package unnamed;

public final class DefaultValueProvider implements ActionSupplier {
    public final int kind;
    /** The shared default value that Defaults copies when it initializes. */
    public static final DefaultValue value = new DefaultValue();

    public DefaultValueProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                StateRecord unusedRecord = MutableState.DEFAULT;
                return null;
            case 1:
                return new ScrollableDragState(0);
            case 2:
                DefaultsEntry unusedEntry = CompositionDefaults.DEFAULT;
                return null;
            case 3:
                return DefaultState.INSTANCE;
            case 4:
                return Boolean.TRUE;
            case 5:
                return new PushManager(0);
            // Any kind outside 0 to 5 makes every get call throw IllegalStateException.
            default:
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
        }
    }

    /**
     * The second argument is ignored, and kind is the only state.
     */
    public DefaultValueProvider(int i, Object unused) {
        this.kind = i;
    }
}
