/*
 * The data a saved listing keeps on its view (under tag_saved_listing_data), which
 * findDataHolder finds from any view inside it.
 */
package unnamed;

public final class DataHolder {
    public final Object data;

    public DataHolder(Object data) {
        this.data = data;
    }
}
