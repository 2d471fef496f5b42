/*
 * Stand-in for a renamed Jetpack Compose class (Recomposer state enum (ShutDown, ShuttingDown, ...)).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class ShutdownSignal {
    public static final ShutdownSignal ShuttingDown = new ShutdownSignal();
    public static final ShutdownSignal ShutDown = new ShutdownSignal();
    public <R> R compareTo(Object p0) { return null; }
}
