/*
 * Primary buttons of the banner maker's dialogs: a filled rounded button (style) running its
 * action on click.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;

public final class ButtonFactory {
    /** Style of the primary button: filled (see BasicViews). */
    public static final int style = 4;

    private ButtonFactory() {
    }

    public static Button create(Context context, String text, final Object action) {
        Button button = new Button(context);
        button.setText(text);
        button.setAllCaps(false);
        button.setTextColor(0xFFFFFFFF);
        button.setBackground(UiHelpers.roundedBackground(context, 0xFF1F4E45, 12f, null, 0));
        ViewUtils.setClickAction(button, action);
        return button;
    }
}
