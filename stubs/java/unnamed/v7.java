/*
 * Stand-in for a renamed Jetpack Compose lambda holder: k is the predicate that Compose's
 * modifier materializing asks of every element (is it a plain element, not a composed one).
 * No modifier element exists here, so it accepts everything.
 */
package unnamed;

public final class v7 {
    public static final Callback k = new Callback() {
        @Override
        public Object invoke(Object element) {
            return Boolean.TRUE;
        }
    };

    private v7() {
    }
}
