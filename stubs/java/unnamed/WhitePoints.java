/*
 * Stand-in for a renamed Jetpack Compose class (Illuminant): REFERENCE is the D50 white point the
 * color spaces are adapted to.
 */
package unnamed;

public final class WhitePoints {
    public static final zs2 REFERENCE = new ChromaticityPoint(0.34567f, 0.3585f);

    private WhitePoints() {
    }
}
