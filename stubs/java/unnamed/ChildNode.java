/*
 * Stand-in for a renamed Jetpack Compose class (modifier node child reference in node chain walk): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ChildNode extends AbstractValueProvider {
}
