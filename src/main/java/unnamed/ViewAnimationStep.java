package unnamed;

/**
 * Runs one of two step behaviours: kind 0 toggles a view's visibility, and kind 1 reports start
 * and end of an animation group to its listener.
 */
public final class ViewAnimationStep extends ActivityHelper2 {
    public final int kind;
    public final Object target;
    public boolean done;
    /**
     * For kind 0 this holds the visibility to apply at the step; for kind 1 it counts finished
     * steps.
     */
    public int count;

    public ViewAnimationStep(VisibilityTarget target, int visibility) {
        this.kind = 0;
        this.target = target;
        this.count = visibility;
        this.done = false;
    }

    public ViewAnimationStep(AnimationGroup target) {
        this.kind = 1;
        this.target = target;
        this.done = false;
        this.count = 0;
    }

    @Override
    public final void start() {
        switch (this.kind) {
            case 0:
                ((VisibilityTarget) this.target).view.setVisibility(0);
                break;
            default:
                // The done flag makes onStart fire only once until runStep resets it after the
                // group ends.
                if (!this.done) {
                    this.done = true;
                    AnimationListener listener = ((AnimationGroup) this.target).listener;
                    if (listener != null) {
                        listener.onStart();
                    }
                    break;
                }
                break;
        }
    }

    @Override
    public void cancel() {
        switch (this.kind) {
            case 0:
                // Cancelling kind 0 sets done, so a later runStep leaves the visibility unchanged.
                this.done = true;
                break;
        }
    }

    @Override
    public final void runStep() {
        switch (this.kind) {
            case 0:
                if (!this.done) {
                    ((VisibilityTarget) this.target).view.setVisibility(this.count);
                }
                break;
            default:
                // For example, with three animators the third call brings count to 3, fires onEnd,
                // then resets count, done and the group's started flag so the group can run again.
                int nextCount = this.count + 1;
                this.count = nextCount;
                AnimationGroup group = (AnimationGroup) this.target;
                if (nextCount == group.animators.size()) {
                    AnimationListener listener = group.listener;
                    if (listener != null) {
                        listener.onEnd();
                    }
                    this.count = 0;
                    this.done = false;
                    group.started = false;
                }
                break;
        }
    }
}
