/*
 * Input of one text of the banner template (its key is the design text it edits).
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;

public class TemplateTextInput extends EditText {
    public TemplateTextInput(Context context) {
        super(context);
    }
}
