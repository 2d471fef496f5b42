/*
 * Replaces the renamed coroutine context element interface that MotionDurationScale-style
 * providers extend.
 */
package unnamed;

public interface BaseProvider extends CoroutineElement {
}
