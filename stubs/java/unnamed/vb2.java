/*
 * Stand-in for a renamed Jetpack Compose class (StateObjectImpl).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class vb2 {
    public TimedNode head;
    public TimedNode getFirstRecord() { return null; }
    public void setFirstRecord(TimedNode p0) { }
    public Object getValue() { return null; }
    public TimedNode a() { return null; }
    public TimedNode b(TimedNode p0, TimedNode p1, TimedNode p2) { return null; }
    public void c(TimedNode p0) { }
    public ca2 getPolicy() { return null; }
}
