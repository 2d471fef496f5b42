/*
 * One state of the deceased search form: the entered query (name, father's name and death date,
 * the date blank when none is picked), whether a search is running and whether results are shown.
 * Equal states compare equal, so the state flow skips a state that changes nothing.
 */
package unnamed;

public final class DeceasedSearchState {
    public final DeceasedQuery form;
    public final boolean isLoading;
    public final boolean hasResults;

    public DeceasedSearchState(DeceasedQuery form, boolean isLoading, boolean hasResults) {
        this.form = form;
        this.isLoading = isLoading;
        this.hasResults = hasResults;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeceasedSearchState)) {
            return false;
        }
        DeceasedSearchState that = (DeceasedSearchState) other;
        return form.equals(that.form) && isLoading == that.isLoading && hasResults == that.hasResults;
    }

    @Override
    public int hashCode() {
        return (form.hashCode() * 31 + (isLoading ? 1 : 0)) * 31 + (hasResults ? 1 : 0);
    }
}
