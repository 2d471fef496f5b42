/*
 * Replaces Kotlin's EmptyMap (kotlin.collections.EmptyMap) under the name some callers use: the
 * same empty map as EmptyMap, which does the work.
 */
package unnamed;

public final class EmptyParams extends EmptyMap {
    public static final EmptyParams INSTANCE = new EmptyParams();

    private EmptyParams() {
    }
}
