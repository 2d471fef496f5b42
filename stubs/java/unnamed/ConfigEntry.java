/*
 * Replaces Kotlin's KProperty (kotlin.reflect.KProperty): the property reference handed to a
 * delegate's getValue/setValue. getName gives the property's name. The app's arrays of delegated
 * properties are typed with several renamed KProperty names, so this one is each of them.
 */
package unnamed;

public interface ConfigEntry extends KProperty, BannerSpec, y31 {
    @Override
    String getName();

    KDeclarationContainer getContainer();
}
