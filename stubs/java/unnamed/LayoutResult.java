/*
 * Stand-in for a renamed Jetpack Compose class (MeasureResult): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class LayoutResult extends MeasureResult {
}
