/*
 * Stands in for Compose's Density: the screen density and the user's font scale.
 */
package unnamed;

public interface DensitySource {
    float density();

    float fontScale();
}
