/*
 * Stand-in for a renamed Compose/AppCompat class that UiFactory's shared instances only receive
 * as a parameter; Compose's runtime composes nothing in this app, so it carries no state.
 */
package unnamed;

public class HitResults {
}
