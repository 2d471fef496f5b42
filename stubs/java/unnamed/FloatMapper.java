/*
 * Stand-in for a renamed Jetpack Compose class (Easing float transform interface): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public interface FloatMapper {
    default float mapFloat(float p0) { return 0f; }
}
