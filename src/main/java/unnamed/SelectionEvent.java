/*
 * A deceased chosen in the search: the chosen deceased's id.
 */
package unnamed;

public class SelectionEvent {
    public final long deceasedId;

    public SelectionEvent(long deceasedId) {
        this.deceasedId = deceasedId;
    }
}
