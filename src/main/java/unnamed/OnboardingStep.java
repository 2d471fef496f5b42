package unnamed;

/**
 * Six onboarding steps, with ordinals 0 to 5 in the declared order.
 */
public enum OnboardingStep {
    INTRODUCTION,
    LOGIN,
    OTP,
    PROFILE_CHECK,
    CITY,
    RECOVERY
}
