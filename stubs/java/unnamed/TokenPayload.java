/*
 * GEN stand-in for TokenPayload
 */
package unnamed;

public class TokenPayload {

    public TokenPayload(String p0, Object p1, Object p2) {
    }

    protected TokenPayload() {
    }
}
