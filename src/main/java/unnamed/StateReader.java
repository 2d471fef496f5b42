/*
 * Readers of the onboarding screen's saved-state fields, by kind, each reading one field of the
 * OnboardingState: 19 login mobile draft, 20 login identifier draft, 21 city search draft, 22 OTP
 * challenge, 23 city-province-open flag, 24 forwarding flag, 25 version-policy dialog visible,
 * 26 version-policy request in flight, 27 its start time, 28 stage, 29 OTP mobile.
 *
 * Built with a ScrollableDragState instead, it is the derived-state reader of that state:
 * selector 0 reads whether a drag is in progress, 1 whether a drag or scroll animation is.
 */
package unnamed;

public final class StateReader implements Callback, Supplier {
    public final int kind;
    public final ScrollableDragState owner;

    public StateReader(int kind) {
        this.kind = kind;
        this.owner = null;
    }

    public StateReader(ScrollableDragState owner, int selector) {
        this.kind = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ScrollableDragState state = this.owner;
        if (this.kind == 0) {
            return Boolean.valueOf(state.draggableState.isDragging());
        }
        return Boolean.valueOf(state.draggableState.isDragging() || state.isAnimating());
    }

    @Override
    public final Object get() {
        return invoke();
    }

    @Override
    public final Object execute() {
        return invoke();
    }

    @Override
    public final Object invoke(Object value) {
        OnboardingState state = (OnboardingState) value;
        switch (this.kind) {
            case 19:
                return state.loginMobileDraft;
            case 20:
                return state.loginIdentifierDraft;
            case 21:
                return state.citySearchDraft;
            case 22:
                return state.otpChallenge;
            case 23:
                return Boolean.valueOf(state.cityProvinceOpen);
            case 24:
                return Boolean.valueOf(state.forwarding);
            case 25:
                return Boolean.valueOf(state.versionPolicyDialogVisible);
            case 26:
                return Boolean.valueOf(state.versionPolicyRequestInFlight);
            case 27:
                return Long.valueOf(state.versionPolicyRequestStartedAt);
            case 28:
                return state.stage;
            case 29:
                return state.otpMobile;
            default:
                throw new IllegalStateException("No onboarding field for kind " + this.kind);
        }
    }
}
