/*
 * The single instance of the favorites service: its items reference (ResponseMapper kind 12) maps
 * a favorites answer to the list of favorite items.
 */
package unnamed;

public final class ItemService implements FavoriteParser {
    public static final ItemService INSTANCE = new ItemService();

    private ItemService() {
    }
}
