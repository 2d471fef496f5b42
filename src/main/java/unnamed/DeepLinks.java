/*
 * The deep link the onboarding screen was opened with (the launcher puts it on the intent's data):
 * pendingPayload is that link when it resolves to one of the app's own routes, else null;
 * remember keeps the link on the screen's intent, which the route to the main screen passes on.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import ir.syromex.app.OnboardingActivity;

public final class DeepLinks {
    private DeepLinks() {
    }

    public static Uri pendingPayload(OnboardingActivity activity) {
        Intent intent = activity.getIntent();
        Uri data = intent != null ? intent.getData() : null;
        return data == null ? null : UriSanitizer.resolveInternalUri(data.toString());
    }

    public static void remember(OnboardingActivity activity, String link) {
        Intent intent = activity.getIntent();
        if (intent != null && link != null) {
            intent.setData(Uri.parse(link));
        }
    }
}
