/*
 * Replaces Kotlin's Function2 (obfuscated name): its lambdas write the body as g, which invoke
 * calls (a class that writes invoke instead gets g from it). It is a BinaryFunction, so it can be passed wherever the app expects that function type.
 */
package unnamed;

public interface ss0 extends BinaryFunction {
    default Object g(Object p0, Object p1) {
        return invoke(p0, p1);
    }

    @Override
    default Object invoke(Object p0, Object p1) {
        return g(p0, p1);
    }
}
