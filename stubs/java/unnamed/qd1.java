/*
 * Stand-in for a renamed Jetpack Compose lambda holder: a is the fold step of Compose's modifier
 * materializing, which chains each element onto the accumulated modifier. Nothing is composed
 * here, so the accumulated modifier is returned unchanged.
 */
package unnamed;

public final class qd1 {
    public static final BinaryFunction a = new BinaryFunction() {
        @Override
        public Object invoke(Object accumulated, Object element) {
            return accumulated;
        }
    };

    private qd1() {
    }
}
