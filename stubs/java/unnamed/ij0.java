/*
 * Replaces Kotlin's EmptyMap (kotlin.collections.EmptyMap) under the name some callers use: the
 * same empty map as EmptyMap, which does the work.
 */
package unnamed;

public final class ij0 extends EmptyMap {
    public static final ij0 INSTANCE = new ij0();
    public static final ij0 d = INSTANCE;

    private ij0() {
    }
}
