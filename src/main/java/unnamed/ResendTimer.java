/*
 * The password-reset flow's state, kept for the screen's lifetime: the step shown (0 mobile
 * entry, 1 code and new password), the mobile number, the challenge id the server issued for the
 * code (stored under each name the flow's steps use), the code and passwords typed so far, and
 * the absolute time at which the code expires (which also drives the resend countdown).
 */
package unnamed;

public final class ResendTimer {
    public int step;
    public String mobile = "";
    public String challenge = "";
    public String challengeId = "";
    public String token = "";
    public String resetToken = "";
    public String code = "";
    public String password = "";
    public String confirmPassword = "";
    public long expiresAt;

    /**
     * Stores a newly issued challenge id under all of its names.
     */
    public final void setChallenge(String id) {
        this.challenge = id;
        this.challengeId = id;
        this.token = id;
        this.resetToken = id;
    }

    /**
     * Milliseconds left before the code expires, never below zero.
     */
    public final long remainingMillis() {
        return Math.max(0L, this.expiresAt - System.currentTimeMillis());
    }
}
