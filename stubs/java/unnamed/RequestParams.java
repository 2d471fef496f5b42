/*
 * Replaces Kotlin's EmptyMap (kotlin.collections.EmptyMap) under the name some callers use: the
 * same empty map as EmptyMap, which does the work.
 */
package unnamed;

public final class RequestParams extends EmptyMap {
    public static final RequestParams INSTANCE = new RequestParams();
    public static final RequestParams EMPTY = INSTANCE;

    private RequestParams() {
    }
}
