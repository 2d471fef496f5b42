/*
 * Replaces Kotlin's PlatformImplementations: platform-specific pieces of the standard library
 * (suppressed exceptions, the default Random).
 */
package unnamed;

public abstract class PlatformCompat {
    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
