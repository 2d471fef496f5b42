/*
 * Builds one shared ShapeAppearance at class load from a ProviderFactory of kind 4.
 */
package unnamed;

public abstract class Constants {

    public static final ShapeAppearance factory;

    static {
        factory = new ShapeAppearance(new ProviderFactory(4));
    }
}
