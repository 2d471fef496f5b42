/*
 * Village spinner of a ceremony venue (kind 1; alternate is the women's venue): a different
 * village is stored in the ceremony and the venue chosen for the old village is cleared, then the
 * location form is refreshed.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

public final class VillageSelectionListener implements AdapterView.OnItemSelectedListener {
    public final Spinner spinner;
    public final boolean alternate;
    public final AdMakerCeremonyDraftState state;
    public final ActionSupplier refresh;
    public final int kind;

    public VillageSelectionListener(Spinner spinner, boolean alternate, AdMakerCeremonyDraftState state, ActionSupplier refresh, int kind) {
        this.spinner = spinner;
        this.alternate = alternate;
        this.state = state;
        this.refresh = refresh;
        this.kind = kind;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        int villageId = item instanceof CategoryItem ? ((CategoryItem) item).id : 0;
        AdMakerCeremonyDraftState s = this.state;
        int current = this.alternate ? s.womenVillageId : s.villageId;
        if (villageId == current) {
            return;
        }
        if (this.alternate) {
            s.womenVillageId = villageId;
            s.womenPlaceId = 0;
            s.womenPlaceName = "";
            s.womenAddress = "";
        } else {
            s.villageId = villageId;
            s.placeId = 0;
            s.placeName = "";
            s.address = "";
        }
        this.refresh.invoke();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
