/*
 * Replaces Kotlin's Function2: a function of 2 argument(s) returning a value. The app's lambdas
 * implement it under the names below; each name calls the same function (see FunctionDispatch).
 */
package unnamed;

public interface BiCallback extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    String[] NAMES = {"onLoaded", "onResult"};

    @Override
    default Object invoke(Object p0, Object p1) {
        return FunctionDispatch.call(this, NAMES, p0, p1);
    }

    default Object onLoaded(Object p0, Object p1) {
        return invoke(p0, p1);
    }

    default Object onResult(Object p0, Object p1) {
        return invoke(p0, p1);
    }
}
