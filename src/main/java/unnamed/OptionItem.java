/*
 * One choice of an account-form spinner: id, label shown, and the JSON the choice stands for. The
 * account screen reads these choices as CategoryItems (the same choice type as the other spinners).
 */
package unnamed;

import org.json.JSONObject;

public final class OptionItem extends CategoryItem {
    public OptionItem(int id, String label, JSONObject json) {
        super(id, label, json);
    }
}
