/*
 * The retained OTP state read back by the onboarding screen: challenge id and typed code.
 */
package unnamed;

public final class OtpSnapshot {
    public final String challenge;
    public final String code;

    public OtpSnapshot(String challenge, String code) {
        this.challenge = challenge;
        this.code = code;
    }
}
