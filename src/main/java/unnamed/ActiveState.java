/*
 * Stateless singleton StateType; its only behaviour is printing as Active.
 */
package unnamed;

public final class ActiveState implements StateType {
    public static final ActiveState INSTANCE = new ActiveState();
    public final boolean active;

    public ActiveState() {
        this(true);
    }

    public ActiveState(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return this.active;
    }

    @Override
    public final String toString() {
        return "Active";
    }
}
