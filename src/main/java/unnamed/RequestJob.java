/*
 * A running request that can be stopped (the view's ad or banner load); cancel drops its result.
 */
package unnamed;

public interface RequestJob {
    void cancel();
}
