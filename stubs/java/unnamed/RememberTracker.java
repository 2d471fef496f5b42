/*
 * Stand-in for a renamed Jetpack Compose class (Compose RememberManager used by changelist operations).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class RememberTracker {
    public Object pending;
    public Object observers;
    public RememberTracker() {
    }
}
