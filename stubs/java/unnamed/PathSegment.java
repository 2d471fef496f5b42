/*
 * GEN stand-in for PathSegment
 */
package unnamed;

public class PathSegment {
    public Object params;
    public Object type;

    public PathSegment(int p0) {
    }

    protected PathSegment() {
    }
}
