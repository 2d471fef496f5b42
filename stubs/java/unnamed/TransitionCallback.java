/*
 * Stand-in for androidx.transition's Transition.TransitionListener under the several method
 * names and parameter types the shipped build's listeners use; each does nothing unless the
 * listener overrides it.
 */
package unnamed;

/**
 * Unlike androidx's TransitionListener, which leaves its start, end, cancel, pause and resume
 * callbacks abstract so each implementer must write them, no method here has to be overridden.
 */
public interface TransitionCallback {
    default void onTransitionStart(Transition transition) {
    }

    default void onTransitionStart(SceneTransition transition) {
    }

    default void onTransitionEnd(Transition transition) {
    }

    default void onTransitionEnd(SceneTransition transition) {
    }

    default void onTransitionCancel(Transition transition) {
    }

    default void onTransitionCancel(SceneTransition transition) {
    }

    default void onTransitionPause(Transition transition) {
    }

    default void onTransitionPause(SceneTransition transition) {
    }

    default void onTransitionPause() {
    }

    default void onTransitionResume(Transition transition) {
    }

    default void onTransitionResume() {
    }

    default void onTransitionResume(SceneTransition transition) {
    }

    default void onTransitionPrepare(Transition transition) {
    }

    default void onTransitionPrepare() {
    }

    default void onTransitionRestore() {
    }

    default void onTransitionReady() {
    }

    default void onTransitionIdle() {
    }

    default void onTransitionStop(Transition transition) {
    }

    default void dispatchStart(SceneTransition transition) {
    }

    default void dispatchEnd(SceneTransition transition) {
    }

    default void onEnd(SceneTransition transition) {
    }

    default void onCancel(SceneTransition transition) {
    }

    default void onPause() {
    }

    default void onResume() {
    }
}
