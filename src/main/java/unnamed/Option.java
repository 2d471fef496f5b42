/*
 * One spinner option: the label shown, its id (0 for the "none" entry) and the JSON it stands
 * for, when there is one.
 */
package unnamed;

import org.json.JSONObject;

public final class Option {
    public final int id;
    public final String label;
    public final JSONObject json;
    // The same JSON under the name the account screen reads.
    public final JSONObject data;

    public Option(int id, String label, JSONObject json) {
        this.id = id;
        this.label = label;
        this.json = json;
        this.data = json;
    }

    public Option(String label, int id) {
        this(id, label, null);
    }

    @Override
    public final String toString() {
        return this.label;
    }

    /** The option's source object, as the account screen reads it. */
    public final JSONObject getData() {
        return json;
    }
}
