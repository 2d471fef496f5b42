/*
 * Replaces Kotlin's EmptyList (kotlin.collections.EmptyList) under the name some callers use: the
 * same empty list as EmptyList, which does the work.
 */
package unnamed;

public final class EmptyItems extends EmptyList {
    public static final EmptyItems INSTANCE = new EmptyItems();
    public static final EmptyItems EMPTY = INSTANCE;

    private EmptyItems() {
    }
}
