/*
 * GEN stand-in for TransitionRunner
 */
package unnamed;

import android.view.ViewGroup;

public class TransitionRunner {
    public ViewGroup sceneRoot;
}
