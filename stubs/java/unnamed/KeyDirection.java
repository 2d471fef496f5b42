/*
 * Stand-in for a renamed Jetpack Compose class (KeyDirection): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class KeyDirection {
    public int value;
    public KeyDirection(int p0) {
    }
}
