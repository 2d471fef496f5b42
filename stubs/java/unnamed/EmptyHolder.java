/*
 * Plain stand-in: replaces lookup-table interpolator for window insets animation (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class EmptyHolder {

    public EmptyHolder(int p0) {
    }

    protected EmptyHolder() {
    }
}
