/*
 * Replaces Kotlin's EmptySet (kotlin.collections.EmptySet) under the name some callers use: the
 * same empty set as EmptySet, which does the work.
 */
package unnamed;

public final class EmptyListValue extends EmptySet {
    public static final EmptyListValue INSTANCE = new EmptyListValue();

    private EmptyListValue() {
    }
}
