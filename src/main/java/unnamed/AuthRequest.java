/*
 * A login request: a one-time code request for a mobile number (one value), a password login
 * (identifier and password) or the verification of a received code (mobile, challenge id and
 * code). kind tells which, so the sender picks the endpoint and body.
 */
package unnamed;

public class AuthRequest {
    public static final int OTP_REQUEST = 0;
    public static final int PASSWORD_LOGIN = 1;
    public static final int OTP_VERIFY = 2;

    public final int kind;
    public final String mobile;
    public final String identifier;
    public final String password;
    public final String challengeId;
    public final String code;

    /** Asks for a one-time code sent to the mobile number. */
    public AuthRequest(String mobile) {
        this.kind = OTP_REQUEST;
        this.mobile = mobile;
        this.identifier = mobile;
        this.password = null;
        this.challengeId = null;
        this.code = null;
    }

    /** Logs in with an identifier (mobile, e-mail or user name) and password. */
    public AuthRequest(String identifier, String password) {
        this.kind = PASSWORD_LOGIN;
        this.mobile = null;
        this.identifier = identifier;
        this.password = password;
        this.challengeId = null;
        this.code = null;
    }

    /** Verifies the code received for the mobile number in the given challenge. */
    public AuthRequest(String mobile, String challengeId, String code) {
        this.kind = OTP_VERIFY;
        this.mobile = mobile;
        this.identifier = mobile;
        this.password = null;
        this.challengeId = challengeId;
        this.code = code;
    }

    @Override
    public String toString() {
        // The password and code are never written out.
        return "AuthRequest(kind=" + kind + ", identifier=" + identifier + ")";
    }
}
