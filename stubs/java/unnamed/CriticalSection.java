/*
 * Stand-in for the Play transport runtime's SynchronizationGuard.CriticalSection: work run
 * while the event store is held. The implementers name the call execute or query; each name
 * reaches the one the implementer wrote. (The shipped build gave this interface the same name as
 * the first-commit class QueryProvider, so it goes by its own name here.)
 */
package unnamed;

public interface CriticalSection {
    default Object execute() {
        return query();
    }

    default Object query() {
        return execute();
    }
}
