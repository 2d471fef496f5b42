/*
 * Replaces Kotlin runtime helpers under the name the callers use (TypeIntrinsics function arity cast check). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class ArityChecks {
    public ArityChecks() {
    }

    public static Object check(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
