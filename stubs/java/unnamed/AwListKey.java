/*
 * Stand-in for Firebase's Qualified dependency key (renamed): a type together with the qualifier
 * annotation that tells its instances apart; equal when both match.
 */
package unnamed;

public final class AwListKey {
    public final Class<?> qualifier;
    public final Class<?> type;

    public AwListKey(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AwListKey && ((AwListKey) other).qualifier == qualifier && ((AwListKey) other).type == type;
    }

    @Override
    public int hashCode() {
        return qualifier.hashCode() * 31 + type.hashCode();
    }

    @Override
    public String toString() {
        return "@" + qualifier.getName() + " " + type.getName();
    }
}
