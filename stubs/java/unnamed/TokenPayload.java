/*
 * Plain stand-in: replaces InstallationTokenResult (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class TokenPayload {

    public TokenPayload(String p0, Object p1, Object p2) {
    }

    protected TokenPayload() {
    }
}
