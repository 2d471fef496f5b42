/*
 * Implements Listener while declaring no fields or methods of its own.
 */
package unnamed;

public final class NoOpHandler implements Listener {
}
