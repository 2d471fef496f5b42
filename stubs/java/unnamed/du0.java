/*
 * Stand-in for Play services' GoogleApi.Settings under its renamed name: b is the default
 * settings an API client is created with.
 */
package unnamed;

public final class du0 {
    public static final du0 b = new du0();

    private du0() {
    }
}
