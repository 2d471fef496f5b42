/*
 * Replaces Kotlin runtime helpers under the name the callers use (Reflection.getOrCreateKotlinClass helper). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class ClassRefs {
    public ClassRefs() {
    }

    public static ClassReference2 of(Class<?> type) {
        return Reflection.createKotlinClass(type);
    }
}
