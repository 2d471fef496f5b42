/*
 * Stand-in for a renamed Jetpack Compose class (dispose callback interface (unregister component callbacks)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public interface Cleanup {
    default void run() {}
}
