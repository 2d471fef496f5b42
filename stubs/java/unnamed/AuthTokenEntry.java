/*
 * Plain stand-in: replaces Firebase installations persisted entry with auth token expiry (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class AuthTokenEntry {
    public CharSequence authToken;
    public long createdAtSeconds;
    public long expiresInSeconds;
}
