/*
 * Replaces Kotlin's ClassReference (kotlin.jvm.internal.ClassReference) as the callers cast a class
 * reference to it: jvmClass() is the Java class it refers to.
 */
package unnamed;

public interface ClassReference {
    Class getJavaClass();

    default Class jvmClass() {
        return getJavaClass();
    }
}
