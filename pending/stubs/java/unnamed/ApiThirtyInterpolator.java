/*
 * GEN stand-in for ApiThirtyInterpolator
 */
package unnamed;

public class ApiThirtyInterpolator {

    public ApiThirtyInterpolator(Object p0) {
    }

    protected ApiThirtyInterpolator() {
    }
}
