/*
 * Stand-in for a renamed Jetpack Compose class (ColorSpaceModel): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class ColorSpaceModel {
    public ColorSpaceModel(int p0, long p1, String p2) {
    }
}
