/*
 * Stand-in for a renamed Jetpack Compose class (cached draw lambda): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class CacheTask implements Callback {
    public CacheTask(FloatRect p0, ButtonHolder p1, long p2, ColorFilterHolder p3) {
    }
}
