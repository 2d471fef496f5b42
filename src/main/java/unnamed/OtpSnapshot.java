/*
 * The retained OTP state read back by the onboarding screen: challenge id and typed code.
 * The same class as RetainedOtp, which does the work.
 */
package unnamed;

public final class OtpSnapshot extends RetainedOtp {
    public OtpSnapshot(String challenge, String code) {
        super(challenge, code);
    }
}
