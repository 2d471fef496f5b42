/*
 * Replaces the renamed kotlinx SelectInstance passed to a job's select clause: the select that is
 * waiting, which the clause tries to complete.
 */
package unnamed;

public interface CallFrame {
    boolean trySelect(Object clauseObject, Object result);

    CoroutineContext2 getContext();
}
