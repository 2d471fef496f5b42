/*
 * Implements Listener without adding any members, so it has only what Listener itself provides.
 */
package unnamed;

public final class NoOpCallback implements Listener {
}
