/*
 * Stand-in for androidx.core ViewCompat's insets listener helper: sets a platform insets
 * listener on a view and asks for insets to be applied.
 */
package unnamed;

import android.view.View;
public class ViewInsets {


    /** ViewCompat.setOnApplyWindowInsetsListener for a platform insets listener. */
    public static void setListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
        view.requestApplyInsets();
    }
}
