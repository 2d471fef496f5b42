/*
 * Stand-in for androidx.transition's Transition under the name that some callers use (see
 * Transition).
 */
package unnamed;

public class SceneTransition extends Transition {
}
