/*
 * Verification settings: whether verification is required and enabled, the text shown and the
 * code timeout in seconds.
 */
package unnamed;

import java.util.Objects;

public final class VerificationConfig {
    public final boolean required;
    public final boolean enabled;
    public final String message;
    public final long timeoutSeconds;

    public VerificationConfig(boolean required, boolean enabled, String message, long timeoutSeconds) {
        this.required = required;
        this.enabled = enabled;
        this.message = message;
        this.timeoutSeconds = timeoutSeconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof VerificationConfig)) return false;
        VerificationConfig o = (VerificationConfig) other;
        return required == o.required && enabled == o.enabled && Objects.equals(message, o.message) && timeoutSeconds == o.timeoutSeconds;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(required, enabled, message, timeoutSeconds);
    }
}
