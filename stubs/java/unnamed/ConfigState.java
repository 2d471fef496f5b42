/*
 * Replaces Compose's State interface: a value holder whose reads are observed by snapshots.
 */
package unnamed;

public interface ConfigState {
    Object getValue();
}
