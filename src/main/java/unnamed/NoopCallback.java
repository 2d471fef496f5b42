/*
 * Empty CallbackMarker implementation with no fields or behaviour of its own.
 */
package unnamed;

public final class NoopCallback implements CallbackMarker {
}
