/*
 * Routes each ValueAnimator frame to one of several targets, chosen by the integer tag fixed at
 * construction. Each case casts the stored target to the type that tag expects and pushes the
 * animated Float into it, or, in the default case, invalidates the parent of the held view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimationUpdateHandler implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Picks the branch in onAnimationUpdate; 0, 1 and 2 have their own cases, and every other
     * value takes the default case.
     */
    public final int type;
    public final Object target;

    /**
     * Always sets type 3, so frames reach the default case and target must be a PayloadAdapter;
     * the view argument is ignored.
     */
    public AnimationUpdateHandler(PayloadAdapter target, View view) {
        this.type = 3;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                SpacerView spacerView = (SpacerView) obj;
                Object animatedValue = animation.getAnimatedValue();
                spacerView.value = (Float) animatedValue;
                spacerView.invalidate();
                return;
            case 1:
                PopupHolder popupHolder = (PopupHolder) obj;
                float alpha = (Float) animation.getAnimatedValue();
                popupHolder.view.setAlpha(alpha);
                return;
            case 2:
                ProgressHolder progressHolder = (ProgressHolder) obj;
                float floatValue = ((Float) animation.getAnimatedValue()).floatValue();
                // The 0..1 fraction is scaled to an int alpha of 0..255, truncating, so 0.5 gives
                // 127, while progress keeps the raw fraction.
                progressHolder.view.setAlpha((int) (255 * floatValue));
                progressHolder.progress = floatValue;
                return;
            default:
                ((View) ((StateHolder) ((PayloadAdapter) obj).target).view.getParent()).invalidate();
                return;
        }
    }

    /**
     * The obj passed must match the cast for type i, or the first frame throws ClassCastException.
     */
    public AnimationUpdateHandler(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }
}
