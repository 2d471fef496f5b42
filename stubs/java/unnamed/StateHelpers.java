/*
 * Replaces Compose's mutableStateOf with the default (structural equality) policy.
 */
package unnamed;

public final class StateHelpers {
    @SuppressWarnings("unchecked")
    public static <R> R wrapWithDefault(Object value) {
        return (R) new ObservableValue(value, Pool.POLICY);
    }
}
