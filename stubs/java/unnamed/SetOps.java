/*
 * Replaces Kotlin runtime helpers under the name the callers use (SetsKt.plus set union helper). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class SetOps {
    public SetOps() {
    }

    public static java.util.LinkedHashSet plus(java.util.Set set, Object elements) {
        java.util.LinkedHashSet out = new java.util.LinkedHashSet(set);
        CollectionSupport.addAll(out, elements);
        return out;
    }
}
