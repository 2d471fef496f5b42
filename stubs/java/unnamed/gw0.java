/*
 * Replaces the renamed androidx.work Operation.State base (SUCCESS, IN_PROGRESS, FAILURE).
 */
package unnamed;

public class gw0 {
    public final String name;

    public gw0(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
