/*
 * GEN stand-in for ClientType
 */
package unnamed;

public class ClientType {
    public static Object ANDROID_FIREBASE;
}
