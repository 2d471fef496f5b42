/*
 * Stand-in for a renamed Jetpack Compose class (shared font caches): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class FontCaches {
    public static Releasable SHARED;
}
