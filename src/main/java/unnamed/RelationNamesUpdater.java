/*
 * Run on each edit of a relation's names field (kind 1): stores the names typed (trimmed) in the
 * chosen relation entry, saves the draft and refreshes the preview.
 */
package unnamed;

import android.widget.EditText;

import org.json.JSONObject;

public final class RelationNamesUpdater implements ActionSupplier {
    public final DigitalObituaryController controller;
    public final EditText input;
    public final int relationId;
    public final int kind;

    public RelationNamesUpdater(DigitalObituaryController controller, EditText input, int relationId, int kind) {
        this.controller = controller;
        this.input = input;
        this.relationId = relationId;
        this.kind = kind;
    }

    public final Object invoke() {
        CharSequence text = this.input.getText();
        String names = text == null ? "" : text.toString().trim();
        for (int i = 0; i < this.controller.relations.length(); i++) {
            JSONObject item = this.controller.relations.optJSONObject(i);
            if (item != null && item.optInt("id") == this.relationId) {
                try {
                    item.put("names", names);
                } catch (org.json.JSONException error) {
                    throw new IllegalStateException(error);
                }
                this.controller.saveState();
                this.controller.scheduleRefresh();
                break;
            }
        }
        return UnitValue.INSTANCE;
    }

    public final Object get() {
        return invoke();
    }

    public final Object provide() {
        return invoke();
    }
}
