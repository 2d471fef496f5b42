/*
 * Stateless singleton StateType; its only behaviour is printing as Active.
 */
package unnamed;

public final class ActiveState implements StateType {
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
