/*
 * One favorite: its kind (what sort of entity), its key and the entity itself.
 */
package unnamed;

public final class FavoriteItem {
    public final String kind;
    public final String key;
    public final FavoriteEntity entity;

    public FavoriteItem(String kind, String key, FavoriteEntity entity) {
        this.kind = kind;
        this.key = key;
        this.entity = entity;
    }
}
