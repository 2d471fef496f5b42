/*
 * Stand-in for AppCompat's AlertDialog.Builder under its shipped short names: e is the
 * params, p sets the negative button, q the positive one, i creates the dialog and r shows it
 * (see AlertDialogBuilder).
 */
package unnamed;

import android.content.Context;

public class w6 extends AlertDialogBuilder {
    public final Object e;

    public w6(Context context) {
        super(context);
        this.e = params;
    }

    public w6 p(CharSequence text, Object listener) {
        setNegativeButton(text, listener);
        return this;
    }

    public w6 q(CharSequence text, Object listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public x6 r() {
        return show();
    }

    public x6 i() {
        return create();
    }
}
