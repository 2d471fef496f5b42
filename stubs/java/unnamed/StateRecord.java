/*
 * Replaces Compose's StateObject marker as seen by snapshot read observers: derived-state
 * tracking records reads of objects of this type.
 */
package unnamed;

public interface StateRecord {
}
