/*
 * The account form's save, step by step: the profile fields go to /v1/me; a changed email follows
 * in a second request (PendingActionTask); then a newly picked avatar is uploaded, or a pending
 * avatar removal is sent, and the result is applied (AvatarUpdateCallback, saveProfileResult).
 * Every reply is dropped once a newer save has started or the screen has closed.
 */
package unnamed;

import ir.syromex.app.AccountActivity;

import java.util.Collections;
import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class AccountSaveFlow {
    private AccountSaveFlow() {
    }

    public static void saveAccountInfo(long requestId, ImagePart image, AccountActivity activity, String email, JSONObject request, boolean deleteAvatar) {
        activity.getSession().patch("/v1/me", request, Callback.of(reply -> {
            if (!activity.savingJobs.compareCount(requestId) || activity.isFinishing() || activity.isDestroyed()) {
                return UnitValue.INSTANCE;
            }
            if (reply instanceof ApiError) {
                AccountActivityHelper.showSaveError(activity, "\u0630\u062e\u06cc\u0631\u0647 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f: " + ((ApiError) reply).message);
                return UnitValue.INSTANCE;
            }
            ApiResult profileResult = (ApiResult) reply;
            JSONObject profile = activity.profileJson;
            String savedEmail = profile == null ? "" : profile.optString("email", "");
            String newEmail = email == null ? "" : email.trim();
            if (!newEmail.equals(savedEmail.trim())) {
                JSONObject body = new JSONObject();
                try {
                    body.put("email", newEmail);
                } catch (org.json.JSONException impossible) {
                    throw new IllegalStateException(impossible);
                }
                activity.getSession().patch("/v1/me", body, new PendingActionTask(requestId, profileResult, image, activity, newEmail, deleteAvatar));
            } else {
                uploadAvatar(requestId, profileResult, image, activity, email, deleteAvatar);
            }
            return UnitValue.INSTANCE;
        }));
    }

    /** The avatar step: upload the prepared image, or remove the avatar, or finish the save. */
    public static void uploadAvatar(long requestId, ApiResult profileResult, ImagePart image, AccountActivity activity, String email, boolean deleteAvatar) {
        if (image != null) {
            UploadPart part = new UploadPart("avatar", image.uri, image.fileName, "image/jpeg", 5242880L);
            activity.getSession().postMultipart("/v1/me/avatar", new LinkedHashMap(), Collections.singletonList(part), null,
                    new AvatarUpdateCallback(activity, requestId, profileResult, email, 0));
        } else if (deleteAvatar) {
            activity.getSession().delete("/v1/me/avatar", null, true, new AvatarUpdateCallback(activity, requestId, profileResult, email, 1));
        } else {
            try {
                AccountActivityHelper.saveProfileResult(activity, profileResult, email, null, false);
            } catch (org.json.JSONException error) {
                AccountActivityHelper.showSaveError(activity, error.getMessage());
            }
        }
    }
}
