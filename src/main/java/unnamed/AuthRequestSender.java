/*
 * Builds a JSON body and an endpoint path for an authentication request, then posts it through the
 * client. It supports three request types: an OTP request (mobile), an OTP verification (mobile,
 * challenge_id, code) and a password login (identifier, password). Any other type is reported and
 * nothing is sent.
 */
package unnamed;

import org.json.JSONObject;

public final class AuthRequestSender {
    public final ApiGateway client;

    public AuthRequestSender(ApiClient2 apiClient) {
        // Throws NullPointerException at once if the client is null.
        apiClient.getClass();
        this.client = apiClient;
    }

    public final void sendAuthRequest(AuthRequest request, os0 callback) {
        try {
            String str;
            JSONObject jSONObjectPut;
            // A plain AuthRequest (built by its kind rather than as one of the subclasses) is sent
            // as the subclass of that kind.
            if (request.getClass() == AuthRequest.class) {
                request = request.kind == AuthRequest.OTP_REQUEST ? new OtpRequest(request.mobile)
                        : request.kind == AuthRequest.OTP_VERIFY ? new OtpVerifyRequest(request.mobile, request.challengeId, request.code)
                        : new PasswordLoginRequest(request.identifier, request.password);
            }
            if (request instanceof OtpRequest) {
                jSONObjectPut = new JSONObject().put("mobile", ((OtpRequest) request).mobile);
                str = "/v1/auth/otp/request";
            } else if (request instanceof OtpVerifyRequest) {
                OtpVerifyRequest verifyRequest = (OtpVerifyRequest) request;
                jSONObjectPut = new JSONObject().put("mobile", verifyRequest.mobile).put("challenge_id", verifyRequest.challengeId).put("code", verifyRequest.code);
                str = "/v1/auth/otp/verify";
            } else if (request instanceof PasswordLoginRequest) {
                PasswordLoginRequest loginRequest = (PasswordLoginRequest) request;
                jSONObjectPut = new JSONObject().put("identifier", loginRequest.identifier).put("password", loginRequest.password);
                str = "/v1/auth/password/login";
            } else {
                // For an unsupported subtype, the method returns before postJson is called, so the
                // callback is never handed over.
                ErrorReporter.unreachable();
                return;
            }
            // The false flag, the callback and 8 are passed to postJson exactly as they are.
            RegexUtils.postJson(this.client, str, jSONObjectPut, false, callback, 8);
        } catch (Throwable thrown) {
            // JSONObject.put declares the checked JSONException. Any throwable is rethrown
            // unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
