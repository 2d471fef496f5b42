/*
 * Static holder kept by GlobalState for values shared across the process.
 */
package unnamed;

public final class SharedHolder {
    public volatile Object value;
}
