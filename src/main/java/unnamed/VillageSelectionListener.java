/*
 * City (kind 0) or village (kind 1) spinner of a ceremony venue (alternate is the women's venue):
 * a different city or village is stored in the ceremony (a new city has no village yet) and the
 * venue chosen for the old one is cleared, then the location form is refreshed.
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
        if (this.kind == 0) {
            int cityId = villageId;
            if (cityId == (this.alternate ? s.womenCityId : s.cityId)) {
                return;
            }
            if (this.alternate) {
                s.womenCityId = cityId;
                s.womenVillageId = 0;
            } else {
                s.cityId = cityId;
                s.villageId = 0;
            }
            ProvinceUtils.clearAdState(s, this.alternate);
            this.refresh.invoke();
            return;
        }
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
