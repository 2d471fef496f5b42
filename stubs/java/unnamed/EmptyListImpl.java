/*
 * Replaces Kotlin's EmptyList (kotlin.collections.EmptyList) under the name some callers use: the
 * same empty list as EmptyList, which does the work.
 */
package unnamed;

public final class EmptyListImpl extends EmptyList {
    public static final EmptyListImpl INSTANCE = new EmptyListImpl();

    private EmptyListImpl() {
    }
}
