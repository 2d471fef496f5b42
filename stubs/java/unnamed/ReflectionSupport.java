/*
 * Replaces Kotlin runtime helpers under the name the callers use (Kotlin Reflection.getOrCreateKotlinClass helper). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class ReflectionSupport {
    public static final ReflectionFactory FACTORY = Reflection.FACTORY;

    public ReflectionSupport() {
    }

    public static ClassReference2 classOf(Class<?> type) {
        return Reflection.createKotlinClass(type);
    }
}
