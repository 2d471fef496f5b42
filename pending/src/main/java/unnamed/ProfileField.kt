/*
 * One row of the account overview: label, shown value, icon and its size in dp, whether the
 * value reads left to right, the value's text size, the editor shown in edit mode (if any) and
 * the row's click action (if any). Callers name the optional arguments, so it is a Kotlin class.
 */
package unnamed

import android.view.View

class ProfileField(
    val label: String,
    val value: String,
    val iconRes: Int,
    val iconSize: Int,
    val isLtr: Boolean = false,
    val textSize: Float = 14f,
    val editor: View? = null,
    val onClick: (() -> Unit)? = null
)
