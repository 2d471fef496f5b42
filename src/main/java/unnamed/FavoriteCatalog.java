package unnamed;

/**
 * The favorites catalog (the user's saved deceased, ads and places, listed by /v1/favorites); the
 * favorites page takes this single instance as its tag while loading.
 */
public final class FavoriteCatalog {
    public static final FavoriteCatalog INSTANCE = new FavoriteCatalog();

    /** Page size of one favorites request. */
    public final int pageSize = 50;

    private FavoriteCatalog() {
    }
}
