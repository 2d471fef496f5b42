/*
 * Stand-in for a renamed Jetpack Compose class (vector image group node used by vector painter).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class VectorGroup extends VectorNode {
    public Object stackedMatrix;
    public Object localMatrix;
    public Object children;
    public VectorGroup() {
    }
}
