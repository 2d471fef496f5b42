/*
 * Wraps a Java Class as a classifier whose equality and hash code come from the wrapped class
 * alone.
 */
package unnamed;

public final class JavaClassRef implements ClassifierKind {
    public final Class jClass;

    public JavaClassRef(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public final Class getJavaClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof JavaClassRef) && this.jClass.equals(((JavaClassRef) obj).jClass);
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        // The text notes that Kotlin reflection is not available, e.g. "class java.lang.String
        // (Kotlin reflection is not available)".
        return this.jClass + " (Kotlin reflection is not available)";
    }
}
