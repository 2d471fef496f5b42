/*
 * Stand-in for a renamed Jetpack Compose class (compose SemanticsProperties).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class NodeProperties {
    public static NodeProperties Invisible = new NodeProperties();
    public static NodeProperties Text = new NodeProperties();
    public static NodeProperties ErrorType = new NodeProperties();
    public static SemanticsKey Role = null;
    public static NodeProperties Required = new NodeProperties();
    public static NodeProperties StateLabel = new NodeProperties();
    public static NodeProperties Progress = new NodeProperties();
    public static SemanticsKey EditableText = null;
    public static NodeProperties TextValues = new NodeProperties();
    public NodeProperties() {
    }
}
