/*
 * Replaces the plain Compose State implementation: holds one value, set when it is made or later,
 * and hands it back on every read.
 */
package unnamed;

public class ConfigStateImpl implements ConfigState {
    private volatile Object value;

    public ConfigStateImpl() {
    }

    public ConfigStateImpl(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
