/*
 * Stand-in for a renamed Jetpack Compose class (operation args container in composer change list): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ArgContainer {
}
