/*
 * Stands in for androidx.core's ViewCompat accessibility-property setter under its obfuscated
 * name: f sets the property on a view, through the framework from minSdk on and as a view tag
 * (tagKey) below it. Kind 2 is the accessibility-heading property.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public class dq2 {
    public final int tagKey;
    public final Class<?> type;
    public final int contentChangeType;
    public final int minSdk;
    public final int kind;

    public dq2(int tagKey, Class<?> type, int contentChangeType, int minSdk, int kind) {
        this.tagKey = tagKey;
        this.type = type;
        this.contentChangeType = contentChangeType;
        this.minSdk = minSdk;
        this.kind = kind;
    }

    public void f(View view, Object value) {
        if (kind == 2 && Build.VERSION.SDK_INT >= minSdk) {
            view.setAccessibilityHeading(Boolean.TRUE.equals(value));
        } else {
            view.setTag(tagKey, value);
        }
    }
}
