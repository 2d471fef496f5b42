/*
 * Replaces Kotlin's Function0 (no-argument producer of a lazy value): a function of 0 argument(s) returning a value. The app's lambdas
 * implement it under the names below; each name calls the same function (see FunctionDispatch).
 */
package unnamed;

public interface ValueProducer extends kotlin.jvm.functions.Function0<Object> {
    String[] NAMES = {"get"};

    @Override
    default Object invoke() {
        return FunctionDispatch.call(this, NAMES);
    }

    default Object get() {
        return invoke();
    }
}
