/*
 * Pairs an optional label with an optional action under null-safe value equality: two instances
 * are equal when both their labels and their actions compare equal, nulls included.
 */
package unnamed;

public final class AccessibilityAction {
    public final String label;
    public final LambdaMarker action;

    public AccessibilityAction(String label, LambdaMarker action) {
        this.label = label;
        this.action = action;
    }

    /** The action under its shipped short name (AppUiHelper.kt). */
    public LambdaMarker getB() {
        return action;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AccessibilityAction)) {
            return false;
        } else {
            AccessibilityAction that = (AccessibilityAction) other;
            // The label is compared first; the action decides only when the labels match.
            if (!TypefaceCompatBase.equalsNullSafe(this.label, that.label)) {
                return false;
            } else {
                return TypefaceCompatBase.equalsNullSafe(this.action, that.action);
            }
        }
    }

    @Override
    public int hashCode() {
        String currentLabel = this.label;
        int actionHash = 0;
        int labelHash;
        if (currentLabel != null) {
            labelHash = currentLabel.hashCode();
        } else {
            labelHash = 0;
        }

        LambdaMarker currentAction = this.action;
        if (currentAction != null) {
            actionHash = currentAction.hashCode();
        }

        // Null fields hash as 0, so a null label with a null action hashes to 0, and label "a"
        // (hash 97) with a null action gives 97 * 31 = 3007.
        return labelHash * 31 + actionHash;
    }

    @Override
    public String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
