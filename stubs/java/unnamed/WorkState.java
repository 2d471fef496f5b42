/*
 * Replaces the renamed androidx.work WorkInfo.State: the life-cycle states of a piece of work, in
 * the order of their stored integer values.
 */
package unnamed;

public enum WorkState {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED;

    public static WorkState fromInt(int value) {
        if (value < 0 || value >= values().length) {
            throw new IllegalArgumentException("Could not convert " + value + " to State");
        }
        return values()[value];
    }

    public int toInt() {
        return ordinal();
    }

    public boolean isFinished() {
        return this == SUCCEEDED || this == FAILED || this == CANCELLED;
    }
}
