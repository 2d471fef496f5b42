/*
 * Replaces Kotlin's Function1 (obfuscated name): a function of 1 argument(s) whose body the app's
 * lambdas write as j; invoke calls it, so the function also works where Kotlin expects Function1.
 */
package unnamed;

public interface os0 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object j(Object p0);

    @Override
    default Object invoke(Object p0) {
        return j(p0);
    }
}
