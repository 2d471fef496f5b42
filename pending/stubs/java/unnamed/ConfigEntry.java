/*
 * Replaces Kotlin's KProperty (kotlin.reflect.KProperty): the property reference handed to a
 * delegate's getValue/setValue. getName gives the property's name.
 */
package unnamed;

public interface ConfigEntry extends t31 {
    String getName();

    KDeclarationContainer getContainer();
}
