/*
 * Stand-in for a renamed Jetpack Compose class (int/id set collection used by compose autofill/accessibility): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class Accumulator {
}
