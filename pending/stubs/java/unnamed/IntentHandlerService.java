/*
 * GEN stand-in for IntentHandlerService
 */
package unnamed;

import android.content.Intent;

public class IntentHandlerService {

    public void handleIntent(Intent p0) {
    }
}
