/*
 * Stand-in for a renamed Jetpack Compose class (MutableLongState): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public interface LongValueState {
    default TimedNode getCurrentRecord() { return null; }
    default MergePolicy getMergePolicy() { return null; }
    default Object getValue() { return null; }
    default TimedNode merge(TimedNode p0, TimedNode p1, TimedNode p2) { return null; }
    default void setState(TimedNode p0) {}
    default void setValue(Object p0) {}
}
