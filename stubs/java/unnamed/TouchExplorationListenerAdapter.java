/*
 * Plain stand-in: replaces AccessibilityManagerCompat touch exploration listener (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public class TouchExplorationListenerAdapter implements AccessibilityManager.TouchExplorationStateChangeListener {

    public TouchExplorationListenerAdapter(MultiModeHandler p0) {
    }

    protected TouchExplorationListenerAdapter() {
    }

    public void onTouchExplorationStateChanged(boolean p0) {
    }
}
