/*
 * GEN stand-in for ActionTarget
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
