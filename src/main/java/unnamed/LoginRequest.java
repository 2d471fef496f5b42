/*
 * A sign-in with a fixed password: the identifier (mobile number or email) and the password, sent
 * to /v1/auth/password/login; the same request as PasswordLoginRequest.
 */
package unnamed;

public final class LoginRequest extends PasswordLoginRequest {
    public LoginRequest(String identifier, String password) {
        super(identifier, password);
    }
}
