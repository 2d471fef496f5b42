/*
 * Stand-in for Firebase installations' component registrar. No installations service can
 * be reached here; its factory a(container) gives no instance (the messaging stand-in makes its
 * own token, see FirebaseMessaging).
 */
package com.google.firebase.installations;

public class FirebaseInstallationsRegistrar {
    public static Object a(Object container) {
        return null;
    }
}
