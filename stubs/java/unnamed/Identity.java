/*
 * Replaces the predicate lambda that Kotlin's filterNotNull builds over a sequence: true for a
 * present (non-null) element, so a filter keeping true results drops the nulls.
 */
package unnamed;

public final class Identity implements Callback {
    public static final Identity INSTANCE = new Identity();

    private Identity() {
    }

    @Override
    public Object invoke(Object value) {
        return Boolean.valueOf(value != null);
    }
}
