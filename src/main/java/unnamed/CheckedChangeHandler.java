package unnamed;

import android.widget.CompoundButton;

/**
 * The "this is a new case" confirmation of the deceased-search panel (kind 1): the create button
 * is usable only while the box is ticked.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final DeceasedSearchView panel;
    public final int kind;

    public CheckedChangeHandler(DeceasedSearchView panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        panel.createNewButton.setEnabled(checked);
        panel.createNewButton.setAlpha(checked ? 1f : 0.5f);
    }
}
