/*
 * Replaces Kotlin runtime helpers under the name the callers use (SetsKt.plus set union helper). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class SetOps {
    public SetOps() {
    }

    public static java.util.ArrayList plus(Object items, Object elements) {
        return CollectionSupport.plus(items, elements);
    }
}
