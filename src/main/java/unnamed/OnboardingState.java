/*
 * Holds one immutable snapshot of the onboarding flow: the current step, the one-time-code
 * request, the drafts typed into the login and city-search fields, and the flags for the
 * version-policy dialog and request. Changes never mutate a snapshot; `copy` builds a new one and
 * uses a bitmask to choose which fields keep the old value. `equals` and `hashCode` cover every
 * field, so two snapshots that differ only in a draft string or a timestamp count as different.
 */
package unnamed;

public final class OnboardingState {
    /**
     * Compared by reference in `equals`, and its own `hashCode` is the seed of the hash chain, so
     * it is expected to be non-null.
     */
    public final OnboardingStep stage;
    /**
     * This and the other String fields are dereferenced directly in `equals`, so a snapshot with a
     * null string throws when it is compared instead of returning false.
     */
    public final String otpMobile;
    public final String otpChallenge;
    public final String otpCode;
    /**
     * A `long` compared exactly in `equals`, so any change in the expiry counts as a different
     * state.
     */
    public final long otpExpiresAt;
    public final String loginMobileDraft;
    public final String loginIdentifierDraft;
    public final String citySearchDraft;
    public final boolean cityProvinceOpen;
    public final boolean forwarding;
    public final boolean versionPolicyDialogVisible;
    public final boolean versionPolicyRequestInFlight;
    /**
     * Paired with `versionPolicyRequestInFlight`. The two fields are stored independently, and
     * nothing here ties their values together.
     */
    public final long versionPolicyRequestStartedAt;

    public OnboardingState(
            OnboardingStep stage,
            String otpMobile,
            String otpChallenge,
            String otpCode,
            long otpExpiresAt,
            String loginMobileDraft,
            String loginIdentifierDraft,
            String citySearchDraft,
            boolean cityProvinceOpen,
            boolean forwarding,
            boolean versionPolicyDialogVisible,
            boolean versionPolicyRequestInFlight,
            long versionPolicyRequestStartedAt) {
        this.stage = stage;
        this.otpMobile = otpMobile;
        this.otpChallenge = otpChallenge;
        this.otpCode = otpCode;
        this.otpExpiresAt = otpExpiresAt;
        this.loginMobileDraft = loginMobileDraft;
        this.loginIdentifierDraft = loginIdentifierDraft;
        this.citySearchDraft = citySearchDraft;
        this.cityProvinceOpen = cityProvinceOpen;
        this.forwarding = forwarding;
        this.versionPolicyDialogVisible = versionPolicyDialogVisible;
        this.versionPolicyRequestInFlight = versionPolicyRequestInFlight;
        this.versionPolicyRequestStartedAt = versionPolicyRequestStartedAt;
    }

    // Each bit set in mask keeps the matching field of state instead of the given value.
    public static OnboardingState copy(
            OnboardingState state,
            OnboardingStep stage,
            String otpMobile,
            String otpChallenge,
            String otpCode,
            long otpExpiresAt,
            String loginMobileDraft,
            String loginIdentifierDraft,
            String citySearchDraft,
            boolean cityProvinceOpen,
            boolean forwarding,
            boolean versionPolicyDialogVisible,
            boolean versionPolicyRequestInFlight,
            long versionPolicyRequestStartedAt,
            int mask
    ) {
        // Bit n of `mask` selects field n in declaration order, from `stage` at 0x1 to
        // `versionPolicyRequestStartedAt` at 0x1000. For example, a mask of 0x1FFE keeps the
        // twelve fields other than `stage` from `state` and takes only the new `stage` argument. A
        // mask of 0 takes every argument, and 0x1FFF returns a field-for-field duplicate of
        // `state`.
        return new OnboardingState(
                (mask & 0x1) != 0 ? state.stage : stage,
                (mask & 0x2) != 0 ? state.otpMobile : otpMobile,
                (mask & 0x4) != 0 ? state.otpChallenge : otpChallenge,
                (mask & 0x8) != 0 ? state.otpCode : otpCode,
                (mask & 0x10) != 0 ? state.otpExpiresAt : otpExpiresAt,
                (mask & 0x20) != 0 ? state.loginMobileDraft : loginMobileDraft,
                (mask & 0x40) != 0 ? state.loginIdentifierDraft : loginIdentifierDraft,
                (mask & 0x80) != 0 ? state.citySearchDraft : citySearchDraft,
                (mask & 0x100) != 0 ? state.cityProvinceOpen : cityProvinceOpen,
                (mask & 0x200) != 0 ? state.forwarding : forwarding,
                (mask & 0x400) != 0 ? state.versionPolicyDialogVisible : versionPolicyDialogVisible,
                (mask & 0x800) != 0 ? state.versionPolicyRequestInFlight : versionPolicyRequestInFlight,
                (mask & 0x1000) != 0 ? state.versionPolicyRequestStartedAt : versionPolicyRequestStartedAt);
    }

    public boolean equals(Object other) {
        // If `other` is the same object, the method skips to `true`. Otherwise it must be an
        // `OnboardingState` whose every field matches.
        if (this != other) {
            if (other instanceof OnboardingState) {
                OnboardingState otherS = (OnboardingState) other;
                if (this.stage != otherS.stage ||
                        !this.otpMobile.equals(otherS.otpMobile) ||
                        !this.otpChallenge.equals(otherS.otpChallenge) ||
                        !this.otpCode.equals(otherS.otpCode) ||
                        this.otpExpiresAt != otherS.otpExpiresAt ||
                        !this.loginMobileDraft.equals(otherS.loginMobileDraft) ||
                        !this.loginIdentifierDraft.equals(otherS.loginIdentifierDraft) ||
                        !this.citySearchDraft.equals(otherS.citySearchDraft) ||
                        this.cityProvinceOpen != otherS.cityProvinceOpen ||
                        this.forwarding != otherS.forwarding ||
                        this.versionPolicyDialogVisible != otherS.versionPolicyDialogVisible ||
                        this.versionPolicyRequestInFlight != otherS.versionPolicyRequestInFlight ||
                        this.versionPolicyRequestStartedAt != otherS.versionPolicyRequestStartedAt) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        // Builds the hash by adding each field's hash and then multiplying by 31, in declaration
        // order. The last field is added without a final multiply.
        int i = this.stage.hashCode() * 31;
        i = CommonHelpers.hashWith(i, 31, this.otpMobile);
        i = CommonHelpers.hashWith(i, 31, this.otpChallenge);
        i = CommonHelpers.hashWith(i, 31, this.otpCode);
        // `Long.hashCode` XORs the high and low 32 bits, so both halves of the expiry affect the
        // result.
        i = (i + Long.hashCode(this.otpExpiresAt)) * 31;
        i = CommonHelpers.hashWith(i, 31, this.loginMobileDraft);
        i = CommonHelpers.hashWith(i, 31, this.loginIdentifierDraft);
        i = CommonHelpers.hashWith(i, 31, this.citySearchDraft);
        // 1231 and 1237 are the values `Boolean.hashCode` gives for true and false.
        i = (i + (this.cityProvinceOpen ? 1231 : 1237)) * 31;
        i = (i + (this.forwarding ? 1231 : 1237)) * 31;
        i = (i + (this.versionPolicyDialogVisible ? 1231 : 1237)) * 31;
        i = (i + (this.versionPolicyRequestInFlight ? 1231 : 1237)) * 31;
        return i + Long.hashCode(this.versionPolicyRequestStartedAt);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("OnboardingStateState(stage=");
        sb.append(this.stage);
        sb.append(", otpMobile=");
        sb.append(this.otpMobile);
        sb.append(", otpChallenge=");
        // Each String field is appended after its own label text, which keeps the "name=value"
        // order of the output.
        CommonHelpers.appendAll(sb, this.otpChallenge, ", otpCode=", this.otpCode, ", otpExpiresAt=");
        sb.append(this.otpExpiresAt);
        sb.append(", loginMobileDraft=");
        sb.append(this.loginMobileDraft);
        CommonHelpers.appendAll(sb, ", loginIdentifierDraft=", this.loginIdentifierDraft, ", citySearchDraft=", this.citySearchDraft);
        sb.append(", cityProvinceOpen=");
        sb.append(this.cityProvinceOpen);
        sb.append(", forwarding=");
        sb.append(this.forwarding);
        sb.append(", versionPolicyDialogVisible=");
        sb.append(this.versionPolicyDialogVisible);
        sb.append(", versionPolicyRequestInFlight=");
        sb.append(this.versionPolicyRequestInFlight);
        sb.append(", versionPolicyRequestStartedAt=");
        sb.append(this.versionPolicyRequestStartedAt);
        sb.append(')');
        return sb.toString();
    }
}
