/*
 * Stand-in for androidx.core's OnApplyWindowInsetsListener under its shipped short name:
 * g(view, insets) applies insets to a view and returns what is left.
 */
package unnamed;

import android.view.View;

public interface pj1 {
    ju2 g(View view, ju2 insets);
}
