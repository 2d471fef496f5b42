/*
 * Sets up a deceased-profile screen. It accepts the screen only when the "deceased_id" extra is
 * valid and a user is logged in. It then builds a preference store scoped to the concrete
 * subclass, the user id and the deceased id, so that drafts never mix between users, profiles or
 * screens. It also keeps a stable operation id in that store. If the id is invalid or nobody is
 * logged in, it shows a toast and finishes. onDestroy cancels the pending request and closes the
 * job group.
 */
package unnamed;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import ir.syromex.app.SyromexApplication;

import java.util.UUID;

import org.json.JSONObject;

public abstract class DeceasedProfileActivity extends AppHost {
    /**
     * Request in flight, if any. It may be null, and onDestroy cancels it.
     */
    public RequestCall activeJob;
    /**
     * Set early in onCreate; getDeceasedId throws if it is read before then.
     */
    public String deceasedId;
    /**
     * Set only on the accepted path in onCreate, so getProfileDraft throws on a screen that failed
     * validation.
     */
    public PrefStore profileDraft;
    public String operationId;
    public final JobGroup disposables = new JobGroup();
    public final LazyValue scopeHolder = new LazyValue(new TaskRunner(12, this));

    @Override
    public void onCreate(Bundle bundle) {
        setTheme(2131886644);
        super.onCreate(bundle);
        UiHelper.prepareWindow(this);
        String stringExtra = getIntent().getStringExtra("deceased_id");
        // A missing extra becomes an empty string, which fails the length check below, so the
        // screen finishes.
        this.deceasedId = stringExtra == null ? "" : StringUtils.trim(stringExtra).toString();
        String trimmedId = StringUtils.trim(getDeceasedId()).toString();
        // After trimming, the id must be 1 to 128 characters of letters, digits, underscore or
        // hyphen. For example, " ab-1 " trims to "ab-1" and passes, but "a b" fails. The stored
        // deceasedId is the trimmed value too.
        if (1 <= trimmedId.length() && trimmedId.length() < 129 && RegexUtils.matches("[A-Za-z0-9_-]+", trimmedId)) {
            SyromexApplication syromexApplication = SyromexApplication.instance;
            if (CeremonyHelper.getAppSettings().isLoggedIn()) {
                Object userId;
                try {
                    String userJson = CeremonyHelper.getAppSettings().getString("user");
                    if (userJson == null) {
                        userJson = "";
                    }
                    // The stored "user" JSON is read twice: "user_id" is the fallback when "id" is
                    // blank. Any parse failure is caught and turned into an empty user id rather
                    // than an error.
                    String optString = new JSONObject(userJson).optString("id");
                    if (StringUtils.isBlank(optString)) {
                        String userJson2 = CeremonyHelper.getAppSettings().getString("user");
                        optString = new JSONObject(userJson2 == null ? "" : userJson2).optString("user_id");
                    }
                    userId = optString;
                } catch (Throwable th) {
                    userId = new Failure(th);
                }
                String str = (String) (userId instanceof Failure ? "" : userId);
                // For example, subclass "Memorial", user 42 and deceased "ab-1" give the store
                // name "deceased_Memorial_42_ab-1".
                this.profileDraft = new PrefStore(this, "deceased_" + getClass().getSimpleName() + '_' + str + '_' + getDeceasedId());
                String decryptedString = SecurePreferences.getDecryptedString(getProfileDraft().prefs, "operation_id");
                // An id that is already stored is reused, so the same draft keeps its operation id
                // across restarts; a new random UUID is created only on first use.
                if (StringUtils.isBlank(decryptedString)) {
                    decryptedString = UUID.randomUUID().toString();
                    PrefStore profileDraft2 = getProfileDraft();
                    profileDraft2.prefs.putString("operation_id", decryptedString);
                }
                this.operationId = decryptedString;
                LinearLayout linearLayout = new LinearLayout(this);
                linearLayout.setOrientation(1);
                linearLayout.setLayoutDirection(1);
                linearLayout.setPadding(AdPreviewHelper.dpToPx(this, 0), AdPreviewHelper.dpToPx(this, 0), AdPreviewHelper.dpToPx(this, 0), AdPreviewHelper.dpToPx(this, 0));
                JsonUtils.setContent(this, linearLayout, true);
                return;
            }
        }
        Toast.makeText(this, "برای ادامه وارد حساب کاربری شوید.", 1).show();
        finish();
    }

    public final String getDeceasedId() {
        String str = this.deceasedId;
        if (str != null) {
            return str;
        }
        TypefaceCompatBase.throwNotInitialized("deceasedId");
        throw null;
    }

    public final PrefStore getProfileDraft() {
        PrefStore prefStore = this.profileDraft;
        if (prefStore != null) {
            return prefStore;
        }
        TypefaceCompatBase.throwNotInitialized("profileDraft");
        throw null;
    }

    @Override
    public void onDestroy() {
        RequestCall requestCall = this.activeJob;
        if (requestCall != null) {
            requestCall.cancel();
        }
        this.disposables.close();
        super.onDestroy();
    }

    /**
     * Skipped once the activity is finishing or destroyed, so late callbacks cannot show a toast
     * over a closed screen.
     */
    public final void showToast(String str) {
        if (!isFinishing() && !isDestroyed()) {
            Toast.makeText(this, str, 1).show();
        }
    }
}
