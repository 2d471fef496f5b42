/*
 * Stand-in for a renamed Jetpack Compose class (d8): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class d8 {
    public CoroutineContext2 getCoroutineContext() { return null; }
    public AdItem getRoot() { return null; }
    public Object getView() { return null; }
    public void setCoroutineContext(Object p0) {}
    public void setImportantForAutofill(int p0) {}
}
