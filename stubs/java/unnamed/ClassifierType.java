/*
 * Replaces Kotlin's KClass (kotlin.reflect.KClass) as implemented by ClassReference2: a class
 * reference that gives its Java class.
 */
package unnamed;

public interface ClassifierType extends KClass {
    Class getJavaClass();
}
