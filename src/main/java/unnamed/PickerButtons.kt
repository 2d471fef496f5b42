/*
 * The ad maker's picker buttons: a full-width button with an icon at its start whose tap opens a
 * picker (boxed as AccountScreenKt.adOptionField boxes its spinner: a white fill with a stroke when
 * highlighted, else a flat fill), and the Jalali date picker that hands the chosen day on as an API
 * date (yyyy-MM-dd).
 */
package unnamed

import android.view.Gravity
import android.widget.Button
import ir.syromex.app.AdMakerActivity

object PickerButtons {
    @JvmStatic
    fun dateButton(activity: AdMakerActivity, highlighted: Boolean, iconRes: Int, onClick: () -> kotlin.Unit): Button {
        val button = Button(activity)
        button.isAllCaps = false
        button.textSize = if (activity.digitalAdHelper != null) 11f else 14f
        button.setTextColor(-13618115)
        button.typeface = Fonts.typeface(activity, false)
        button.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
        button.compoundDrawablePadding = Dimens.dp(activity, 8)
        button.setPadding(Dimens.dp(activity, 12), 0, Dimens.dp(activity, 12), 0)
        button.background = UiHelpers.roundedBackground(
            activity, if (highlighted) -1 else -526084, 13f,
            if (highlighted) -9079435 else null, if (highlighted) 1 else 0
        )
        button.setOnClickListener { onClick() }
        return button
    }

    /** Opens the date picker at current (today when it does not parse); onPicked gets the chosen date. */
    @JvmStatic
    fun showDatePicker(activity: AdMakerActivity, current: String, onPicked: (String) -> kotlin.Unit) {
        with(AppUtils) {
            activity.showDatePicker(current, Callback.of { picked ->
                onPicked(picked as String)
                kotlin.Unit
            })
        }
    }
}
