/*
 * Deferred task of the deceased search panel (kind 2): when run it submits the search for the
 * first page. The panel removes it from its queue on detach, so a posted search never runs
 * against a detached panel.
 */
package unnamed;

public final class PanelTask implements Runnable {
    public final DeceasedSearchView panel;
    public final int kind;

    public PanelTask(DeceasedSearchView panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void run() {
        panel.viewModel.submitSearch(1);
    }
}
