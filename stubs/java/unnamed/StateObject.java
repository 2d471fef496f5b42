/*
 * Replaces Compose's StateObject, the base of a state whose value lives in a chain of snapshot
 * records. The int and long states name the record and policy accessors differently (the long
 * state overrides getCurrentRecord/setState/merge/getMergePolicy, the int state
 * firstStateRecord/mergeRecords/policy), so each pair falls back on the other and SnapshotKt
 * reaches both through getCurrentRecord and setState.
 */
package unnamed;

public abstract class StateObject implements StateRecord {

    public TimedNode firstStateRecord() {
        return null;
    }

    public void prependStateRecord(TimedNode record) {
    }

    public void setState(TimedNode record) {
        prependStateRecord(record);
    }

    public TimedNode mergeRecords(TimedNode previous, TimedNode current, TimedNode applied) {
        return null;
    }

    public TimedNode merge(TimedNode previous, TimedNode current, TimedNode applied) {
        return mergeRecords(previous, current, applied);
    }

    public MutationPolicy policy() {
        return null;
    }

    public abstract Object getValue();

    public abstract void setValue(Object value);
}
