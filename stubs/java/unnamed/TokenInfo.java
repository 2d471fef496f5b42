/*
 * Plain stand-in: replaces installation token info (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class TokenInfo extends AuthTokenEntry {
    public Object expiry;
    public Object refreshAt;
    public int status;
    public String token;
}
