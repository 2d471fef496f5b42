/*
 * Replaces Kotlin's KFunction (kotlin.reflect.KFunction) as seen without kotlin-reflect: the
 * reflected form of a callable reference.
 */
package unnamed;

public interface ReflectedFunction {
}
