/*
 * Stand-in for a renamed Jetpack Compose class (int ref read by composition insert operation): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class IntHolder {
    public int value;
}
