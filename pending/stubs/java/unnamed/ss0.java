/*
 * Replaces Kotlin's Function2 (obfuscated name): a function of 2 argument(s) whose body the app's
 * lambdas write as g; invoke calls it, so the function also works where Kotlin expects Function2.
 */
package unnamed;

public interface ss0 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object g(Object p0, Object p1);

    @Override
    default Object invoke(Object p0, Object p1) {
        return g(p0, p1);
    }
}
