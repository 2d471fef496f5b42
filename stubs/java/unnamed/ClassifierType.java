/*
 * Replaces Kotlin's KClass (kotlin.reflect.KClass) as implemented by ClassReference2: a class
 * reference that gives its Java class (and so is a ClassReference).
 */
package unnamed;

public interface ClassifierType extends KClass, ClassReference {
    Class getJavaClass();
}
