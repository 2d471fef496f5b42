/*
 * GEN stand-in for VisibilityTarget
 */
package unnamed;

public class VisibilityTarget {
    public Object view;
}
