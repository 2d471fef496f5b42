/*
 * Replaces the shipped build's merged frame lambdas (renamed), by kind: kind 4 hands a frame time
 * on to the animation's frame callback (Compose's callWithFrameNanos, debug duration scale 1).
 */
package unnamed;

public final class o3 implements os0 {
    public final os0 onFrame;
    public final int kind;

    public o3(os0 onFrame, int kind) {
        this.onFrame = onFrame;
        this.kind = kind;
    }

    @Override
    public Object j(Object frameTimeNanos) {
        return onFrame.j(((Number) frameTimeNanos).longValue());
    }
}
