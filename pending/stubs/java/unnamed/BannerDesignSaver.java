/*
 * Stand-in for a renamed Jetpack Compose class (BannerDesignSaver): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public interface BannerDesignSaver {
    default boolean accepts(Object p0) { return false; }
    default Object getFirst(String p0) { return null; }
    default FieldInfo register(String p0, TaskRunner p1) { return null; }
}
