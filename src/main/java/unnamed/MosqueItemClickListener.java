/*
 * A venue tapped in the mosque picker (kind 0): closes the picker and hands the venue to the
 * ad maker callback that fills the ceremony place.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

public final class MosqueItemClickListener implements AdapterView.OnItemClickListener {
    public final List shown;
    public final Dialog dialog;
    public final Callback listener;
    public final int kind;

    public MosqueItemClickListener(List shown, Dialog dialog, Callback listener, int kind) {
        this.shown = shown;
        this.dialog = dialog;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position < 0 || position >= this.shown.size()) {
            return;
        }
        Object venue = this.shown.get(position);
        this.dialog.dismiss();
        this.listener.invoke(venue);
    }
}
