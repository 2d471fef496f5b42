/*
 * Answer to an OTP request: seconds until the code expires, the challenge id to send back with
 * the code, and the code itself when the server runs in debug mode (else empty).
 */
package unnamed;

public final class OtpChallenge {
    public final int expiresIn;
    public final String challengeId;
    public final String debugCode;

    public OtpChallenge(int expiresIn, String challengeId, String debugCode) {
        this.expiresIn = expiresIn;
        this.challengeId = challengeId;
        this.debugCode = debugCode;
    }
}
