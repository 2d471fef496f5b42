/*
 * Routes source lookup and key resolution to one of two entry types, chosen by the kind given at
 * construction. Kind 0 casts the delegate to SourceEntry, and any other value, not only 1, casts
 * it to AlternateSourceEntry. The caller must pair kind and delegate correctly, or each call fails
 * with ClassCastException.
 */
package unnamed;

public final class SwitchingDelegate implements ResultHolder2 {
    public final int kind;
    public final Object delegate;

    public SwitchingDelegate(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public final WorkDatabase2 getSource() {
        switch (this.kind) {
            case 0:
                return ((SourceEntry) this.delegate).source;
            default:
                return ((AlternateSourceEntry) this.delegate).source;
        }
    }

    @Override
    public final Object resolve(String key, Callback callback, ScopedComponent continuation) {
        switch (this.kind) {
            case 0:
                return ((SourceEntry) this.delegate).resolve(key, callback, continuation);
            default:
                return ((AlternateSourceEntry) this.delegate).resolve(key, callback, continuation);
        }
    }
}
