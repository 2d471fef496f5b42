/*
 * Replaces Kotlin's EmptyMap (kotlin.collections.EmptyMap) under the name some callers use: the
 * same empty map as EmptyMap, which does the work.
 */
package unnamed;

public final class RequestOptions extends EmptyMap {
    public static final RequestOptions INSTANCE = new RequestOptions();
    public static final RequestOptions DEFAULT = INSTANCE;
    public static final RequestOptions EMPTY = INSTANCE;
    public static final RequestOptions EMPTY_MAP = INSTANCE;
    public static final RequestOptions instance = INSTANCE;
    public static final RequestOptions POST = INSTANCE;
    public static final RequestOptions defaultAlignment = INSTANCE;

    private RequestOptions() {
    }
}
