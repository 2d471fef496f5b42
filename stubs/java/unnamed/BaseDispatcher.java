/*
 * Replaces the renamed kotlinx ExecutorCoroutineDispatcher-style base: a dispatcher whose
 * limitedParallelism view is again such a dispatcher.
 */
package unnamed;

public abstract class BaseDispatcher extends CoroutineDispatcher {
    @Override
    public BaseDispatcher limitedParallelism(int parallelism) {
        ObfuscatedHelpers.checkParallelism(parallelism);
        return new LimitedDispatcher(this, parallelism);
    }
}
