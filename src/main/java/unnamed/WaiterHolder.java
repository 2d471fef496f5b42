/*
 * Wraps one Waiter and prints it as WaiterEB(...). It defines no equality, so instances compare by
 * identity.
 */
package unnamed;

public final class WaiterHolder {
    public final Waiter waiter;

    public WaiterHolder(Waiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("WaiterEB(");
        builder.append(this.waiter);
        builder.append(')');
        return builder.toString();
    }
}
