/*
 * Replaces Kotlin's EmptyList (kotlin.collections.EmptyList) under the name some callers use: the
 * same empty list as EmptyList, which does the work.
 */
package unnamed;

public final class hj0 extends EmptyList {
    public static final hj0 INSTANCE = new hj0();
    public static final hj0 d = INSTANCE;

    private hj0() {
    }
}
