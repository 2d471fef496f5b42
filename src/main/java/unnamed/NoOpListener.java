/*
 * Implements Listener without declaring any members, so it adds no behavior of its own.
 */
package unnamed;

public final class NoOpListener implements Listener {
}
