/*
 * Plain stand-in: replaces androidx.transition container/runner (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.view.ViewGroup;

public class TransitionRunner {
    public ViewGroup sceneRoot;
}
