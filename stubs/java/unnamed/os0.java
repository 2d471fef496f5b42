/*
 * Replaces Kotlin's Function1 (obfuscated name): its lambdas write the body as j, which invoke
 * calls (a class that writes invoke instead gets j from it). It is a Callback, so it can be passed wherever the app expects that function type.
 */
package unnamed;

public interface os0 extends Callback {
    /** invoke, then Callback's names: a class that writes its body under one of them (apply, ...) gets j from it. */
    String[] J_NAMES = java.util.stream.Stream.concat(java.util.stream.Stream.of("invoke"), java.util.Arrays.stream(NAMES)).toArray(String[]::new);

    default Object j(Object p0) {
        return FunctionDispatch.call(this, J_NAMES, p0);
    }

    @Override
    default Object invoke(Object p0) {
        return j(p0);
    }
}
