/*
 * Immutable pair of an integer id and a name.
 */
package unnamed;

public final class NamedId {
    public final int id;
    public final String name;

    public NamedId(int id, String name, String code) {
        this.name = name;
        this.id = id;
    }
}
