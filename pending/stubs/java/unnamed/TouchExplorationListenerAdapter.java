/*
 * GEN stand-in for TouchExplorationListenerAdapter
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
