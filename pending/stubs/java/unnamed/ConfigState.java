/*
 * Stand-in for a renamed Jetpack Compose class (ConfigState): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public interface ConfigState {
    default TimedNode a() { return null; }
    default TimedNode b(TimedNode p0, TimedNode p1, TimedNode p2) { return null; }
    default void c(TimedNode p0) {}
    default TimedNode firstStateRecord() { return null; }
    default TimedNode getFirstRecord() { return null; }
    default ca2 getPolicy() { return null; }
    default Object getValue() { return null; }
    default TimedNode mergeRecords(TimedNode p0, TimedNode p1, TimedNode p2) { return null; }
    default MutationPolicy policy() { return null; }
    default void prependStateRecord(TimedNode p0) {}
    default void setFirstRecord(TimedNode p0) {}
    default void setValue(Object p0) {}
}
