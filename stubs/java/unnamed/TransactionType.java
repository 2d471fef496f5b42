/*
 * Replaces the renamed androidx.sqlite statement kind of transaction control: begin (deferred),
 * end, rollback, commit, mark successful.
 */
package unnamed;

public enum TransactionType {
    BEGIN,
    END,
    ROLLBACK,
    COMMIT,
    SET_SUCCESSFUL
}
