/*
 * One field of the ticket form: its key and the value entered.
 */
package unnamed;

public final class FormField {
    public final String key;
    public final String value;

    public FormField(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
