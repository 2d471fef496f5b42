package unnamed;

/**
 * Result type whose shared UNSET instance carries the value -1.
 */
public final class UnsetIdentifier extends Result {
    public static final UnsetIdentifier UNSET = new UnsetIdentifier(-1);

    public UnsetIdentifier(int value) {
        super(value);
    }
}
