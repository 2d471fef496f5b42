/*
 * Replaces Kotlin's ReflectionFactory (kotlin.jvm.internal.ReflectionFactory): the reflection
 * support used when kotlin-reflect is absent. Class references are ClassReference2; a lambda's
 * text is its function type.
 */
package unnamed;

public class ReflectionFactory {
    public ClassReference2 getOrCreateKotlinClass(Class type) {
        return new ClassReference2(type);
    }
}
