/*
 * Writers of the onboarding screen's draft fields, by kind: each returns a copy of the
 * OnboardingState with one field replaced. 26 login mobile draft, 27 login identifier draft,
 * 28 city search draft, 29 city-province-open flag.
 */
package unnamed;

public final class StateWriter implements BinaryFunction {
    public final int kind;

    public StateWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object current, Object value) {
        OnboardingState s = (OnboardingState) current;
        switch (this.kind) {
            case 26:
                return OnboardingState.copy(s, null, null, null, null, 0L, (String) value, null, null, false, false, false, false, 0L, 0x1FFF & ~0x20);
            case 27:
                return OnboardingState.copy(s, null, null, null, null, 0L, null, (String) value, null, false, false, false, false, 0L, 0x1FFF & ~0x40);
            case 28:
                return OnboardingState.copy(s, null, null, null, null, 0L, null, null, (String) value, false, false, false, false, 0L, 0x1FFF & ~0x80);
            default:
                return OnboardingState.copy(s, null, null, null, null, 0L, null, null, null, ((Boolean) value).booleanValue(), false, false, false, 0L, 0x1FFF & ~0x100);
        }
    }
}
