/*
 * Provides one shared CornerSet whose four corners all reference the same 50f FloatCornerSize
 * object.
 */
package unnamed;

public abstract class RadiusDefaults {
  public static final CornerSet defaultRadius;

  static {
    float radius = 50f;
    final FloatCornerSize size = new FloatCornerSize(radius);
    defaultRadius = new CornerSet(size, size, size, size);
  }

}
