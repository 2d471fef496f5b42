/*
 * Push: a pushed message becomes a notification that opens the launcher with the message's data; without
 * the notification permission nothing is shown. A new token of a signed-in user is registered at the server
 * stand-in, and the device id it answers is kept. The device heartbeat is periodic work kept once under its
 * unique name and cancelled on request.
 */
package ir.syromex.app.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import ir.syromex.app.SafeLauncherActivity;
import ir.syromex.app.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import server.TestServer;

import unnamed.PushManager;
import unnamed.RemoteMessage;
import unnamed.WorkManagerHolder;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Every message gets a sender and a message id, then the varargs are read as key/value pairs;
     * an odd count throws on pairs[i + 1].
     */
    private static RemoteMessage message(String... pairs) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "sender");
        bundle.putString("google.message_id", "m1");
        for (int i = 0; i < pairs.length; i += 2) bundle.putString(pairs[i], pairs[i + 1]);
        return new RemoteMessage(bundle);
    }

    @Test
    public void pushedMessageBecomesANotification() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        SyromexMessagingService service = Robolectric.buildService(SyromexMessagingService.class).create().get();
        // Pushed messages are shown to a signed-in user only (the service's settings check is the session).
        unnamed.CeremonyHelper.getSessionStore().saveSession("access", "refresh", "{\"id\":1}");

        // With the notification permission denied, the received message must leave the
        // notification list empty.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        service.onMessageReceived(message("title", "T", "body", "B"));
        assertEquals(0, notifications.size());

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The text is given under "message" here, not "body", and the assertion below expects it
        // as the notification text.
        service.onMessageReceived(message("title", "T", "message", "M", "deep_link", "vendorapp://notifications"));
        assertEquals(1, notifications.size());
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("T", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("M", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // The saved intent is the one wrapped in the notification's content PendingIntent, the
        // intent the tap would launch.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SafeLauncherActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("vendorapp://notifications", open.getStringExtra("deep_link"));
        assertTrue(open.hasExtra("notification_id"));
        // The deep link and a notification id are copied into the launch intent, but the transport
        // keys from and google.message_id are not.
        assertTrue(!open.hasExtra("google.message_id") && !open.hasExtra("from"));
    }

    @Test
    public void newTokenIsRegistered() throws Exception {
        try (TestServer server = TestServer.start()) {
            Application app = RuntimeEnvironment.getApplication();
            Screens.signIn();
            // The token is registered asynchronously, so the test waits until PushManager holds a
            // non-empty server device id.
            Robolectric.buildService(SyromexMessagingService.class).create().get().onNewToken("token-1");
            Screens.await("device id kept", () -> !PushManager.getServerDeviceId(app).isEmpty());
            assertEquals("token-1", server.rows("push_tokens").get(0).get("token"));
            // The kept device id must equal the device_id the server stored with the token's row.
            assertEquals(server.rows("push_tokens").get(0).get("device_id"), PushManager.getServerDeviceId(app));
        }
    }

    @Test
    public void heartbeatIsScheduledOnceAndCancelled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Scheduling twice under the unique name must still leave exactly one unfinished work
        // entry.
        PushManager.scheduleHeartbeat(app);
        PushManager.scheduleHeartbeat(app);
        assertEquals(1, unfinished(app, 1));
        PushManager.cancelHeartbeat(app);
        assertEquals(0, unfinished(app, 0));
    }

    /**
     * This polls up to 100 times, idling the main looper and sleeping 50 ms between tries, and
     * stops once the count matches. The first pass always queries, because expected is never -1,
     * and the last count is returned so a mismatch shows the real number.
     */
    private static int unfinished(Application app, int expected) throws InterruptedException {
        int count = -1;
        for (int i = 0; i < 100 && count != expected; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            count = WorkManagerHolder.getInstance(app).workDatabase.g().getUnfinishedWorkWithName("syromex-device-heartbeat").size();
            if (count != expected) Thread.sleep(50);
        }
        return count;
    }
}
