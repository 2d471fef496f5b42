/*
 * GEN stand-in for TextInputContainer
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

public class TextInputContainer extends LinearLayout {

    public TextInputContainer(Context context) {
        super(context);
    }
}
