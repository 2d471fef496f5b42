/*
 * Reacts to one of two events for a FirebaseMessaging instance, and kind chooses which. Kind 0
 * receives a TopicSyncer and starts a sync at once when messaging.f.b() is true, operations are
 * queued and no sync is already running. Any other kind receives NotificationData; when it is
 * non-null, delivery metrics are exported from its payload and then messaging.f() is called.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingCallback implements ValueConsumer {
   public final int kind;
   public final FirebaseMessaging messaging;

   public MessagingCallback(FirebaseMessaging messaging, int kind) {
      this.kind = kind;
      this.messaging = messaging;
   }

   @Override
   public final void onEvent(Object value) {
      int kind = this.kind;
      FirebaseMessaging messaging = this.messaging;
      switch (kind) {
         case 0: {
            TopicSyncer syncer = (TopicSyncer)value;
            if (messaging.f.b() && syncer.pendingOperations.peek() != null) {
               boolean syncing;
               // The syncing flag is read while holding the syncer's monitor. The schedule call
               // happens after the lock is released.
               synchronized(syncer) {
                  syncing = syncer.syncing;
               }

               if (!syncing) {
                  syncer.scheduleSync(0L);
               }
            }
            return;
         }
         default: {
            NotificationData data = (NotificationData)value;
            if (data != null) {
               AppUiHelper.exportDeliveryMetrics(data.payload);
               messaging.f();
            }
            return;
         }
      }
   }
}
