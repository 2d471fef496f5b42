/*
 * Replaces Kotlin's EmptyList (kotlin.collections.EmptyList) under the name some callers use: the
 * same empty list as EmptyList, which does the work.
 */
package unnamed;

public final class EmptyListHolder extends EmptyList {
    public static final EmptyListHolder INSTANCE = new EmptyListHolder();
    public static final EmptyListHolder EMPTY = INSTANCE;

    private EmptyListHolder() {
    }
}
