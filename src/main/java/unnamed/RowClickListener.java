/*
 * Each instance is built by one of two constructors, which fill disjoint sets of fields and leave
 * the others null, and onClick picks its path by whether panel is null. The attendance path shares
 * state with CeremonyMapPanel: joiningIds marks ads with a request in flight, and attendance holds
 * the last known answer per ad id. After the request answers, the callback clears the in-flight
 * mark and calls panel.refreshUi.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.widget.Switch;

import ir.syromex.app.MainActivity;

import org.json.JSONObject;

/**
 * Two kinds of row taps of the ceremonies panel. A selection-sheet row closes the sheet and hands
 * its option to the sheet's callback. An attendance switch records "I attended" (or withdraws it)
 * for a ceremony: the switch is locked while the request runs, the server's answer is kept in the
 * panel's attendance map, and a failure puts the switch back.
 */
public final class RowClickListener implements View.OnClickListener {
    public final SelectionSheetDialog sheet;
    public final SelectionCallback callback;
    public final CityItem option;
    public final boolean selected;

    public final Switch attendSwitch;
    public final boolean attending;
    public final CeremonyMapPanel panel;
    public final String adId;

    public RowClickListener(SelectionSheetDialog sheet, SelectionCallback callback, CityItem option, boolean selected) {
        this.sheet = sheet;
        this.callback = callback;
        this.option = option;
        this.selected = selected;
        this.attendSwitch = null;
        this.attending = false;
        this.panel = null;
        this.adId = null;
    }

    public RowClickListener(Switch attendSwitch, boolean attending, CeremonyMapPanel panel, String adId) {
        this.sheet = null;
        this.callback = null;
        this.option = null;
        this.selected = false;
        this.attendSwitch = attendSwitch;
        this.attending = attending;
        this.panel = panel;
        this.adId = adId;
    }

    @Override
    public void onClick(View view) {
        if (panel == null) {
            if (sheet != null) {
                sheet.dismiss();
            }
            // A PickerCallback gets the option itself; any other callback gets a SelectionEvent
            // holding option.first parsed as a long, so " 12 " gives 12 and a non-numeric value
            // gives 0.
            if (callback instanceof PickerCallback) {
                ((PickerCallback) callback).onPick(option);
            } else if (callback != null) {
                long id;
                try {
                    id = Long.parseLong(String.valueOf(option.first).trim());
                } catch (NumberFormatException e) {
                    id = 0L;
                }
                callback.handleEvent(new SelectionEvent(id));
            }
            return;
        }
        toggleAttendance();
    }

    private void toggleAttendance() {
        MainActivity activity = panel.activity;
        // The tap has already flipped the switch, so while a request for this ad is in flight it
        // is set back to attending, the state it was built with.
        if (panel.joiningIds.contains(adId)) {
            attendSwitch.setChecked(attending);
            return;
        }
        // Signed-out users get the switch reset and are sent to login with the current route, so
        // they can return here afterwards.
        if (!CeremonyHelper.getSessionStore().isLoggedIn()) {
            attendSwitch.setChecked(attending);
            AppUiHelpers.requireLogin(activity, activity.getCurrent());
            return;
        }
        final boolean wanted = !attending;
        // Marking the ad before posting makes further taps hit the in-flight check until the
        // answer arrives.
        panel.joiningIds.add(adId);
        attendSwitch.setEnabled(false);
        JSONObject body = new JSONObject();
        try {
            body.put("attending", wanted);
        } catch (org.json.JSONException ignored) {
            // a boolean value is always accepted
        }
        activity.getSessionHolder().post("/v1/ads/" + Uri.encode(adId) + "/attendance", body, true, null, new Callback() {
            @Override
            public Object invoke(Object result) {
                // The mark is cleared before the lifecycle check, so the ad is not left locked if
                // the activity has gone.
                panel.joiningIds.remove(adId);
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return UnitValue.INSTANCE;
                }
                if (result instanceof ApiSuccess) {
                    Object data = ((ApiSuccess) result).data;
                    // The server's "attending" wins, then "current_user_attending", then the
                    // requested value; for example {"current_user_attending": false} stores false.
                    boolean now = data instanceof JSONObject
                            ? ((JSONObject) data).optBoolean("attending", ((JSONObject) data).optBoolean("current_user_attending", wanted))
                            : wanted;
                    panel.attendance.put(adId, new CityItem(adId, Boolean.valueOf(now)));
                } else if (result instanceof ApiError) {
                    AppUiHelpers.showToast(activity, ((ApiError) result).message);
                }
                // refreshUi runs after success, error or any other result alike.
                panel.refreshUi();
                return UnitValue.INSTANCE;
            }
        });
    }
}
