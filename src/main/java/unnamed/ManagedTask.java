/*
 * Holds one task's owner, target, key and block, together with a state flow seeded from
 * initialState, an active flow that starts true, and start and last-update times.
 */
package unnamed;

public final class ManagedTask {
    public final uy1 getOwner;
    public final Object target;
    public gb job;
    public final long key;
    public final do1 activeFlow;
    public final ds0 block;
    public long lastUpdatedAt;
    public long startedAt;
    public final do1 stateFlow;

    public ManagedTask(Object initialState, uy1 owner, gb job, long startedAt, Object target, long key, ds0 block) {
        this.getOwner = owner;
        this.target = target;
        this.key = key;
        this.block = block;

        this.stateFlow = r8.s(initialState);
        this.job = kw.g(job);

        this.startedAt = startedAt;
        // lastUpdatedAt starts at Long.MIN_VALUE, not at startedAt.
        this.lastUpdatedAt = Long.MIN_VALUE;

        this.activeFlow = r8.s(Boolean.TRUE);
    }

    // AnimationScope's shipped short names (AppUiHelper.kt): c the start time, g the last frame
    // time, h the finished time, e the value, f the velocity, i the running flag.
    public long getC() {
        return key;
    }

    public long getG() {
        return startedAt;
    }

    public void setG(long value) {
        startedAt = value;
    }

    public long getH() {
        return lastUpdatedAt;
    }

    public void setH(long value) {
        lastUpdatedAt = value;
    }

    public do1 getE() {
        return stateFlow;
    }

    public gb getF() {
        return job;
    }

    public void setF(gb value) {
        job = value;
    }

    public do1 getI() {
        return activeFlow;
    }
}
