/*
 * View model of one form visit (ad maker, banner maker, digital obituary): a session id saved
 * with the activity's state under "form_visit_session", so saved view state is applied only to
 * the same visit, and the draft stores the form opens by name.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.UUID;

public class FormSessionStore extends BaseFragment {
    public static final String KEY = "form_visit_session";
    public String sessionId;
    /** Set once the visit is finished; later saved state of it is no longer applied. */
    public boolean restored;

    /** Returns the saved state when it belongs to this visit, else null (a fresh visit). */
    public final Bundle restore(Bundle saved) {
        String savedId = saved != null ? saved.getString(KEY) : null;
        if (this.sessionId == null) {
            this.sessionId = savedId != null ? savedId : UUID.randomUUID().toString();
        }
        if (saved == null || this.restored || savedId == null || !savedId.equals(this.sessionId)) {
            return null;
        }
        return saved;
    }

    public final Bundle restoreState(Bundle saved) {
        return restore(saved);
    }

    public final void save(Bundle out) {
        if (this.sessionId == null) {
            this.sessionId = UUID.randomUUID().toString();
        }
        out.putString(KEY, this.sessionId);
    }

    public final void saveState(Bundle out) {
        save(out);
    }

    /** Ends the visit (clear): its id is dropped and saved state of it is ignored from now on. */
    @Override
    protected final void onCleared() {
        this.restored = true;
        this.sessionId = null;
    }

    public final PreferenceStore prefsFor(Context context, String name) {
        return new SharedPrefsStore(context, name);
    }

    public final PreferenceStore get(Context context, String name) {
        return prefsFor(context, name);
    }

    public final PreferenceStore open(Context context, String name) {
        return prefsFor(context, name);
    }
}
