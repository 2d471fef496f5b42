/*
 * GEN stand-in for TokenInfo
 */
package unnamed;

public class TokenInfo extends AuthTokenEntry {
    public Object expiry;
    public Object refreshAt;
    public int status;
    public String token;
}
