/*
 * Replaces Kotlin's KClass (kotlin.reflect.KClass): the reference to a class.
 */
package unnamed;

public interface KClass {
}
