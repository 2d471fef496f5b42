/*
 * Creates one shared ShapeAppearance from a ProviderFactory built with 18, once, when the class
 * loads.
 */
package unnamed;

public abstract class ShapeDefaults {
  public static final ShapeAppearance defaultShape;

  static {
    final ProviderFactory f = new ProviderFactory(18);
    defaultShape = new ShapeAppearance(f);
  }
}
