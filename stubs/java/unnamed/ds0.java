/*
 * Replaces Kotlin's Function0 (obfuscated name): its lambdas write the body as a, which invoke
 * calls (a class that writes invoke instead gets a from it). It is a ActionSupplier, so it can be passed wherever the app expects that function type.
 */
package unnamed;

public interface ds0 extends ActionSupplier {
    default Object a() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return a();
    }
}
