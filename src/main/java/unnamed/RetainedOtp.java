/*
 * The OTP challenge id and the code typed so far, kept across activity recreation.
 */
package unnamed;

public class RetainedOtp {
    public final String challenge;
    public final String code;

    public RetainedOtp(String challenge, String code) {
        this.challenge = challenge;
        this.code = code;
    }
}
