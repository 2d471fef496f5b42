/*
 * Pick listener of a map shown for viewing only (kind 8): the map does not offer picking, so a
 * picked point leaves the shown location as it is.
 */
package unnamed;

public final class MapOptions implements BinaryFunction {
    public final int kind;

    public MapOptions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object latitude, Object longitude) {
        return UnitValue.INSTANCE;
    }
}
