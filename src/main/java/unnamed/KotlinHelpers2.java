/*
 * Sends a message from the contact page (see AdMakerHelpers2.sendContactMessage).
 */
package unnamed;

import ir.syromex.app.MainActivity;

public final class KotlinHelpers2 {
    private KotlinHelpers2() {
    }

    public static void sendContactMessage(MainActivity activity, String message) {
        AdMakerHelpers2.sendContactMessage(activity, message);
    }
}
