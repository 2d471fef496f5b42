/*
 * A sign-in with a fixed password: the identifier (mobile number or email) and the password, sent
 * to /v1/auth/password/login.
 */
package unnamed;

public final class LoginRequest extends AuthRequest {
    public final String identifier;
    public final String password;

    public LoginRequest(String identifier, String password) {
        super(identifier, password);
        this.identifier = identifier;
        this.password = password;
    }
}
