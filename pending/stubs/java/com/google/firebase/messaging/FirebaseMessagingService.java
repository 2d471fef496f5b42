/*
 * GEN stand-in for FirebaseMessagingService
 */
package com.google.firebase.messaging;

import unnamed.RemoteMessage;

public class FirebaseMessagingService {

    public void onMessageReceived(RemoteMessage p0) {
    }

    public void onNewToken(String p0) {
    }
}
