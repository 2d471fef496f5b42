/*
 * Replaces the renamed kotlinx SelectInstance passed to a job's select clause: the select that is
 * waiting, which the clause tries to complete.
 */
package unnamed;

public interface CallFrame {

    CoroutineContext2 getContext();
}
