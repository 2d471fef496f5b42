/*
 * Stand-in for a renamed Jetpack Compose class (StateObject base of snapshot states).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class StateObject {
    public StateObject() {
    }
    public MutationPolicy policy() { return null; }
    public TimedNode mergeRecords(TimedNode p0, TimedNode p1, TimedNode p2) { return null; }
    public TimedNode firstStateRecord() { return null; }
    public Object getValue() { return null; }
    public void prependStateRecord(TimedNode p0) { }
    public void setValue(Object p0) { }
    public MergePolicy getMergePolicy() { return null; }
    public TimedNode getCurrentRecord() { return null; }
    public TimedNode merge(TimedNode p0, TimedNode p1, TimedNode p2) { return null; }
    public void setState(TimedNode p0) { }
}
