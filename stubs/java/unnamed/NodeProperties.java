/*
 * Stand-in for a renamed Jetpack Compose class (compose SemanticsProperties).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class NodeProperties {
    public static final NodeProperties Invisible = new NodeProperties();
    public static final NodeProperties Text = new NodeProperties();
    public static final NodeProperties ErrorType = new NodeProperties();
    public static final SemanticsKey Role = null;
    public static final NodeProperties Required = new NodeProperties();
    public static final NodeProperties StateLabel = new NodeProperties();
    public static final NodeProperties Progress = new NodeProperties();
    public static final SemanticsKey EditableText = null;
    public static final NodeProperties TextValues = new NodeProperties();
    /** The Role key under the name the accessibility code reads it by. */
    public static final SemanticsKey kind = Role;
}
