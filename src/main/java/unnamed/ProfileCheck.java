/*
 * Result of checking a profile against what the app requires: the required fields still
 * missing, and where onboarding should go next (a deep-link target, or empty to go home).
 */
package unnamed;

import java.util.List;

public final class ProfileCheck {
    public final List missingFields;
    public final String redirectTarget;

    public ProfileCheck(List missingFields, String redirectTarget) {
        this.missingFields = missingFields;
        this.redirectTarget = redirectTarget;
    }

    public final boolean isComplete() {
        return this.missingFields.isEmpty();
    }
}
