/*
 * A process-wide flag read by a provider when it creates its value (0 until something sets it).
 */
package unnamed;

public final class FlagHolder {
    public static volatile int flag;

    private FlagHolder() {
    }
}
