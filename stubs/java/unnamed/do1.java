/*
 * Replaces Compose's MutableState interface, the type under which the app keeps the states that
 * mutableStateOf makes (the state implementation itself does the reading and writing).
 */
package unnamed;

public interface do1 {
    Object getValue();

    void setValue(Object value);
}
