/*
 * Auth request logging in with an identifier (mobile or email) and password
 * (/v1/auth/password/login).
 */
package unnamed;

public class PasswordLoginRequest extends AuthRequest {
    public final String identifier;
    public final String password;

    public PasswordLoginRequest(String identifier, String password) {
        super(identifier, password);
        this.identifier = identifier;
        this.password = password;
    }
}
