/*
 * Stand-in for a renamed Jetpack Compose class (the pointer-input modifier node whose gesture
 * block a TaggedHolder runs as its PointerInputEventHandler). Compose's runtime composes nothing in this
 * app, so no pointer input reaches it.
 */
package unnamed;

public class l9 {
}
