/*
 * Plain stand-in: replaces WindowInsetsAnimationCompat Impl30 wrapper (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ApiThirtyInterpolator extends VersionedInterpolator {

    public ApiThirtyInterpolator(Object p0) {
    }

    protected ApiThirtyInterpolator() {
    }
}
