/*
 * Supplier whose result depends on kind alone. Kinds 1 and 5 build a new ScrollableDragState or
 * PushManager per call, kinds 3 and 4 return the shared DefaultState or Boolean.TRUE, and kinds 0
 * and 2 return null after reading a static field.
 */
package unnamed;

public final class DefaultValueProvider implements ActionSupplier, Callback {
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

    /** As FieldInfo's reader: the state field that StateCodec kind 11,13,14,15,18,16,17,19,23,20,21,22,24,25 writes. */
    @Override
    public final Object invoke(Object state) {
        switch (this.kind) {
            case 0: return ((FilterState) state).adsSort;
            case 1: return ((FilterState) state).placesType;
            case 2: return ((FilterState) state).placesSort;
            case 3: return ((AccountState) state).profileLastSyncedAt;
            case 4: return ((NavigationState) state).pendingAfterLogin;
            case 5: return ((ServicesState) state).loadedAt;
            case 6: return ((ServicesState) state).cache;
            case 7: return ((PaymentState) state).paymentBrowserMerchant;
            case 8: return ((NavigationState) state).pendingAfterCity;
            case 9: return ((AccountState) state).menuItems;
            case 10: return ((AccountState) state).menuError;
            case 11: return ((AccountState) state).dashboard;
            case 12: return ((NavigationState) state).current;
            case 13: return ((PaymentState) state).cartCheckoutSignature;
            default: throw new IllegalArgumentException("DefaultValueProvider reader kind " + this.kind);
        }
    }

    /**
     * The second argument is ignored, and kind is the only state.
     */
    public DefaultValueProvider(int i, Object unused) {
        this.kind = i;
    }
}
