/*
 * Replaces Kotlin's EmptySet (kotlin.collections.EmptySet) under the name some callers use: the
 * same empty set as EmptySet, which does the work.
 */
package unnamed;

public final class CjkHangulRule extends EmptySet {
    public static final CjkHangulRule INSTANCE = new CjkHangulRule();
    public static final CjkHangulRule EMPTY = INSTANCE;

    private CjkHangulRule() {
    }
}
