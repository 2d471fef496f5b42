/*
 * Replaces Compose's MotionDurationScale: a coroutine context element (key CodeScreenViews.y) whose K() is the
 * factor applied to animation durations.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface MotionDurationScale extends CoroutineContext.Element {
    float K();
}
