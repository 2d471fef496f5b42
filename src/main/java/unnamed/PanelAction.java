package unnamed;

import android.view.View;

/**
 * The buttons of the deceased-search panel: 0 searches (hiding the keyboard first), 1 goes on to
 * create a new deceased record, which needs the confirmation box ticked.
 */
public final class PanelAction implements ds0, View.OnClickListener {
    public final DeceasedSearchView panel;
    public final int kind;

    public PanelAction(DeceasedSearchView panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        a();
    }

    @Override
    public Object a() {
        if (kind == 0) {
            panel.hideKeyboard();
        } else if (panel.confirmCheckBox.isChecked() && panel.onCreate != null) {
            panel.onCreate.invoke(null);
        }
        return UnitValue.INSTANCE;
    }
}
