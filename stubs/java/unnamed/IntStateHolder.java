/*
 * Stand-in for a renamed Jetpack Compose class (IntStateHolder): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class IntStateHolder {
    public IntStateHolder(int p0) {
    }
    public int currentValue() { return 0; }
}
