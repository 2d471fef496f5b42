/*
 * Replaces Kotlin's EmptyMap (kotlin.collections.EmptyMap) under the name some callers use: the
 * same empty map as EmptyMap, which does the work.
 */
package unnamed;

public final class RequestFlags extends EmptyMap {
    public static final RequestFlags INSTANCE = new RequestFlags();
    public static final RequestFlags DEFAULT = INSTANCE;

    private RequestFlags() {
    }
}
