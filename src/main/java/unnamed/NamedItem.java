/*
 * An id with a label and the JSON it was read from (a banner category or a found ad); spinners
 * show its label.
 */
package unnamed;

import org.json.JSONObject;

public final class NamedItem {
    public final int id;
    public final String label;
    public final JSONObject payload;

    public NamedItem(int id, String label, JSONObject payload) {
        this.id = id;
        this.label = label == null ? "" : label;
        this.payload = payload;
    }

    @Override
    public final String toString() {
        return this.label;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof NamedItem && ((NamedItem) other).id == this.id && ((NamedItem) other).label.equals(this.label);
    }

    @Override
    public final int hashCode() {
        return this.id * 31 + this.label.hashCode();
    }
}
