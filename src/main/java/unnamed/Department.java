/*
 * A support department a ticket can be sent to: id and title.
 */
package unnamed;

public final class Department {
    public final int id;
    public final String title;

    public Department(int id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public final String toString() {
        return this.title;
    }
}
