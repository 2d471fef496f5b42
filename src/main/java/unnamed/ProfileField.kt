/*
 * One row of the account profile form: its label and value, the icon and its size in dp, whether
 * the value reads left-to-right, the value's text size, the inline editor (if any) and the row's
 * click action (taking no argument, or the row's value view). first..fourth and id are the label,
 * value, icon, icon size and click action under the names the merged accessor lambdas
 * (SwitchCallback) read.
 */
package unnamed

import android.view.View

class ProfileField(
    @JvmField val label: String,
    @JvmField val value: String,
    @JvmField val iconRes: Int,
    @JvmField val iconSize: Int,
    @JvmField val isLtr: Boolean = false,
    @JvmField val textSize: Float = 14f,
    @JvmField val editor: View? = null,
    @JvmField val onClick: Function<*>? = null
) {
    @JvmField val first: Any? = label
    @JvmField val second: Any? = value
    @JvmField val third: Any? = iconRes
    @JvmField val fourth: Any? = iconSize
    @JvmField val id: Any? = onClick
}
