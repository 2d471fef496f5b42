/*
 * Replaces Kotlin's Function2 (kotlin.jvm.functions.Function2): a function of 2 argument(s) returning a value. The app's lambdas
 * implement it under several names (listed in NAMES); each name calls the same function, which
 * FunctionDispatch finds in the implementing class. The other renamed Function2 types extend
 * this one, so any of them can be passed where another is expected.
 */
package unnamed;

public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    String[] NAMES = {"update", "onMosquesLoaded", "apply", "onResult", "onLoaded", "accept"};

    @Override
    default Object invoke(Object p0, Object p1) {
        return FunctionDispatch.call(this, NAMES, p0, p1);
    }

    default Object update(Object p0, Object p1) {
        return invoke(p0, p1);
    }

    default Object onMosquesLoaded(Object p0, Object p1) {
        return invoke(p0, p1);
    }

    default Object apply(Object p0, Object p1) {
        return invoke(p0, p1);
    }

    default Object onResult(Object p0, Object p1) {
        return invoke(p0, p1);
    }

    default Object onLoaded(Object p0, Object p1) {
        return invoke(p0, p1);
    }

    default Object accept(Object p0, Object p1) {
        return invoke(p0, p1);
    }

    /** A BinaryFunction whose call is the given Java function (for Java lambdas, since BinaryFunction has no abstract method). */
    static BinaryFunction of(java.util.function.BiFunction<Object, Object, Object> body) {
        return new BinaryFunction() {
            @Override
            public Object invoke(Object p0, Object p1) {
                return body.apply(p0, p1);
            }
        };
    }
}
