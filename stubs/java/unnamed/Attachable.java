/*
 * Stand-in for a renamed Jetpack Compose class (OwnerScope interface (isValidOwnerScope) for scroll observation): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public interface Attachable {
    default boolean isAttached() { return false; }
}
