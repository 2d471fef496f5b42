/*
 * Stand-in for AppCompat's AlertDialog under the name that some callers use; every builder
 * creates the same dialog class, so each of these names fits it (see AlertDialogBuilder).
 */
package unnamed;

import android.content.Context;

public class AlertDialogImpl extends ActionDialog {
    public DialogViews views;
    public AlertDialogImpl(Context context) {
        super(context);
    }

    /** The platform dialog makes its views here; its message view is the one a later answer fills. */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        views = new DialogViews((android.widget.TextView) findViewById(android.R.id.message));
    }
}
