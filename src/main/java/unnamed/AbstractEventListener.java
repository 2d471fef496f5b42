/*
 * A TransitionCallback whose hooks do nothing by default. The final dispatchStart and dispatchEnd
 * forward to onStart and onEnd, so subclasses override only the hooks.
 */
package unnamed;

public abstract class AbstractEventListener implements TransitionCallback {
  @Override
  public final void dispatchStart(SceneTransition transition) {
    onStart(transition);
  }

  /** Called when a transition starts; does nothing unless overridden. */
  public void onStart(SceneTransition transition) {
  }

  @Override
  public void onEnd(SceneTransition transition) {
  }

  @Override
  public void onPause() {
  }

  @Override
  public void onResume() {
  }

  @Override
  public final void dispatchEnd(SceneTransition transition) {
    onEnd(transition);
  }

  @Override
  public void onCancel(SceneTransition transition) {
  }
}
