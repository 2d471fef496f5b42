/*
 * Stand-in for a renamed Jetpack Compose class (font registry in caching loader): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class FontRegistry {
    public static final FontErrorHandler HANDLER = new FontErrorHandler();
}
