/*
 * Replaces Kotlin's PlatformImplementations for one range of Android versions (see
 * PlatformCompat); both use the Java library's suppressed exceptions and ThreadLocalRandom.
 */
package unnamed;

public final class ModernPlatformCompat extends PlatformCompat {
    public ModernPlatformCompat() {
    }
}
