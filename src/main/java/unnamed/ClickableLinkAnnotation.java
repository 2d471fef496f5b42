/*
 * Value type pairing a link tag with an optional click listener; two annotations are equal when
 * both parts match.
 */
package unnamed;

public final class ClickableLinkAnnotation extends LinkAnnotation {
    public final String tag;
    public final LinkListener clickListener;

    public ClickableLinkAnnotation(String tag, LinkListener clickListener) {
        this.tag = tag;
        this.clickListener = clickListener;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is always equal. Otherwise the other object must be a
        // ClickableLinkAnnotation with an equal tag and a listener that Equality.areEqual accepts.
        if (this != other) {
            if (other instanceof ClickableLinkAnnotation) {
                ClickableLinkAnnotation annotation = (ClickableLinkAnnotation) other;
                String otherTag = annotation.tag;
                if (this.tag.equals(otherTag) && Equality.areEqual(clickListener, annotation.clickListener)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // tag is dereferenced directly, so it must not be null. A null listener contributes 0,
        // giving (tag.hashCode() * 31) * 31.
        int result = tag.hashCode() * 31;
        LinkListener clickListener = this.clickListener;
        return (result + (clickListener != null ? clickListener.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        // Only the tag is printed, not the listener.
        return "LinkAnnotation.Clickable(tag=" + tag + ")";
    }
}
