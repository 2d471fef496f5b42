/*
 * Static holder of the base context that Defaults reads when it initialises.
 */
package unnamed;

public final class BaseContextProvider {
    public static volatile BaseContext context;

    private BaseContextProvider() {
    }
}
