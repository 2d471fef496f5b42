/*
 * Replaces the renamed Firebase ClientInfo.ClientType under the name the callers use; it is the
 * ClientType stand-in itself, so mx.ANDROID_FIREBASE is ClientType.ANDROID_FIREBASE.
 */
package unnamed;

public class mx extends ClientType {
}
