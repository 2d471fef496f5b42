/*
 * Stand-in for a renamed Jetpack Compose class (snapshot observer scope map with callback): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class EntryHolder {
    public Callback callback;
    public EntryTable table;
}
