/*
 * Stand-in for a renamed Jetpack Compose class (ColorModel packing): a color model is a packed
 * long; RGB is the three-component model the Rgb color spaces carry.
 */
package unnamed;

public final class ColorModels {
    public static final long RGB = 0x300000000L;

    private ColorModels() {
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}
