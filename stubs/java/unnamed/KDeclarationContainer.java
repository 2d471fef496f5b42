/*
 * Replaces Kotlin's KDeclarationContainer (kotlin.reflect.KDeclarationContainer): what owns a
 * callable reference, a class or a package.
 */
package unnamed;

public interface KDeclarationContainer {
}
