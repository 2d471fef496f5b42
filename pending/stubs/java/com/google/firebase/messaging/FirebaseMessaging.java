/*
 * GEN stand-in for FirebaseMessaging
 */
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public Object d;
    public Object f;
    public Object g;

    public Object a() {
        return null;
    }

    public void f() {
    }

    public static FirebaseMessaging getInstance() {
        return null;
    }
}
