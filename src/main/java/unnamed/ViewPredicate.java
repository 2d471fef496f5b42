/*
 * A test that accepts or rejects a single View.
 */
package unnamed;

import android.view.View;

public interface ViewPredicate {
    default boolean test(View view) {
        return perform(view);
    }

    /** test under AccessibilityViewCommand's name; an implementer overrides one of the two. */
    default boolean perform(View view) {
        return test(view);
    }
}
