/*
 * Stand-in for a renamed Jetpack Compose class (ImageTask): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class ImageTask extends LayerDrawer {
    public ImageTask(int p0, SnapshotStateWrapper p1, FontProvider p2) {
    }
}
