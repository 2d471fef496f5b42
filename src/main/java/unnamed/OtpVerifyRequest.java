/*
 * Auth request verifying the one-time code of a challenge for a mobile number
 * (/v1/auth/otp/verify).
 */
package unnamed;

public final class OtpVerifyRequest extends AuthRequest {
    public final String mobile;
    public final String challengeId;
    public final String code;

    public OtpVerifyRequest(String mobile, String challengeId, String code) {
        super(mobile, challengeId, code);
        this.mobile = mobile;
        this.challengeId = challengeId;
        this.code = code;
    }
}
