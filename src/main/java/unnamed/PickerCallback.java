package unnamed;

/**
 * The choice made in one of the ceremonies panel's selection sheets, chosen by kind: 0 the
 * ceremony status filter, 1 the filters sheet (the picked filter's own sheet opens), 2 the gender
 * filter, 4 the village (key "0" means all villages). The panel is redrawn with the new filter. Kind 3 takes the answer of the city's ceremony map request:
 * the city's centre (when given) becomes the pin to show, and the map counts as loaded.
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
            case 1:
                if (key.equals("status")) {
                    panel.showStatusPicker();
                } else if (key.equals("village")) {
                    CeremonyMapPanel.showVillagePicker(panel);
                } else if (key.equals("gender")) {
                    panel.showGenderPicker();
                }
                return;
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

    /** The city map answer (kind 3); a failed request leaves the map unloaded, to be asked again. */
    @Override
    public Object invoke(Object result) {
        panel.cityMapCall = null;
        if (result instanceof OkResult && ((OkResult) result).data instanceof org.json.JSONObject) {
            org.json.JSONObject city = (org.json.JSONObject) ((OkResult) result).data;
            if (panel.lastPin == null) {
                panel.lastPin = CeremonyMapPanel.readLatLng(city, "latitude", "longitude");
            }
            panel.mapLoaded = true;
        }
        panel.refreshUi();
        return UnitValue.INSTANCE;
    }

    /** A selection given by numeric id (the village id for kind 4, else the key as a number). */
    @Override
    public void handleEvent(SelectionEvent event) {
        onPick(new CityItem(String.valueOf(event.deceasedId), ""));
    }
}
