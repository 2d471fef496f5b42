/*
 * The stored settings of the signed-in user as some screens read them: decrypt gives the stored
 * value of a key (the user object under "user"). The session store (SecureSessionStore) is one.
 */
package unnamed;

public abstract class UserPreferences {
    public abstract String decrypt(String key);
}
