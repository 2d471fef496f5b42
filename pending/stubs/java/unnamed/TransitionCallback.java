/*
 * GEN stand-in for TransitionCallback
 */
package unnamed;

public interface TransitionCallback {

    void dispatchEnd(SceneTransition p0);

    void dispatchStart(SceneTransition p0);

    void onCancel(SceneTransition p0);

    void onEnd(SceneTransition p0);

    void onPause();

    void onResume();

    void onTransitionCancel(SceneTransition p0);

    void onTransitionCancel(Transition p0);

    void onTransitionEnd(SceneTransition p0);

    void onTransitionEnd(Transition p0);

    void onTransitionIdle();

    void onTransitionPause();

    void onTransitionPause(SceneTransition p0);

    void onTransitionPause(Transition p0);

    void onTransitionPrepare();

    void onTransitionPrepare(Transition p0);

    void onTransitionReady();

    void onTransitionRestore();

    void onTransitionResume();

    void onTransitionResume(SceneTransition p0);

    void onTransitionResume(Transition p0);

    void onTransitionStart(SceneTransition p0);

    void onTransitionStart(Transition p0);

    void onTransitionStop(Transition p0);
}
