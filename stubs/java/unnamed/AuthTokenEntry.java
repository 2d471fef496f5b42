/*
 * GEN stand-in for AuthTokenEntry
 */
package unnamed;

public class AuthTokenEntry {
    public CharSequence authToken;
    public long createdAtSeconds;
    public long expiresInSeconds;
}
