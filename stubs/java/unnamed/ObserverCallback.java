/*
 * Replaces Compose's snapshot read/write observer function: called with the state object that a
 * snapshot read or wrote.
 */
package unnamed;

public interface ObserverCallback {
    Object invoke(Object state);
}
