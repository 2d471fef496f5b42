/*
 * Stand-in for a renamed Jetpack Compose class (LocalValues): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class LocalValues {
    public static Factory LOCAL_CONTEXT;
}
