/*
 * Replaces Kotlin's Reflection.getOrCreateKotlinClass: the class reference (ClassReference2) of a
 * Java class; references to the same class are equal.
 */
package unnamed;

public final class KClassFactory {
    private KClassFactory() {
    }

    public static ClassReference2 of(Class<?> type) {
        return Reflection.createKotlinClass(type);
    }
}
