/*
 * Plain stand-in: replaces AccessibilityNodeInfoCompat (renamed library code): a wraps the
 * platform node info.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityInfo {
    public AccessibilityNodeInfo a;
    public void addAction(Object action) { }
}
