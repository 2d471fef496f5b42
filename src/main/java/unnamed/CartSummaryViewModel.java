/*
 * View model of the cart summary: the cart and its quote in uiState, the ids of the lines chosen
 * for payment, and the lines themselves (all, or only the chosen ones). Requests go through a
 * repository over the API client, closed with the view model.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class CartSummaryViewModel extends BaseFragment {
    public final JobGroup scopeHolder = new JobGroup();
    public final TicketsRepository remoteSource;
    public final MutableStateFlowImpl uiState;
    public Set selectedIds;

    public CartSummaryViewModel(ApiClient apiClient) {
        super();
        apiClient.getClass();
        this.remoteSource = new TicketsRepository(new RequestWrapper(apiClient, this.scopeHolder));
        this.uiState = ReviewHelper.stateOf(new CartState(null, null));
        this.selectedIds = EmptySet.INSTANCE;
    }

    @Override
    public final void onCleared() {
        this.scopeHolder.close();
    }

    /** Every line of the current cart (empty before a cart arrives). */
    public final ArrayList getCartLines() {
        CartContent cart = ((CartState) this.uiState.getValue()).cart;
        ArrayList lines = new ArrayList();
        if (cart != null && cart.items != null) {
            for (Object line : cart.items) {
                lines.add(line);
            }
        }
        return lines;
    }

    /** The lines chosen for payment, in cart order. */
    public final ArrayList getItems() {
        ArrayList chosen = new ArrayList();
        for (Object line : getCartLines()) {
            if (this.selectedIds.contains(((CartLine) line).id)) {
                chosen.add(line);
            }
        }
        return chosen;
    }
}
