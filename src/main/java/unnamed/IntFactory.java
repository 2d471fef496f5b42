/*
 * Writers of screen saved-state fields, by kind; each returns a copy of the state with one field
 * replaced. 0 to 8 write the onboarding state (forwarding, version-policy dialog visible,
 * OTP challenge, version-policy request in flight and its start time, stage, OTP mobile, OTP
 * code, OTP expiry); 9 to 14 the place-report state (image preview generation, restored city,
 * type and village ids, references-ready, submitting); 15 to 19 the profile-completion state
 * (city id, city name, province id, province name, saving); 20 to 25 the residence-city picker
 * state (active province, all cities, province directory, selected city id, restored province id
 * and name).
 */
package unnamed;

import java.util.List;

/**
 * Builds a screen's next saved-state value from the current one and one new value, with kind
 * choosing both the state class and the single field replaced. Onboarding kinds go through
 * OnboardingState.copy with a bit mask, while the place-report, profile-completion and
 * residence-city kinds call the state's constructor, copying every other field across from
 * current. value is cast to the field's type (Boolean, Number, String, List, OnboardingStep or
 * CityListItem), so a state or value of the wrong type throws ClassCastException. Callers keep the
 * returned object; for the constructor kinds, current itself is not changed.
 */
public final class IntFactory implements BinaryFunction {
    /**
     * Fixed at construction; kinds 0 to 25 are handled, and kind alone decides what class current
     * must be.
     */
    public final int kind;

    public IntFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Shared by kinds 0 to 8: exactly one argument carries the new value and the rest are null,
     * false or 0 fillers; the four arguments after expiresAt are always null, null, null, false.
     */
    private static OnboardingState onboarding(Object current, OnboardingStep stage, String mobile, String challenge, String code, long expiresAt,
                                              boolean forwarding, boolean dialogVisible, boolean inFlight, long startedAt, int changedBit) {
        // 0x1FFF has one bit per value parameter of copy in order (stage 0x1, mobile 0x2,
        // challenge 0x4, code 0x8, expiry 0x10, then forwarding 0x200 up to startedAt 0x1000), and
        // only the changed field's bit is cleared; for changedBit 0x200 the mask is 0x1DFF.
        return OnboardingState.copy((OnboardingState) current, stage, mobile, challenge, code, expiresAt, null, null, null, false,
                forwarding, dialogVisible, inFlight, startedAt, 0x1FFF & ~changedBit);
    }

    @Override
    public final Object invoke(Object current, Object value) {
        switch (this.kind) {
            case 0:
                // Boolean kinds unbox value, so a null value throws NullPointerException instead
                // of clearing the flag.
                return onboarding(current, null, null, null, null, 0L, ((Boolean) value).booleanValue(), false, false, 0L, 0x200);
            case 1:
                return onboarding(current, null, null, null, null, 0L, false, ((Boolean) value).booleanValue(), false, 0L, 0x400);
            case 2:
                // String kinds 2, 6 and 7 pass value as it is, null included.
                return onboarding(current, null, null, (String) value, null, 0L, false, false, false, 0L, 0x4);
            case 3:
                return onboarding(current, null, null, null, null, 0L, false, false, ((Boolean) value).booleanValue(), 0L, 0x800);
            case 4:
                // Any Number is accepted for the two long fields (kinds 4 and 8): an Integer 5 is
                // written as 5L.
                return onboarding(current, null, null, null, null, 0L, false, false, false, ((Number) value).longValue(), 0x1000);
            case 5:
                return onboarding(current, (OnboardingStep) value, null, null, null, 0L, false, false, false, 0L, 0x1);
            case 6:
                return onboarding(current, null, (String) value, null, null, 0L, false, false, false, 0L, 0x2);
            case 7:
                return onboarding(current, null, null, null, (String) value, 0L, false, false, false, 0L, 0x8);
            case 8:
                return onboarding(current, null, null, null, null, ((Number) value).longValue(), false, false, false, 0L, 0x10);
            // Kinds 9 to 14 rebuild PlaceReportState through its constructor, whose order is city,
            // type, village, references-ready, submitting, then preview generation; each case puts
            // value in one slot and copies the other five from s.
            case 9: {
                PlaceReportState s = (PlaceReportState) current;
                // Kind 9 writes the generation, which is the last constructor slot, not the first.
                return new PlaceReportState(s.restoredCityId, s.restoredTypeId, s.restoredVillageId, s.referencesReady, s.submitting, ((Number) value).longValue());
            }
            case 10: {
                PlaceReportState s = (PlaceReportState) current;
                // intValue truncates a Long outside the int range instead of failing: 4294967297L
                // is written as 1.
                return new PlaceReportState(((Number) value).intValue(), s.restoredTypeId, s.restoredVillageId, s.referencesReady, s.submitting, s.imagePreviewGeneration);
            }
            case 11: {
                PlaceReportState s = (PlaceReportState) current;
                return new PlaceReportState(s.restoredCityId, ((Number) value).intValue(), s.restoredVillageId, s.referencesReady, s.submitting, s.imagePreviewGeneration);
            }
            case 12: {
                PlaceReportState s = (PlaceReportState) current;
                return new PlaceReportState(s.restoredCityId, s.restoredTypeId, ((Number) value).intValue(), s.referencesReady, s.submitting, s.imagePreviewGeneration);
            }
            case 13: {
                PlaceReportState s = (PlaceReportState) current;
                return new PlaceReportState(s.restoredCityId, s.restoredTypeId, s.restoredVillageId, ((Boolean) value).booleanValue(), s.submitting, s.imagePreviewGeneration);
            }
            case 14: {
                PlaceReportState s = (PlaceReportState) current;
                return new PlaceReportState(s.restoredCityId, s.restoredTypeId, s.restoredVillageId, s.referencesReady, ((Boolean) value).booleanValue(), s.imagePreviewGeneration);
            }
            // Kinds 15 to 19 do the same for ScreenState, in the constructor order city id, city
            // name, province id, province name, saving.
            case 15: {
                ScreenState s = (ScreenState) current;
                return new ScreenState(((Number) value).intValue(), s.cityName, s.provinceId, s.provinceName, s.saving);
            }
            case 16: {
                ScreenState s = (ScreenState) current;
                return new ScreenState(s.cityId, (String) value, s.provinceId, s.provinceName, s.saving);
            }
            case 17: {
                ScreenState s = (ScreenState) current;
                return new ScreenState(s.cityId, s.cityName, ((Number) value).intValue(), s.provinceName, s.saving);
            }
            case 18: {
                ScreenState s = (ScreenState) current;
                return new ScreenState(s.cityId, s.cityName, s.provinceId, (String) value, s.saving);
            }
            case 19: {
                ScreenState s = (ScreenState) current;
                return new ScreenState(s.cityId, s.cityName, s.provinceId, s.provinceName, ((Boolean) value).booleanValue());
            }
            // Kinds 20 to 25 do the same for ResidenceCityState; kind 20 accepts a null
            // CityListItem, since a cast of null succeeds.
            case 20: {
                ResidenceCityState s = (ResidenceCityState) current;
                return new ResidenceCityState((CityListItem) value, s.allCities, s.provinceDirectory, s.selectedCityId, s.restoredProvinceId, s.restoredProvinceName);
            }
            case 21: {
                ResidenceCityState s = (ResidenceCityState) current;
                // The raw List casts of kinds 21 and 22 check only that value is a List, not what
                // its elements are.
                return new ResidenceCityState(s.activeProvince, (List) value, s.provinceDirectory, s.selectedCityId, s.restoredProvinceId, s.restoredProvinceName);
            }
            case 22: {
                ResidenceCityState s = (ResidenceCityState) current;
                return new ResidenceCityState(s.activeProvince, s.allCities, (List) value, s.selectedCityId, s.restoredProvinceId, s.restoredProvinceName);
            }
            case 23: {
                ResidenceCityState s = (ResidenceCityState) current;
                return new ResidenceCityState(s.activeProvince, s.allCities, s.provinceDirectory, ((Number) value).intValue(), s.restoredProvinceId, s.restoredProvinceName);
            }
            case 24: {
                ResidenceCityState s = (ResidenceCityState) current;
                return new ResidenceCityState(s.activeProvince, s.allCities, s.provinceDirectory, s.selectedCityId, ((Number) value).intValue(), s.restoredProvinceName);
            }
            case 25: {
                ResidenceCityState s = (ResidenceCityState) current;
                return new ResidenceCityState(s.activeProvince, s.allCities, s.provinceDirectory, s.selectedCityId, s.restoredProvinceId, (String) value);
            }
            // Any kind outside 0 to 25 is accepted by the constructor but throws here on the first
            // write.
            default:
                throw new IllegalStateException("No state field for kind " + this.kind);
        }
    }
}
