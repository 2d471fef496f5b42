/*
 * Plain stand-in: replaces androidx.arch.core SafeIterableMap entry (key/value/next/prev) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ActionTarget {
    public Object key;
    public ActionTarget left;
    public ActionTarget next;
    public ActionTarget previous;
    public ActionTarget right;
    public Object value;
}
