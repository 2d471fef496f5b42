/*
 * A callback run with a Long time. It builds a ManagedTask from the animation target's current
 * value and releasable, the decay spec, and a SpecAction wrapping the animation settings. It runs
 * one state update through AppUiHelper.updateAnimationState with the velocity threshold and end
 * callback. It then publishes the task through output.
 */
package unnamed;

public final class AnimatedValueFlow implements os0 {
    public final rx1 output;
    public final Object initialValue;
    public final AnimationTarget animatable;
    public final gb decayAnimationSpec;
    public final AnimationSettings animationSpec;
    public final float velocityThreshold;
    public final os0 onEnd;

    public AnimatedValueFlow(rx1 buttonHolder, Object initialValue, AnimationTarget animationTarget, gb decaySpec, AnimationSettings animationSettings, float velocityThreshold, os0 onEnd) {
        this.output = buttonHolder;
        this.initialValue = initialValue;
        this.animatable = animationTarget;
        this.decayAnimationSpec = decaySpec;
        this.animationSpec = animationSettings;
        this.velocityThreshold = velocityThreshold;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke(Object obj) {
        long frameTime = ((Long) obj).longValue();
        AnimationTarget animationTarget = this.animatable;
        uy1 releasable = animationTarget.getReleasable();
        Object currentValue = animationTarget.getCurrentValue();
        AnimationSettings animationSettings = this.animationSpec;
        SpecAction specAction = new SpecAction(animationSettings, 1);
        Object initial = this.initialValue;
        gb decaySpec = this.decayAnimationSpec;
        // The same time value fills both time arguments of the task.
        ManagedTask task = new ManagedTask(initial, releasable, decaySpec, frameTime, currentValue, frameTime, specAction);
        AppUiHelper.updateAnimationState(task, frameTime, this.velocityThreshold, animationTarget, animationSettings, this.onEnd);
        // output is written only after the first update, so a reader always gets a task that has
        // already been advanced to this time.
        this.output.d = task;
        return Unit.INSTANCE;
    }
}
