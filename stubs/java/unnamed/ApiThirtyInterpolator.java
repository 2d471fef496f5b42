/*
 * GEN stand-in for ApiThirtyInterpolator
 */
package unnamed;

public class ApiThirtyInterpolator extends VersionedInterpolator {

    public ApiThirtyInterpolator(Object p0) {
    }

    protected ApiThirtyInterpolator() {
    }
}
