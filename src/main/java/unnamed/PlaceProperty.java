/*
 * One field of the place report form: its value, field name, input type, label, hint and whether
 * it must be filled.
 */
package unnamed;

public final class PlaceProperty {
    public final String value;
    public final String name;
    public final String type;
    public final String label;
    public final String hint;
    public final boolean required;

    public PlaceProperty(String value, String name, String type, String label, String hint, boolean required) {
        this.value = value;
        this.name = name;
        this.type = type;
        this.label = label;
        this.hint = hint;
        this.required = required;
    }
}
