/*
 * Replaces Kotlin runtime helpers under the name the callers use (kotlin Intrinsics.compare). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class NumberToTextConverter {
    public NumberToTextConverter() {
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }
}
