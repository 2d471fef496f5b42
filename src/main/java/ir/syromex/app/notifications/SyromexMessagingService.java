/*
 * Turns incoming push messages into local notifications and reports new push tokens.
 * onMessageReceived drops the message when notifications are disabled in settings or, on API 33
 * and later, when POST_NOTIFICATIONS is not granted. Otherwise it makes sure the notification
 * channel exists and collects the message's string data. It then picks a title and body and hands
 * them, with a copy of the data, to NotificationSender. onNewToken sends the token to PushManager
 * only while notifications are enabled.
 */
package ir.syromex.app.notifications;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.HashMap;

import unnamed.ApiHelper;
import unnamed.ArrayMap;
import unnamed.CeremonyHelper;
import unnamed.Colors;
import unnamed.ContextHelper;
import unnamed.MessageNotification;
import unnamed.NotificationSender;
import unnamed.PayloadAdapter;
import unnamed.PushManager;
import unnamed.RemoteMessage;

public final class SyromexMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Bundle data = remoteMessage.bundle;
        if (!CeremonyHelper.getAppSettings().isLoggedIn()) {
            return;
        }
        int sdk = Build.VERSION.SDK_INT;
        // POST_NOTIFICATIONS became a runtime permission in API 33. Without it, a posted
        // notification would not be shown, so the message is dropped before any other work.
        if (sdk >= 33
                && ContextHelper.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Context context = getApplicationContext();
        // Channels exist only from API 26. The channel is created on every message, before
        // sending, so the notification always has a channel to post to. Its name, description and
        // light settings come from string resources and Colors.lightColor.
        if (sdk >= 26) {
            ApiHelper.checkChannelSupport();
            NotificationChannel channel = ApiHelper.createChannel(context.getString(2131820771),
                    context.getString(2131820772));
            channel.setDescription(context.getString(2131820770));
            ApiHelper.enableLights(channel);
            channel.setLightColor(Colors.lightColor);
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            // getSystemService can return null, and in that case channel creation is skipped and
            // the message is still passed on.
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
        // Collect the string extras once, leaving out keys reserved by Firebase
        if (remoteMessage.data == null) {
            ArrayMap extras = new ArrayMap(0);
            for (String key : data.keySet()) {
                Object value = data.get(key);
                if (value instanceof String) {
                    String text = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        extras.put(key, text);
                    }
                }
            }
            remoteMessage.data = extras;
        }
        // NotificationSender gets its own HashMap copy rather than remoteMessage.data itself.
        HashMap<String, String> dataMap = new HashMap<>(remoteMessage.data);
        // The notification part is built lazily from the raw bundle, only when PayloadAdapter says
        // the bundle carries notification fields; otherwise it stays null and the data keys are
        // used.
        if (remoteMessage.notification == null && PayloadAdapter.isNotification(data)) {
            remoteMessage.notification = new MessageNotification(new PayloadAdapter(data));
        }
        MessageNotification notification = remoteMessage.notification;
        String title;
        // The title is taken from the notification part first, then the "title" data key, then a
        // fixed literal. For example, with no notification part and data {"title":"X"}, the title
        // is "X".
        if (notification == null || (title = (String) notification.title) == null) {
            title = dataMap.get("title");
            if (title == null) {
                title = "Example App";
            }
        }
        if (remoteMessage.notification == null && PayloadAdapter.isNotification(data)) {
            remoteMessage.notification = new MessageNotification(new PayloadAdapter(data));
        }
        MessageNotification bodyNotification = remoteMessage.notification;
        String body;
        // The body is taken from the notification body first, then the "body" key, then the
        // "message" key, then a fixed Persian text. For example, data {"message":"Hi"} with no
        // notification gives the body "Hi".
        if (bodyNotification == null || (body = (String) bodyNotification.body) == null) {
            body = dataMap.get("body");
            if (body == null) {
                body = dataMap.get("message");
                if (body == null) {
                    body = "پیام تازه‌ای برای شما رسیده است.";
                }
            }
        }
        NotificationSender.sendNotification(getApplicationContext(), title, body, dataMap);
    }

    @Override
    public void onNewToken(String token) {
        // While notifications are disabled, a refreshed token is not registered at all.
        if (!CeremonyHelper.getAppSettings().isLoggedIn()) {
            return;
        }
        PushManager.INSTANCE.registerToken(getApplicationContext(), token);
    }
}
