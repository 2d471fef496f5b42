/*
 * Wraps a TextView with a TaggedHolder and forwards the enable and filter switches to the holder's
 * delegate, which is cast to EmojiHelperDelegate. loadFromAttributes reads one boolean from the
 * view's styled attributes and applies it through applyEnabled.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public final class EmojiTextHelper {
    public final TaggedHolder helper;
    public final TextView textView;

    public EmojiTextHelper(TextView textView) {
        this.textView = textView;
        this.helper = new TaggedHolder(textView);
    }

    public final void applyFilterEnabled(boolean z) {
        ((EmojiHelperDelegate) this.helper.element).setFilterEnabled(z);
    }

    public final void applyEnabled(boolean z) {
        ((EmojiHelperDelegate) this.helper.element).setEnabled(z);
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        // The TypedArray must be recycled once it is read, so the finally block releases it even
        // when reading throws. applyEnabled runs only after the array has been released.
        TypedArray typedArrayObtainStyledAttributes = this.textView.getContext().obtainStyledAttributes(attributeSet, AttrStyleables.AnchoredADSRView, i, 0);
        boolean enabled;
        try {
            // the attribute at index 14 switches the helper; it is on when absent
            enabled = typedArrayObtainStyledAttributes.hasValue(14) ? typedArrayObtainStyledAttributes.getBoolean(14, true) : true;
        } finally {
            typedArrayObtainStyledAttributes.recycle();
        }
        applyEnabled(enabled);
    }
}
