/*
 * A test that accepts or rejects a single View.
 */
package unnamed;

import android.view.View;

public interface ViewPredicate {
    boolean test(View view);
}
