/*
 * Replaces Kotlin's EmptyMap (kotlin.collections.EmptyMap) under the name some callers use: the
 * same empty map as EmptyMap, which does the work.
 */
package unnamed;

public final class RequestMode extends EmptyMap {
    public static final RequestMode INSTANCE = new RequestMode();
    public static final RequestMode DEFAULT = INSTANCE;

    private RequestMode() {
    }
}
