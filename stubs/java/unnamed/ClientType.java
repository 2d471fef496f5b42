/*
 * Plain stand-in: replaces datatransport ClientInfo.ClientType enum (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ClientType {
    public static Object ANDROID_FIREBASE;
}
