/*
 * Replaces Kotlin's LazyKt.lazy(mode, initializer): a Lazy whose initializer (a Function0) runs
 * on first read, guarded as the mode says.
 */
package unnamed;

public final class LazyKt {
    private LazyKt() {
    }

    public static LazyHandle lazy(LazyThreadSafetyMode mode, Object initializer) {
        return new LazyHandle(mode.toKotlin(), initializer);
    }
}
