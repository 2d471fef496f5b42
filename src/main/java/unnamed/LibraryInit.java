/*
 * The class's only effect is the LibraryLoader.load call in its static block.
 */
package unnamed;

public final class LibraryInit implements ServiceEntry {
    // Runs one-time setup when this class is loaded.
    static {
        LibraryLoader.load();
    }
}
