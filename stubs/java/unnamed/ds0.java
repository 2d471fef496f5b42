/*
 * Replaces Kotlin's Function0 (obfuscated name): its lambdas write the body as a, which invoke
 * calls (a class that writes invoke instead gets a from it). It is a ActionSupplier, so it can be passed wherever the app expects that function type.
 */
package unnamed;

public interface ds0 extends ActionSupplier {
    /** A class that writes neither a nor invoke has its body under another Function0 name (get, run, ...). */
    default Object a() {
        return FunctionDispatch.call(this, new String[]{"invoke", "get", "run", "execute", "load", "provide", "getValue", "supply"});
    }

    @Override
    default Object invoke() {
        return a();
    }
}
