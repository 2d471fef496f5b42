/*
 * Actions of the city picker and the deceased search, by kind (called new SelectionCallback(..)
 * in the first commit, a name the picker's callback interface already holds). Kind 0 supplies the
 * picker's draft state: the ids being chosen (the saved selection when no draft is open), the
 * known cities among them in that order, whether the draft differs from the saved selection,
 * whether the city directory has loaded, the chosen ids missing from the loaded directory and
 * whether some names could not be found once the name lookups finished. Kind 1 discards the
 * draft: it starts again from the saved selection. Kind 2 takes the date picked in the deceased
 * search (API form) and shows it.
 */
package unnamed;

import ir.syromex.app.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class SelectionAction implements ActionSupplier, ts0 {
    public final int kind;
    public final MainActivity activity;
    public final DeceasedSearchView searchView;

    public SelectionAction(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.searchView = null;
    }

    public SelectionAction(int kind, DeceasedSearchView searchView) {
        this.kind = kind;
        this.activity = null;
        this.searchView = searchView;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return draftState(activity);
        }
        AppHelpers2.restoreSelectedCities(activity);
        return Unit.INSTANCE;
    }

    /** Kind 2: the picked date (API form) and its label. */
    @Override
    public Object invoke(Object date, Object label, Object unused) {
        searchView.viewModel.setDeathDate((String) date);
        searchView.updateDateDisplay();
        return Unit.INSTANCE;
    }

    static CitySelectionDraftUiState draftState(MainActivity activity) {
        Set ids = activity.cityDraftIds != null ? activity.cityDraftIds : new LinkedHashSet(AppUiHelpers.getSelectedCityIds(activity));
        Map<Integer, Object> known = new LinkedHashMap<>();
        for (Object item : CityLists.getCityItems(activity)) {
            known.put(((CityEntry) item).id, item);
        }
        ArrayList<Object> items = new ArrayList<>();
        Set<Object> missing = new LinkedHashSet<>();
        for (Object id : ids) {
            Object city = known.get(((Number) id).intValue());
            if (city != null) {
                items.add(city);
            } else {
                missing.add(id);
            }
        }
        boolean dirty = activity.cityOriginalIds != null && !new LinkedHashSet(activity.cityOriginalIds).equals(new LinkedHashSet(ids));
        boolean directoryReady = activity.cityDirectoryLoaded;
        Set unavailable = directoryReady ? missing : Collections.emptySet();
        boolean labelsFailed = activity.cityLabelsLoaded && !missing.isEmpty();
        return new CitySelectionDraftUiState(ids, items, dirty, directoryReady, unavailable, labelsFailed);
    }
}
