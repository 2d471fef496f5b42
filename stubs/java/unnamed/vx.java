/*
 * Replaces Kotlin's ClosedFloatingPointRange (obfuscated name): a closed range whose bounds are
 * a() (start) and b() (endInclusive).
 */
package unnamed;

public interface vx {
    Comparable a();

    Comparable b();

    boolean isEmpty();
}
