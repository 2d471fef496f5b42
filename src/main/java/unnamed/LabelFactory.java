/*
 * The profile form's text labels (its gender spinner's rows): the first commit's
 * ObfuscatedHelpers.createLabel, in the given text size, under the name MultiTypeArrayAdapter calls.
 */
package unnamed;

import android.widget.TextView;

import ir.syromex.app.ProfileCompletionActivity;

public final class LabelFactory {
    private LabelFactory() {
    }

    public static TextView createLabel(ProfileCompletionActivity activity, String text, float textSizeSp) {
        return ObfuscatedHelpers.createLabel(activity, text, textSizeSp);
    }
}
