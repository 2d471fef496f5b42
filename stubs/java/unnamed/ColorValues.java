/*
 * Stand-in for a renamed Jetpack Compose class (ColorValues): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class ColorValues {
    public static int DEFAULT;
    public static int intDefault;
    public static long longDefault;
}
