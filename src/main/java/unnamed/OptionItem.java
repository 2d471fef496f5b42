/*
 * One choice of an account-form spinner: id, label shown, and the JSON the choice stands for.
 */
package unnamed;

import org.json.JSONObject;

public final class OptionItem {
    public final int id;
    public final String label;
    public final JSONObject json;

    public OptionItem(int id, String label, JSONObject json) {
        this.id = id;
        this.label = label;
        this.json = json;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
