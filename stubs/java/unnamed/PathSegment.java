/*
 * Plain stand-in: replaces androidx.core PathParser PathDataNode (also compose PathNode) (renamed library code);
 * only the members its callers use, with empty or default answers.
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
