/*
 * Stand-in for a renamed Jetpack Compose class (ColorModel packing): a color model is a packed
 * long, compared by value.
 */
package unnamed;

public final class ColorModels {
    private ColorModels() {
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}
