package unnamed;

/** Something held while a posted task runs and let go once it has run, even if it failed. */
public interface ScopedRelease {
    void release();
}
