/*
 * Keeps in lazy the result of AppHelpers3.wrapWithDefault applied to a new LazyInitializer for the
 * given int.
 */
package unnamed;

public final class LazyValue2 implements LazyProvider {
    public final do1 lazy;

    public LazyValue2(int i) {
        this.lazy = AppHelpers3.wrapWithDefault(new LazyInitializer(i));
    }
}
