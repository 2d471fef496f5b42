package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The account requests MainActivity makes through its API client: the sign-in steps (ask for a
 * one-time code, verify it, or log in with a password), answered to the given callback.
 */
public final class NotificationsRepository {
    public final ApiClient2 client;

    public NotificationsRepository(ApiClient2 client) {
        client.getClass();
        this.client = client;
    }

    public void sendAuthRequest(AuthRequest request, Callback callback) {
        JSONObject body = new JSONObject();
        String path;
        try {
            switch (request.kind) {
                case AuthRequest.OTP_REQUEST:
                    body.put("mobile", request.mobile);
                    path = "/v1/auth/otp/request";
                    break;
                case AuthRequest.OTP_VERIFY:
                    body.put("mobile", request.mobile).put("challenge_id", request.challengeId).put("code", request.code);
                    path = "/v1/auth/otp/verify";
                    break;
                default:
                    body.put("identifier", request.identifier).put("password", request.password);
                    path = "/v1/auth/password/login";
                    break;
            }
        } catch (JSONException impossible) {
            throw new IllegalStateException(impossible);
        }
        RegexUtils.postJson(client, path, body, false, callback, 8);
    }
}
