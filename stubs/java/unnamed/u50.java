/*
 * Replaces the renamed kotlinx CoroutineDispatcher (short-name scheme): W is
 * limitedParallelism.
 */
package unnamed;

public abstract class u50 extends BaseDispatcher {
    public abstract u50 W(int parallelism);
}
