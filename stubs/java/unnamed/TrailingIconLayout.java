/*
 * GEN stand-in for TrailingIconLayout
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public class TrailingIconLayout {
    public AccessibilityManager accessibilityManager;
    public Object modeHandler;

    public boolean isAttachedToWindow() {
        return false;
    }
}
