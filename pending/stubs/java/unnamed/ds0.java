/*
 * Replaces Kotlin's Function0 (obfuscated name): a function of 0 argument(s) whose body the app's
 * lambdas write as a; invoke calls it, so the function also works where Kotlin expects Function0.
 */
package unnamed;

public interface ds0 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
