/*
 * Remembers when a click was last accepted, so clicks closer together than the throttle window
 * are dropped.
 */
package unnamed;

public final class ClickThrottle {
    /** elapsedRealtime of the last accepted click; 0 before any. */
    public long lastClickAt;
}
