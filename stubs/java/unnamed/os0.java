/*
 * Replaces Kotlin's Function1 (obfuscated name): its lambdas write the body as j, which invoke
 * calls (a class that writes invoke instead gets j from it). It is a Callback, so it can be passed wherever the app expects that function type.
 */
package unnamed;

public interface os0 extends Callback {
    default Object j(Object p0) {
        return invoke(p0);
    }

    @Override
    default Object invoke(Object p0) {
        return j(p0);
    }
}
