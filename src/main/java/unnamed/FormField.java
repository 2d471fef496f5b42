/*
 * One field of the ticket form: its key (first) and the value entered (second), a pair that
 * CollectionSupport.mapOf reads into the form map.
 */
package unnamed;

public final class FormField {
    public final String first;
    public final String second;

    public FormField(String key, String value) {
        this.first = key;
        this.second = value;
    }
}
