/*
 * Replaces Firebase components' Qualified (renamed library code): the key of an interface a
 * component provides or depends on, the type with its qualifier annotation (unqualified here).
 * Two keys are equal when both the type and the qualifier are.
 */
package unnamed;

public class InterfaceKey {
    /** The qualifier of a plain interface key. */
    private @interface Unqualified {
    }

    public final Class<?> qualifier;
    public final Class<?> type;

    public InterfaceKey(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    /** The unqualified key of type (Qualified.unqualified). */
    public static InterfaceKey of(Class type) {
        return new InterfaceKey(Unqualified.class, type);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InterfaceKey)) {
            return false;
        }
        InterfaceKey key = (InterfaceKey) other;
        return type.equals(key.type) && qualifier.equals(key.qualifier);
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 1000003 ^ qualifier.hashCode();
    }

    @Override
    public String toString() {
        return qualifier == Unqualified.class ? type.getName() : "@" + qualifier.getName() + " " + type.getName();
    }
}
