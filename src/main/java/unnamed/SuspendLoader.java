/*
 * Supplies a value for the home repository when asked (the offline fallback payload, the home
 * feature flags).
 */
package unnamed;

public interface SuspendLoader {
    Object load();
}
