/*
 * Replaces Kotlin's Function0: a function of 0 argument(s) returning a value. The app's lambdas
 * implement it under the names below; each name calls the same function (see FunctionDispatch).
 */
package unnamed;

public interface Supplier extends kotlin.jvm.functions.Function0<Object> {
    String[] NAMES = {"get", "execute"};

    @Override
    default Object invoke() {
        return FunctionDispatch.call(this, NAMES);
    }

    default Object get() {
        return invoke();
    }

    default Object execute() {
        return invoke();
    }
}
