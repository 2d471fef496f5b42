/*
 * One choice of a spinner or list (category, city, village, template, relation, gender...):
 * its id, its label and the JSON object it was read from (empty for fixed choices). The label
 * is what adapters show (toString).
 */
package unnamed;

import java.util.Objects;

import org.json.JSONObject;

public class CategoryItem {
    public final int id;
    public final int categoryId;
    public final String label;
    public final String title;
    public final String name;
    public final JSONObject data;
    public final JSONObject json;
    public final JSONObject payload;
    public final JSONObject extras;
    public final JSONObject details;

    public CategoryItem(int id, String label, JSONObject data) {
        this.id = id;
        this.categoryId = id;
        this.label = label == null ? "" : label;
        this.title = this.label;
        this.name = this.label;
        this.data = data == null ? new JSONObject() : data;
        this.json = this.data;
        this.payload = this.data;
        this.extras = this.data;
        this.details = this.data;
    }

    public CategoryItem(String label, int id) {
        this(id, label, new JSONObject());
    }

    @Override
    public final String toString() {
        return this.label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CategoryItem)) return false;
        CategoryItem o = (CategoryItem) other;
        return this.id == o.id && this.label.equals(o.label) && this.data.toString().equals(o.data.toString());
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.label, this.data.toString());
    }
}
