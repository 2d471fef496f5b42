/*
 * Stand-in for a renamed Jetpack Compose class (FloatMapper): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public interface FloatMapper {
    default double mapDouble(double p0) { return 0.0; }
    default float mapFloat(float p0) { return 0f; }
    default Object resolveCode(BundleHolder p0) { return null; }
}
