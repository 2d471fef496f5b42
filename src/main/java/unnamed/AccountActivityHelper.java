/*
 * Static helpers for the account screen. They restore the save button after a failed save, merge a
 * saved profile into the stored session, sign out, and load and style the avatar.
 * finishWithMessage gives the same LoadState to the push-unregister callback and to a task posted
 * 900 ms later. logoutAndFinish checks and sets completed on that LoadState, so its cleanup runs
 * at most once.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ir.syromex.app.AccountActivity;
import ir.syromex.app.SyromexApplication;
import ir.syromex.app.data.cache.OfflineReadCache;
import ir.syromex.app.data.cache.ProcessReadCache;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AccountActivityHelper {
    public static final void showSaveError(AccountActivity accountActivity, String message) {
        // propertyRefs[11] is the saving flag; clearing it and re-enabling the button lets the
        // user try again.
        accountActivity.savingDelegate.setValue(AccountActivity.propertyRefs[11], Boolean.FALSE);
        accountActivity.getSaveButton().setEnabled(true);
        // Puts back the button's fixed Persian label, shows the message in the error colour and
        // leaves the form as it was.
        accountActivity.getSaveButton().setText("\u0630\u062e\u06cc\u0631\u0647 \u0627\u0637\u0644\u0627\u0639\u0627\u062a");
        accountActivity.getStatusView().setTextColor(AppColors.error);
        accountActivity.getStatusView().setText(message);
    }

    public static final void finishWithMessage(AccountActivity accountActivity, String str) {
        LoadState loadState = new LoadState();
        PushManager pushManager = PushManager.INSTANCE;
        Context applicationContext = accountActivity.getApplicationContext();
        pushManager.unregister(applicationContext, new ActivityTask(accountActivity, loadState, str, 0));
        View shell = accountActivity.shell;
        if (shell == null) {
            // Checks.throwNotInitialized throws when shell was never set, so the throw null after
            // it is never reached.
            Checks.throwNotInitialized("shell");
            throw null;
        }
        // The delayed task is a fallback that still runs if the unregister callback is slow to
        // arrive.
        shell.postDelayed(new ActivityTask2(loadState, accountActivity, str, 0), 900L);
    }

    public static final void logoutAndFinish(AttachGuard loadState, AccountActivity accountActivity, String str) {
        // The first call sets completed and does the cleanup; later calls with the same LoadState
        // return at once.
        if (!loadState.value) {
            loadState.value = true;
            PushManager pushManager = PushManager.INSTANCE;
            Context applicationContext = accountActivity.getApplicationContext();
            // Clears push state, the offline and in-process read caches, the cache manager and
            // notifications before touching the session.
            pushManager.reset(applicationContext);
            OfflineReadCache.Companion companion = OfflineReadCache.Companion;
            companion.get(accountActivity.getApplicationContext()).clearAsync();
            SyromexApplication application = SyromexApplication.instance;
            ((ProcessReadCache) AppComponents.getAppContainer().storage.getValue()).clear();
            AppComponents.getAppContainer().getCacheManager().clearAll();
            NotificationUtils.clearNotifications(accountActivity.getApplicationContext());
            if (AppComponents.getAppSettings().getHasSession()) {
                AppComponents.getAppSettings().clearSession();
            }
            try {
                // Mode 0 is the private mode. A failure here is ignored, so the rest of the
                // sign-out still runs.
                accountActivity.getSharedPreferences("syromex_ui", 0).edit().remove("profile_gate_version").apply();
            } catch (Throwable ignored) {
                // Failing to clear the stored gate version does not block logout.
            }
            // The toast, the result and finish are skipped when the activity is already finishing
            // or destroyed; the cleanup above has run either way.
            if (!accountActivity.isFinishing() && !accountActivity.isDestroyed()) {
                ActivityUtils.showToast(accountActivity, str);
                // -1 is RESULT_OK, and the logged_out extra tells the caller the session ended.
                accountActivity.setResult(-1, new Intent().putExtra("logged_out", true));
                accountActivity.finish();
            }
        }
    }

    /**
     * Builds the stored user from the "user" setting (an empty object if missing or unparseable),
     * copies every key of the server profile over it, then applies email and avatar_url.
     * removeAvatar then removes both avatar keys. Example: stored {"n":"a","avatar":"x"} with
     * profile {"n":"b"} and removeAvatar gives {"n":"b"}.
     */
    public static final void saveProfileResult(AccountActivity accountActivity, AsyncResult asyncResult, String email, String avatarUrl, boolean removeAvatar) throws JSONException {
        PageSuccess success;
        if (asyncResult instanceof PageSuccess) {
            success = (PageSuccess) asyncResult;
        } else {
            success = null;
        }
        Object data;
        if (success != null) {
            data = success.data;
        } else {
            data = null;
        }
        JSONObject profile;
        if (data instanceof JSONObject) {
            profile = (JSONObject) data;
        } else {
            profile = null;
        }
        // With no profile, email or avatar URL there is nothing to merge, so the session is left
        // alone, but the screen is still reset below.
        if (profile != null || email != null || avatarUrl != null) {
            SyromexApplication application = SyromexApplication.instance;
            String storedUser = AppComponents.getAppSettings().getString("user");
            JSONObject user = null;
            if (storedUser != null) {
                Object parsed;
                try {
                    parsed = new JSONObject(storedUser);
                } catch (Throwable t) {
                    parsed = new FailureResult(t);
                }
                user = (JSONObject) (parsed instanceof FailureResult ? null : parsed);
            }
            if (user == null) {
                user = new JSONObject();
            }
            if (profile != null) {
                Iterator<String> iterator = profile.keys();
                if (iterator != null) {
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        user.put(key, profile.opt(key));
                    }
                }
            }
            if (email != null) {
                user.put("email", email);
            }
            if (avatarUrl != null) {
                user.put("avatar_url", avatarUrl);
            }
            if (removeAvatar) {
                user.remove("avatar");
                user.remove("avatar_url");
            }
            SyromexApplication sessionApplication = SyromexApplication.instance;
            String access = AppComponents.getAppSettings().getString("access");
            String refresh = "";
            if (access == null) {
                access = "";
            }
            String storedRefresh = AppComponents.getAppSettings().getString("refresh");
            if (storedRefresh != null) {
                refresh = storedRefresh;
            }
            // The session is rewritten only when both tokens are non-blank; a failure to save is
            // reported to ErrorLog, not thrown.
            if (!StringExt.isBlank(access) && !StringExt.isBlank(refresh)) {
                Object saveResult;
                try {
                    AppComponents.getAppSettings().saveSession(access, refresh, user.toString());
                    saveResult = UnitValue.INSTANCE;
                } catch (Throwable t) {
                    saveResult = new FailureResult(t);
                }
                Throwable error = ResultUtils.exceptionOrNull(saveResult);
                if (error != null) {
                    ErrorLog.report(accountActivity, "account-session-update", error);
                }
            }
        }
        BannerSpec[] propertyRefs = AccountActivity.propertyRefs;
        Boolean notSet = Boolean.FALSE;
        // These run on every call, whether or not the session was rewritten: they clear the saving
        // and dirty flags, the chosen avatar, the pending delete and the saved profile signature.
        accountActivity.savingDelegate.setValue(propertyRefs[11], notSet);
        accountActivity.dirtyDelegate.setValue(propertyRefs[12], notSet);
        accountActivity.setSelectedAvatar(null);
        accountActivity.setAvatarDeletePending(false);
        accountActivity.savedProfileSignatureDelegate.setValue(propertyRefs[0], null);
        // A fixed Persian success message, followed by RESULT_OK and a reload of the account.
        ActivityUtils.showToast(accountActivity,
                "\u067e\u0631\u0648\u0641\u0627\u06cc\u0644 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0634\u062f.");
        accountActivity.setResult(-1);
        AccountFlow.refreshAccount(accountActivity);
    }

    public static final void loadAvatar(AccountActivity accountActivity, Uri uri) {
        ImageView it = accountActivity.avatarImage;
        if (it == null) {
            return;
        }
        // Each call increments destroyGeneration and passes the new value to RenderTask, together
        // with the view and the URI.
        long destroyGeneration = accountActivity.destroyGeneration += 1L;
        updateAvatarButton(accountActivity);
        ImageView avatarImage = accountActivity.avatarImage;
        if (avatarImage != null) {
            // While the background work runs, the view is shown at the larger, uncropped size with
            // a placeholder drawable.
            styleAvatarView(accountActivity, avatarImage, false);
            ImageLoader.load(avatarImage, null, 2131165303);
        }
        accountActivity.backgroundExecutor.execute(new RenderTask(accountActivity, uri, destroyGeneration, it, 1));
    }

    public static final void styleAvatarView(AccountActivity accountActivity, ImageView imageView, boolean b) {
        // b true means 80 dp, center-crop and clipped to the outline; false means 96 dp,
        // fit-center and no clipping.
        int size = AppUtils.dpToPx(accountActivity, b ? 80 : 96);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        imageView.setLayoutParams(layoutParams);
        imageView.setBackgroundColor(0);
        imageView.setScaleType(b ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        imageView.setOutlineProvider(new OutlineProviderImpl(0));
        imageView.setClipToOutline(b);
    }

    public static final void updateAvatarButton(AccountActivity accountActivity) {
        View avatarDeleteAction = accountActivity.avatarDeleteAction;
        if (avatarDeleteAction != null) {
            boolean b;
            // Delete is enabled when a new avatar is chosen. Without one, it is enabled only if no
            // delete is pending and the profile has a non-blank avatar_url.
            if (accountActivity.getSelectedAvatar() == null) {
                if (!accountActivity.isAvatarDeletePending()) {
                    JSONObject profileJson = accountActivity.profileJson;
                    String avatarUrl;
                    if (profileJson != null) {
                        avatarUrl = JsonUtils2.optFirstString(profileJson, new String[]{"avatar_url"}, "");
                    } else {
                        avatarUrl = null;
                    }
                    b = !StringExt.isBlank(avatarUrl != null ? avatarUrl : "");
                } else {
                    b = false;
                }
            } else {
                b = true;
            }
            avatarDeleteAction.setEnabled(b);
        }
    }
}
