/*
 * Checkbox of one relation (son, daughter, ...) in the digital obituary: checking adds the
 * relation with the names typed so far and shows the names field, unchecking removes it and
 * hides the field; the draft is stored and the preview refreshed.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import ir.syromex.app.AdMakerActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RelationCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final DigitalObituaryController controller;
    public final CheckBox checkBox;
    public final AdMakerActivity activity;
    public final int relationId;
    public final EditText namesInput;

    public RelationCheckListener(DigitalObituaryController controller, CheckBox checkBox, AdMakerActivity activity, int relationId, EditText namesInput) {
        this.controller = controller;
        this.checkBox = checkBox;
        this.activity = activity;
        this.relationId = relationId;
        this.namesInput = namesInput;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        JSONArray relations = this.controller.relations;
        // The loop finds this relation's entry by its "id"; found stays -1 when none matches, and
        // the first match wins.
        int found = -1;
        for (int i = 0; i < relations.length(); i++) {
            JSONObject item = relations.optJSONObject(i);
            if (item != null && item.optInt("id") == this.relationId) {
                found = i;
                break;
            }
        }
        try {
            // Adding only when absent and removing only when present keeps a repeated event from
            // adding a second entry or removing a different one.
            if (checked && found < 0) {
                CharSequence names = this.namesInput.getText();
                // The names are trimmed, and a null text is stored as an empty string.
                relations.put(new JSONObject().put("id", this.relationId).put("names", names == null ? "" : names.toString().trim()));
            } else if (!checked && found >= 0) {
                // The entry is removed by the index found above, so later entries shift down one
                // place.
                relations.remove(found);
            }
        } catch (org.json.JSONException error) {
            // The listener cannot throw checked exceptions, so a JSONException is rethrown
            // unchecked.
            throw new IllegalStateException(error);
        }
        // The names field follows the box even when the array was already in the matching state.
        this.namesInput.setVisibility(checked ? View.VISIBLE : View.GONE);
        if (checked) {
            this.namesInput.requestFocus();
        }
        // The draft is saved after the array changes, so it holds the new relation list before the
        // preview refresh is scheduled.
        this.controller.saveState();
        this.controller.scheduleRefresh();
    }
}
