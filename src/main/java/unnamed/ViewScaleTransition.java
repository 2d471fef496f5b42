/*
 * Shrinks a view toward a fixed target size as a progress value grows, and builds an animator that
 * returns it to full scale. applyScaleProgress scales the view from its bottom edge and
 * counter-scales each direct child vertically. createScaleUpAnimator resets scaleX and scaleY on
 * the view, and scaleY on its children, to 1 together. The two base sizes are read once, from
 * dimension resources, in the constructor.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public final class ViewScaleTransition extends ViewTransitionBase {

    public final float baseHeight;
    public final float baseWidth;

    public ViewScaleTransition(View view) {
        super(view);
        Resources resources = view.getResources();
        this.baseWidth = resources.getDimension(2131099907);
        this.baseHeight = resources.getDimension(2131099908);
    }

    public final AnimatorSet createScaleUpAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(this.view, View.SCALE_X, 1.0F);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(this.view, View.SCALE_Y, 1.0F);
        animatorSet.playTogether(scaleXAnim, scaleYAnim);

        if (this.view instanceof ViewGroup) {
            int childCount = ((ViewGroup) this.view).getChildCount();

            for (int index = 0; index < childCount; ++index) {
                View child = ((ViewGroup) this.view).getChildAt(index);
                ObjectAnimator childScaleYAnim = ObjectAnimator.ofFloat(child, View.SCALE_Y, 1.0F);
                // Children only get scaleY reset because applyScaleProgress only ever changes a
                // child's scaleY.
                animatorSet.playTogether(childScaleYAnim);
            }
        }

        animatorSet.setInterpolator(new EasingInterpolator(1));
        return animatorSet;
    }

    public final void applyScaleProgress(float progress) {
        float interpolated = this.interpolator.getInterpolation(progress);
        float width = this.view.getWidth();
        float height = this.view.getHeight();
        // Unmeasured views, with a width or height of 0, are skipped; otherwise the ratios below
        // would divide by zero.
        if (width > 0.0F && height > 0.0F) {
            float widthRatio = this.baseWidth / width;
            float heightRatio = this.baseHeight / height;
            // At full progress the scale reaches 1 - base/actual, so the scaled size shrinks by
            // exactly the base size. For example, a 400px-wide view with baseWidth 100 gets scaleX
            // 0.75, which leaves 300px.
            float fromRatio = LerpUtils.lerp(0.0F, widthRatio, interpolated);
            float toRatio = LerpUtils.lerp(0.0F, heightRatio, interpolated);
            float scaleX = 1.0F - fromRatio;
            float scaleY = 1.0F - toRatio;
            this.view.setScaleX(scaleX);
            // A pivot at the bottom edge keeps the view's bottom fixed while its height shrinks.
            this.view.setPivotY(height);
            this.view.setScaleY(scaleY);
            if (this.view instanceof ViewGroup) {
                int childCount = ((ViewGroup) this.view).getChildCount();

                for (int index = 0; index < childCount; ++index) {
                    View child = ((ViewGroup) this.view).getChildAt(index);
                    // Minus the child's top is the parent's top edge in the child's own
                    // coordinates, so children scale about the parent's top.
                    child.setPivotY(-((float) child.getTop()));
                    // children are counter-scaled so they keep their aspect
                    float scaleYValue;
                    // A parent scaleY of zero would make the ratio divide by zero, so children
                    // stay at 1 in that case.
                    if (scaleY == 0.0F) {
                        scaleYValue = 1.0F;
                    } else {
                        // With scaleX 0.75 and scaleY 0.5 the child gets 1.5. Combined with the
                        // parent's 0.5, the child ends at 0.75 vertically, which matches the
                        // horizontal 0.75.
                        scaleYValue = scaleX / scaleY;
                    }
                    child.setScaleY(scaleYValue);
                }
            }
        }
    }
}
