/*
 * Stand-in for a renamed Jetpack Compose class (Compose animation FloatSpringSpec): keeps the
 * visibility threshold it is built with. Compose runs no animation here.
 */
package unnamed;

public class FloatSpec implements FloatAnimation {
    public final float visibilityThreshold;

    public FloatSpec(float visibilityThreshold) {
        this.visibilityThreshold = visibilityThreshold;
    }
}
