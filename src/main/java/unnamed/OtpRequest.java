/*
 * Auth request asking the server to send a one-time code to a mobile number
 * (/v1/auth/otp/request).
 */
package unnamed;

public final class OtpRequest extends AuthRequest {
    public final String mobile;

    public OtpRequest(String mobile) {
        super(mobile);
        this.mobile = mobile;
    }
}
