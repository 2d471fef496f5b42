/*
 * Stand-in for a renamed Jetpack Compose class (BlendModeColorFilter / ColorFilter): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ColorFilterHolder {
    public ColorFilterHolder(int p0, Object p1) {
    }
}
