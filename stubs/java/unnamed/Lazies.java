/*
 * Replaces Kotlin's LazyKt.lazy(mode, initializer) under the name the callers use (of).
 */
package unnamed;

public final class Lazies {
    private Lazies() {
    }

    public static LazyHandle of(LazyMode mode, Object initializer) {
        return new LazyHandle(mode.toKotlin(), initializer);
    }
}
