/*
 * Stand-in for a renamed Jetpack Compose class (composition stack/source info gap provider): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class GapProvider {
    public java.util.List gapsFrom(Integer p0) { return null; }
}
