/*
 * Stand-in for a renamed Jetpack Compose class (EventPass): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class EventPass {
    public static Object Final;
    public static Object Initial;
    public static EventPass Main;
}
