/*
 * Stand-in for a renamed Jetpack Compose class (merged lambda for compose locals/placement): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ConfigurationListener {
    public ConfigurationListener(int p0, android.content.Context p1, ConfigurationHolder p2) {
    }
    public ConfigurationListener(int p0, android.content.Context p1, LayoutListener p2) {
    }
    public ConfigurationListener(int p0, WindowInsetsRulersNode p1, InsetsRulerSource p2) {
    }
    public ConfigurationListener(int p0, PlacedItem p1, BlockGraphicsLayerModifier p2) {
    }
}
