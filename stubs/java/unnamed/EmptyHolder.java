/*
 * GEN stand-in for EmptyHolder
 */
package unnamed;

public class EmptyHolder {

    public EmptyHolder(int p0) {
    }

    protected EmptyHolder() {
    }
}
