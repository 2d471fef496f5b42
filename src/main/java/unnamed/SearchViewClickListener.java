/*
 * Click listener of the deceased search panel; kind 2 is the retry on the error notice: it
 * hides the keyboard and submits the search again.
 */
package unnamed;

import android.view.View;

public final class SearchViewClickListener implements View.OnClickListener, ds0 {
    public final DeceasedSearchView searchView;
    public final int kind;

    public SearchViewClickListener(DeceasedSearchView searchView, int kind) {
        this.searchView = searchView;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.searchView.hideKeyboard();
    }

    /** The same action run as a notice button's action (AppUiHelper.buildDeceasedNotice). */
    @Override
    public final Object invoke() {
        onClick(null);
        return kotlin.Unit.INSTANCE;
    }
}
