/*
 * Stands in for the renamed library loader that LibraryInit's static initialiser calls to load
 * the library's native part. This build ships no native libraries, so there is nothing to load;
 * the call returns normally so that loading LibraryInit cannot fail.
 */
package unnamed;

public final class LibraryLoader {
    private LibraryLoader() {
    }

    public static void load() {
    }
}
