/*
 * Replaces Kotlin's KCallable (kotlin.reflect.KCallable, obfuscated name): a reflected callable,
 * which also owns declarations (a reference stands for itself when kotlin-reflect is missing).
 */
package unnamed;

public interface t31 extends KDeclarationContainer, ReflectedFunction {
}
