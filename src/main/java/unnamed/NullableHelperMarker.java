/*
 * Renamed library singleton kept by PersianInputUtils as nullableHelper; it carries no state.
 */
package unnamed;

public final class NullableHelperMarker {
    public NullableHelperMarker() {
    }
}
