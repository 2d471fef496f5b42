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
        } else if (panel.confirmCheckBox.isChecked() && panel.onSearch instanceof ActionSupplier) {
            // The panel's other listener (ActionTask kind 4) opens the ad maker for a new deceased.
            ((ActionSupplier) panel.onSearch).invoke();
        }
        return UnitValue.INSTANCE;
    }
}
