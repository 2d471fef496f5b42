/*
 * Stand-in for AccessibilityNodeInfoCompat.AccessibilityActionCompat's constants as the app
 * uses them: the platform dismiss action.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityActions {
    public static final AccessibilityNodeInfo.AccessibilityAction DISMISS = AccessibilityNodeInfo.AccessibilityAction.ACTION_DISMISS;
}
