/*
 * One option of a choice list: the key sent to the server and the label shown.
 */
package unnamed;

public final class ChoiceItem {
    public final String key;
    public final String label;

    public ChoiceItem(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
