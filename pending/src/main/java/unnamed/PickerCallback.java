package unnamed;

/**
 * The choice made in one of the ceremonies panel's selection sheets, chosen by kind: 0 the
 * ceremony status filter, 2 the gender filter, 4 the village (key "0" means all villages). The
 * panel is redrawn with the new filter. Kind 3 is the answer to the city map request: the call is
 * over, so the camera may now be placed, and the panel is redrawn.
 */
public final class PickerCallback implements SelectionCallback, Callback {
    public final CeremonyMapPanel panel;
    public final int kind;

    public PickerCallback(CeremonyMapPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    /** A picked row: option.first is its key, option.second its label. */
    public void onPick(CityItem option) {
        String key = option.first == null ? "" : String.valueOf(option.first);
        String label = option.second == null ? "" : String.valueOf(option.second);
        switch (kind) {
            case 0:
                panel.statusFilter = key;
                break;
            case 2:
                panel.genderFilter = key;
                break;
            default: {
                int village;
                try {
                    village = Integer.parseInt(key.trim());
                } catch (NumberFormatException e) {
                    village = 0;
                }
                panel.villageId = Math.max(0, village);
                panel.villageName = panel.villageId > 0 ? label : "";
                break;
            }
        }
        panel.refreshUi();
    }

    /** A selection given by numeric id (the village id for kind 4, else the key as a number). */
    @Override
    public void handleEvent(SelectionEvent event) {
        onPick(new CityItem(String.valueOf(event.deceasedId), ""));
    }

    /** Kind 3: the city map answer (CeremonyMapPanel's fetch); a failed one may be asked again. */
    @Override
    public Object invoke(Object result) {
        if (kind == 3) {
            panel.cityMapCall = null;
            panel.mapLoaded = result instanceof OkResult;
            panel.refreshUi();
        }
        return kotlin.Unit.INSTANCE;
    }
}
