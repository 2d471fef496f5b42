/*
 * Holds cart state for a filterable list. The state flow carries a CartState, and visibleIds
 * decides which lines getFilteredItems returns. Network access goes through a TicketsRepository
 * built over the ApiClient and scopeHolder, and onCleared closes scopeHolder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class CartFilterViewModel extends BaseFragment {
    public final TicketsRepository remoteSource;
    public Set selectedIds;
    /**
     * Initialised before the constructor body runs, so it already exists when the repository is
     * wrapped around it.
     */
    public final JobGroup scopeHolder = new JobGroup();
    public String searchQuery;
    public final MutableStateFlowImpl uiState;
    /** The cart page's checkbox selection, kept across configuration changes. */
    public final CartState selection = new CartState(null, null);
    public Set visibleIds;

    public CartFilterViewModel(ApiClient apiClient) {
        super();
        apiClient.getClass();
        this.remoteSource = new TicketsRepository(new RequestWrapper(apiClient, this.scopeHolder));
        // Starts as CartState(null, null), so getFilteredItems returns an empty list until a cart
        // arrives.
        this.uiState = ReviewHelper.stateOf(new CartState(null, null));
        EmptySet emptySet = EmptySet.INSTANCE;
        // Both id sets start empty, so no line passes the filter until visibleIds is filled.
        this.visibleIds = emptySet;
        this.selectedIds = emptySet;
        this.searchQuery = "";
    }

    @Override
    public final void onCleared() {
        this.scopeHolder.close();
    }

    public final ArrayList getFilteredItems() {
        Iterable iterable;
        CartContent cartContent = ((CartState) this.uiState.getValue()).cart;
        if (cartContent != null) {
            iterable = cartContent.items;
        } else {
            iterable = null;
        }
        // A null cart or a null item list is treated as an empty list.
        if (iterable == null) {
            iterable = EmptyList.INSTANCE;
        }
        Iterable iterable2 = iterable;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable2) {
            // Keeps the original order. A line is kept only if its id is in visibleIds;
            // selectedIds is not consulted here.
            if (this.visibleIds.contains(((CartLine) obj).id)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /** The lines ticked for payment (getFilteredItems), as the quote, removal and summary callers name them. */
    public final ArrayList getCartLines() {
        return getFilteredItems();
    }

    public final ArrayList getItems() {
        return getFilteredItems();
    }
}
