package unnamed;

import android.content.Intent;

/** Receives an intent handed over on the main thread (for example a new link or push tap). */
public interface IntentReceiver {
    void onIntent(Intent intent);
}
