/*
 * Replaces Kotlin's Function0 (kotlin.jvm.functions.Function0): a function of 0 argument(s) returning a value. The app's lambdas
 * implement it under several names (listed in NAMES); each name calls the same function, which
 * FunctionDispatch finds in the implementing class. The other renamed Function0 types extend
 * this one, so any of them can be passed where another is expected.
 */
package unnamed;

public interface NoArgFunction extends kotlin.jvm.functions.Function0<Object> {
    String[] NAMES = {"get", "run", "execute", "load", "provide", "getValue", "supply"};

    @Override
    default Object invoke() {
        return FunctionDispatch.call(this, NAMES);
    }

    default Object get() {
        return invoke();
    }

    default Object run() {
        return invoke();
    }

    default Object execute() {
        return invoke();
    }

    default Object load() {
        return invoke();
    }

    default Object provide() {
        return invoke();
    }

    default Object getValue() {
        return invoke();
    }

    default Object supply() {
        return invoke();
    }
}
