/*
 * Stand-in for a renamed Jetpack Compose interface (Compose animation Animations): the float
 * animation for each vector component index.
 */
package unnamed;

public interface ComponentSpecs {
    FloatAnimation get(int index);
}
