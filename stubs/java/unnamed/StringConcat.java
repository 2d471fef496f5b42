/*
 * Replaces Kotlin runtime helpers under the name the callers use (string concatenation helper). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class StringConcat {
    public StringConcat() {
    }

    public static String concat2(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String concat3(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String of(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }
}
