/*
 * Replaces the renamed Room pooled-connection interface: runs a block with a statement prepared
 * from SQL (usePrepared), closing it afterwards.
 */
package unnamed;

public interface ResultHolder2 {
    Object resolve(String sql, Callback block, ScopedComponent continuation);

    default Object useStatement(String sql, Object block) {
        return resolve(sql, block instanceof Callback ? (Callback) block : Callback.of(value -> BlockInvoker.invoke(block, value)), null);
    }
}
