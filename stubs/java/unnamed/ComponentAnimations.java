/*
 * Stand-in for a renamed Jetpack Compose class (the Animations a VectorizedFloatAnimationSpec
 * builds from a vector): every component index gets the same spring with the default threshold.
 * Compose runs no animation here.
 */
package unnamed;

public class ComponentAnimations implements ComponentSpecs {
    public final gb vector;
    private final FloatSpec spec = new FloatSpec(0.01f);

    public ComponentAnimations(gb vector) {
        this.vector = vector;
    }

    @Override
    public FloatAnimation get(int index) {
        return spec;
    }
}
