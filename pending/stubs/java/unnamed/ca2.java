/*
 * Stand-in for a renamed Jetpack Compose class (ca2): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public interface ca2 {
}
