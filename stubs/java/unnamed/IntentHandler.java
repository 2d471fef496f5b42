/*
 * Replaces the renamed androidx.work BroadcastReceiverConstraintTracker: a tracker fed by a
 * broadcast; handleIntent updates it from the received intent.
 */
package unnamed;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}
