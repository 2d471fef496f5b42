/*
 * Marker interface of callbacks that need no action (NoopCallback).
 */
package unnamed;

public interface CallbackMarker {
}
