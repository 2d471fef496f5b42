/*
 * Replaces Kotlin's Function1 (kotlin.jvm.functions.Function1): a function of 1 argument(s) returning a value. The app's lambdas
 * implement it under several names (listed in NAMES); each name calls the same function, which
 * FunctionDispatch finds in the implementing class. The other renamed Function1 types extend
 * this one, so any of them can be passed where another is expected.
 */
package unnamed;

public interface Callback extends kotlin.jvm.functions.Function1<Object, Object> {
    String[] NAMES = {"invokeAction", "handle", "handleResult", "apply", "dispatch", "onResult", "call", "accept", "handleResponse", "onSelect", "onClick", "onLoaded", "onValue", "onError", "transform", "configure", "invokeSuspend"};

    @Override
    default Object invoke(Object p0) {
        return FunctionDispatch.call(this, NAMES, p0);
    }

    default Object invokeAction(Object p0) {
        return invoke(p0);
    }

    default Object invokeSuspend(Object p0) {
        return invoke(p0);
    }

    default Object handle(Object p0) {
        return invoke(p0);
    }

    default Object handleResult(Object p0) {
        return invoke(p0);
    }

    default Object apply(Object p0) {
        return invoke(p0);
    }

    default Object dispatch(Object p0) {
        return invoke(p0);
    }

    default Object onResult(Object p0) {
        return invoke(p0);
    }

    default Object call(Object p0) {
        return invoke(p0);
    }

    default Object accept(Object p0) {
        return invoke(p0);
    }

    default Object handleResponse(Object p0) {
        return invoke(p0);
    }

    default Object onSelect(Object p0) {
        return invoke(p0);
    }

    default Object onClick(Object p0) {
        return invoke(p0);
    }

    default Object onLoaded(Object p0) {
        return invoke(p0);
    }

    default Object onValue(Object p0) {
        return invoke(p0);
    }

    default Object onError(Object p0) {
        return invoke(p0);
    }

    default Object transform(Object p0) {
        return invoke(p0);
    }

    default Object configure(Object p0) {
        return invoke(p0);
    }

    /** A Callback whose call is the given Java function (for Java lambdas, since Callback has no abstract method). */
    static Callback of(java.util.function.Function<Object, Object> body) {
        return new Callback() {
            @Override
            public Object invoke(Object p0) {
                return body.apply(p0);
            }
        };
    }
}
