/*
 * Replaces Kotlin's ClassBasedDeclarationContainer: a class reference that knows its Java class.
 */
package unnamed;

public interface ClassifierKind extends KDeclarationContainer {
    Class getJavaClass();
}
