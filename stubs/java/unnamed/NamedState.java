/*
 * Replaces a merged renamed class. Kind 9 is the kotlinx Symbol marker (NULL, NO_OWNER, PERMIT,
 * CLOSED, ...); kind 1 is Compose's platform typeface loader holder, whose value is the
 * PlatformTypefaces factory.
 */
package unnamed;

public final class NamedState extends NamedMarker implements NoThreadElementsMarker {
    /** DispatchedContinuation's state before a value is handed to it. */
    public static final NamedState UNDEFINED = new NamedState(9, "UNDEFINED");
    public final Object value;

    public NamedState(int kind, String symbol) {
        super(kind, symbol);
        this.value = null;
    }

    public NamedState(int kind) {
        super(kind, null);
        this.value = kind == 1 ? new PlatformTypefaces() : null;
    }

    @Override
    public String toString() {
        return kind == 9 ? super.toString() : "NamedState(" + kind + ')';
    }
}
