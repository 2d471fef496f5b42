/*
 * Renamed library singleton kept by PersianInputUtils as sharedDefault; it carries no state.
 */
package unnamed;

public final class SharedDefaultMarker {
    public SharedDefaultMarker() {
    }
}
