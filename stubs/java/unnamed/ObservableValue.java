/*
 * Replaces Compose's mutable state created with an equality policy (mutableStateOf(value,
 * policy)). Compose's runtime composes nothing here, so no snapshot observes it: it holds the value that
 * was last set.
 */
package unnamed;

public class ObservableValue implements MutableConfigurationState, do1 {
    public Object value;
    public final Object policy;

    public ObservableValue(Object value, Object policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }
}
