/*
 * Stand-in for a renamed Jetpack Compose class (Density scope interface): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public interface DensityScope {
    default long convertPacked(long p0) { return 0; }
    default long floatToPacked(float p0) { return 0; }
    default float getDensity() { return 0f; }
    default float getFontScale() { return 0f; }
    default float packedToPixels(long p0) { return 0f; }
    default float packedToValue(long p0) { return 0f; }
    default int roundToPixels(float p0) { return 0; }
    default float scaleByDensity(float p0) { return 0f; }
}
