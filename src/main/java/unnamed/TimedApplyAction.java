/*
 * Callback that takes a Number, converts it to long, and applies a rotation to the holder's
 * current value with the stored scale, style, layer and next callback. The holder's value is read
 * on every invoke, and it must be a ManagedTask (the animation scope) or the cast throws.
 */
package unnamed;

public final class TimedApplyAction implements os0 {
    public final rx1 holder;
    public final float scale;
    public final AnimationTarget style;
    public final AnimationSettings layer;
    public final os0 next;

    public TimedApplyAction(rx1 buttonHolder, float f, AnimationTarget animationStyle, AnimationSettings animationLayer, os0 callback) {
        this.holder = buttonHolder;
        this.scale = f;
        this.style = animationStyle;
        this.layer = animationLayer;
        this.next = callback;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        long longValue = ((Number) obj).longValue();
        Object value = this.holder.d;
        AppUiHelper.applyRotation((ManagedTask) value, longValue, this.scale, this.style, this.layer, this.next);
        return Unit.INSTANCE;
    }
}
