/*
 * Replaces Kotlin's EmptyList (kotlin.collections.EmptyList) under the name some callers use: the
 * same empty list as EmptyList, which does the work.
 */
package unnamed;

public final class EmptyEntries extends EmptyList {
    public static final EmptyEntries INSTANCE = new EmptyEntries();

    private EmptyEntries() {
    }
}
