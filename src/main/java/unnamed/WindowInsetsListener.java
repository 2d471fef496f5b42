/*
 * Callback receiving a view and its insets and returning a WindowInsetsCompat result.
 */
package unnamed;

import android.view.View;

public interface WindowInsetsListener {
   WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
