/*
 * What DeferredAction runs on the deceased search panel (DeceasedSearchView) after a layout pass:
 * c(flag) is called once the first results after an attach are laid out, to restore the saved
 * scroll position and set the panel's pending-restore flag to flag; a() brings a newly shown
 * message into view.
 */
package unnamed;

public interface SearchPanelLayoutCallbacks {
    void c(boolean pendingRestore);

    void a();
}
