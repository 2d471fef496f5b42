/*
 * Callback that takes a Number, converts it to long, and applies a rotation to the holder's
 * current value with the stored scale, style, layer and next callback. The holder's value is read
 * on every invoke, and it must be an AnimationTarget or the cast throws.
 */
package unnamed;

public final class TimedApplyAction implements Callback {
    public final ButtonHolder holder;
    public final float scale;
    public final AnimationStyle style;
    public final AnimationLayer layer;
    public final Callback next;

    public TimedApplyAction(ButtonHolder buttonHolder, float f, AnimationStyle animationStyle, AnimationLayer animationLayer, Callback callback) {
        this.holder = buttonHolder;
        this.scale = f;
        this.style = animationStyle;
        this.layer = animationLayer;
        this.next = callback;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        long longValue = ((Number) obj).longValue();
        Object value = this.holder.value;
        AppUiHelper.applyRotation((AnimationTarget) value, longValue, this.scale, this.style, this.layer, this.next);
        return Unit.INSTANCE;
    }
}
