/*
 * Callback for the step after the profile save, keyed to one userId: kind 0 handles an avatar
 * upload response and any other kind handles an avatar removal response. It does anything only
 * while activity.savingJobs still holds userId and the activity isn't finishing or destroyed;
 * otherwise it returns kotlin.Unit.INSTANCE and ignores the response. On ApiError it shows a save error. On
 * success it rewrites activity.profileJson, stores it with saveSessionUser, and finishes through
 * saveProfileResult.
 */
package unnamed;

import ir.syromex.app.AccountActivity;

import org.json.JSONObject;

public final class AvatarUpdateCallback implements Callback {
    public final int kind;
    public final AccountActivity activity;
    public final long userId;
    public final ApiResult result;
    public final String key;

    public AvatarUpdateCallback(AccountActivity accountActivity, long userId, ApiResult apiResult, String key, int i) {
        this.kind = i;
        this.activity = accountActivity;
        this.userId = userId;
        this.result = apiResult;
        this.key = key;
    }

    @Override
    public final Object invoke(Object value) {
        // JSONObject may throw checked exceptions; they are rethrown unchanged.
        try {
            // This stays null unless the upload response carries a non-blank avatar_url.
            String avatarUrl = null;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            String key = this.key;
            ApiResult apiResult = this.result;
            long userId = this.userId;
            AccountActivity accountActivity = this.activity;
            ApiResult response = (ApiResult) value;
            switch (this.kind) {
                case 0:
                    response.getClass();
                    // When the job is no longer in savingJobs, the response is dropped without any
                    // UI or profile change.
                    if (accountActivity.savingJobs.contains(userId)) {
                        if (!accountActivity.isFinishing() && !accountActivity.isDestroyed()) {
                            if (response instanceof ApiError) {
                                AccountActivityHelper.showSaveError(accountActivity, "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f\u060c \u0627\u0645\u0627 \u062a\u0635\u0648\u06cc\u0631 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0646\u0634\u062f: " + ((ApiError) response).message);
                                return unit;
                            } else {
                                Object data = ((OkResult) response).data;
                                JSONObject dataJson = data instanceof JSONObject ? (JSONObject) data : null;
                                // A missing data object or a response that isn't a JSONObject
                                // gives null, which the next check turns into "".
                                String uploadedUrl = dataJson == null ? null : JsonUtils.optFirstString(dataJson, new String[]{"avatar_url"}, "");
                                if (uploadedUrl == null) {
                                    uploadedUrl = "";
                                }
                                String nonBlankUrl = StringUtils.isBlank(uploadedUrl) ? null : uploadedUrl;
                                if (nonBlankUrl != null) {
                                    JSONObject currentProfile = accountActivity.profileJson;
                                    // Re-parsing the string builds a separate JSONObject, so the
                                    // old profile object isn't changed; a null profile starts from
                                    // an empty object.
                                    String profileText = currentProfile == null ? null : currentProfile.toString();
                                    if (profileText == null) {
                                        profileText = "{}";
                                    }
                                    // The profile is updated only when the URL is non-blank, so a
                                    // blank response keeps the existing avatar_url.
                                    JSONObject updatedProfile = new JSONObject(profileText).put("avatar_url", nonBlankUrl);
                                    accountActivity.profileJson = updatedProfile;
                                    updatedProfile.getClass();
                                    TypefaceCompatBase.saveSessionUser(accountActivity, updatedProfile);
                                }
                                if (!StringUtils.isBlank(uploadedUrl)) {
                                    avatarUrl = uploadedUrl;
                                }
                                // The last argument is false here and true in the removal branch.
                                AccountActivityHelper.saveProfileResult(accountActivity, apiResult, key, avatarUrl, false);
                                return unit;
                            }
                        }
                        return unit;
                    }
                    return unit;
                default:
                    response.getClass();
                    if (accountActivity.savingJobs.contains(userId)) {
                        if (!accountActivity.isFinishing() && !accountActivity.isDestroyed()) {
                            if (response instanceof ApiError) {
                                AccountActivityHelper.showSaveError(accountActivity, "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f\u060c \u0627\u0645\u0627 \u062a\u0635\u0648\u06cc\u0631 \u062d\u0630\u0641 \u0646\u0634\u062f: " + ((ApiError) response).message);
                                return unit;
                            } else {
                                JSONObject currentProfile = accountActivity.profileJson;
                                String profileText = currentProfile == null ? null : currentProfile.toString();
                                if (profileText == null) {
                                    profileText = "{}";
                                }
                                JSONObject updatedProfile = new JSONObject(profileText);
                                // Both keys are dropped, and a missing key is no error, so removal
                                // succeeds on a profile that has no avatar.
                                updatedProfile.remove("avatar");
                                updatedProfile.remove("avatar_url");
                                accountActivity.profileJson = updatedProfile;
                                TypefaceCompatBase.saveSessionUser(accountActivity, updatedProfile);
                                AccountActivityHelper.saveProfileResult(accountActivity, apiResult, key, null, true);
                                return unit;
                            }
                        }
                        return unit;
                    }
                    return unit;
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as JSONException without wrapping them, because
            // invoke can't declare them.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
