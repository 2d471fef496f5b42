/*
 * Stand-in for a renamed Jetpack Compose class (content capture event type enum): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class EventType {
    public static EventType VIEW_DISAPPEAR = new EventType();
}
