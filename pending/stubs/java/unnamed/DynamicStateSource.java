/*
 * Stand-in for a renamed Jetpack Compose class (DynamicStateSource): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class DynamicStateSource implements StateSource {
    public Object state;
}
