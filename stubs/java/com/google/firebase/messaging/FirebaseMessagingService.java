/*
 * Stand-in for Firebase Cloud Messaging's service base: it takes the intents that the
 * platform delivers (a pushed message, a new token, deleted messages) and calls the matching
 * callback, as the real service does. Subclasses override onMessageReceived and onNewToken.
 */
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;
import unnamed.IntentHandlerService;
import unnamed.RemoteMessage;

public class FirebaseMessagingService extends IntentHandlerService {
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    @Override
    public void handleIntent(Intent intent) {
        String action = intent.getAction();
        if (ACTION_NEW_TOKEN.equals(action)) {
            String token = intent.getStringExtra("token");
            if (token != null) {
                FirebaseMessaging.getInstance().setToken(token);
                onNewToken(token);
            }
            return;
        }
        if (ACTION_RECEIVE.equals(action) || ACTION_MESSAGING_EVENT.equals(action)) {
            Bundle extras = intent.getExtras();
            if (extras == null) {
                extras = new Bundle();
            }
            String type = extras.getString("message_type");
            if (type == null || "gcm".equals(type)) {
                extras.remove("androidx.content.wakelockid");
                onMessageReceived(new RemoteMessage(extras));
            } else if ("deleted_messages".equals(type)) {
                onDeletedMessages();
            }
        }
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onDeletedMessages() {
    }

    public void onNewToken(String token) {
    }
}
