/*
 * The lock object that the font request helpers synchronise on.
 */
package unnamed;

public final class SharedLock {
    public SharedLock() {
    }
}
