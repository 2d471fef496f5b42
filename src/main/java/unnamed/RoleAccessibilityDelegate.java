package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Tells accessibility services what a custom-drawn control is (kind 0: a button), so it is
 * announced and operated as one.
 */
public final class RoleAccessibilityDelegate extends View.AccessibilityDelegate {
    public final int kind;

    public RoleAccessibilityDelegate(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(kind == 0 ? "android.widget.Button" : "android.widget.CheckBox");
        info.setClickable(host.isClickable() || host.hasOnClickListeners());
    }
}
