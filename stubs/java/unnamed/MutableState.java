/*
 * Replaces Compose's MutableState: a state holder whose value is read and written through
 * snapshots. DEFAULT is only read for its side effect of loading the class, so it holds no object.
 */
package unnamed;

public interface MutableState {
    StateRecord DEFAULT = null;

    Object getValue();

    void setValue(Object value);
}
