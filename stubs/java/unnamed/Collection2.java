/*
 * Stand-in for a renamed Jetpack Compose class (Collection2): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class Collection2 {
}
