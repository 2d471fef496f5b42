/*
 * Stand-in for a renamed Jetpack Compose class (bring-into-view coordinates/bounds argument of BringIntoView responder): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class HitTestResult {
}
