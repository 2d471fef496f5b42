/*
 * Implements jn0 by ignoring both the value and the continuation and always returning the shared
 * kotlin.Unit.INSTANCE result.
 */
package unnamed;

/**
 * Ignores every value it receives.
 */
public final class NoOpResultMapper implements jn0 {
    public static final NoOpResultMapper INSTANCE = new NoOpResultMapper();

    @Override
    public final Object l(Object complete, e50 continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
