/*
 * Toggle hooks that move a shared ContentInfo2 holder between states: reset restores
 * BannerUtils.disabledState, and activate sets the flag before installing an ActiveState.
 */
package unnamed;

public final class ToggleStateCallback extends ToggleBase {

	public final MutableFlag flagValue;
	public final ContentInfo2 stateHolder;

	public ToggleStateCallback(MutableFlag value, ContentInfo2 stateHolder) {
		this.flagValue = value;
		this.stateHolder = stateHolder;
	}

	@Override
	public void reset() {
		this.stateHolder.state = BannerUtils.disabledState;
	}

	@Override
	public void activate() {
		this.flagValue.setValue(true);
		this.stateHolder.state = new ActiveState(true);
	}
}
