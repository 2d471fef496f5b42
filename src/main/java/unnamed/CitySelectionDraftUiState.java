/*
 * An immutable snapshot of a city-selection draft. It holds the chosen ids and items, whether the
 * draft was changed, whether the city directory is ready, which ids are unavailable, and whether
 * label loading failed. Equality and hashing cover all six fields, so two snapshots with the same
 * content compare equal.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class CitySelectionDraftUiState {
    public final Set selectedIds;
    public final List selectedItems;
    public final boolean dirty;
    public final boolean directoryReady;
    public final Set unavailableIds;
    public final boolean labelsFailed;

    public CitySelectionDraftUiState(Set selectedIds, List selectedItems, boolean dirty, boolean directoryReady, Set unavailableIds, boolean labelsFailed) {
        // Only unavailableIds is null-checked here. Yet equals and hashCode dereference
        // selectedIds and selectedItems too, so all three must be non-null.
        unavailableIds.getClass();
        this.selectedIds = selectedIds;
        this.selectedItems = selectedItems;
        this.dirty = dirty;
        this.directoryReady = directoryReady;
        this.unavailableIds = unavailableIds;
        this.labelsFailed = labelsFailed;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CitySelectionDraftUiState)) {
            return false;
        }
        CitySelectionDraftUiState citySelectionDraftUiState = (CitySelectionDraftUiState) obj;
        return this.selectedIds.equals(citySelectionDraftUiState.selectedIds) && this.selectedItems.equals(citySelectionDraftUiState.selectedItems) && this.dirty == citySelectionDraftUiState.dirty && this.directoryReady == citySelectionDraftUiState.directoryReady && TypefaceCompatBase.equalsNullSafe(this.unavailableIds, citySelectionDraftUiState.unavailableIds) && this.labelsFailed == citySelectionDraftUiState.labelsFailed;
    }

    public final int hashCode() {
        // Folds the fields in declaration order, multiplying the running value by 31 before each
        // new field is added. For example, the first step is selectedIds.hashCode() * 31 +
        // selectedItems.hashCode().
        return Boolean.hashCode(this.labelsFailed) + ((this.unavailableIds.hashCode() + ((Boolean.hashCode(this.directoryReady) + ((Boolean.hashCode(this.dirty) + ((this.selectedItems.hashCode() + (this.selectedIds.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "CitySelectionDraftUiState(selectedIds=" + this.selectedIds + ", selectedItems=" + this.selectedItems + ", dirty=" + this.dirty + ", directoryReady=" + this.directoryReady + ", unavailableIds=" + this.unavailableIds + ", labelsFailed=" + this.labelsFailed + ")";
    }
}
