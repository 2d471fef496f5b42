/*
 * Readers of screen saved-state fields, by kind. 0 and 1 read the onboarding OTP code and expiry;
 * 2 and 3 serve onboarding's city list (2 keeps a city with a positive id and a name, 3 is its id,
 * the key by which repeats are dropped);
 * 6 to 11 the place-report state (image preview generation, restored city, type and village ids,
 * references-ready and submitting flags); 13 to 17 the profile-completion state (city name,
 * province id, province name, saving flag, city id); 21 to 26 the residence-city picker state
 * (active province, all cities, province directory, selected city id, restored province id and
 * name).
 */
package unnamed;

public final class IntSupplier implements Callback {
    public final int kind;

    public IntSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return ((OnboardingState) value).otpCode;
            case 1:
                return Long.valueOf(((OnboardingState) value).otpExpiresAt);
            case 2:
                return Boolean.valueOf(((CityListItem) value).id > 0 && !StringUtils.isBlank(((CityListItem) value).name));
            case 3:
                return Integer.valueOf(((CityListItem) value).id);
            case 6:
                return Long.valueOf(((PlaceReportState) value).imagePreviewGeneration);
            case 7:
                return Integer.valueOf(((PlaceReportState) value).restoredCityId);
            case 8:
                return Integer.valueOf(((PlaceReportState) value).restoredTypeId);
            case 9:
                return Integer.valueOf(((PlaceReportState) value).restoredVillageId);
            case 10:
                return Boolean.valueOf(((PlaceReportState) value).referencesReady);
            case 11:
                return Boolean.valueOf(((PlaceReportState) value).submitting);
            case 13:
                return ((ScreenState) value).cityName;
            case 14:
                return Integer.valueOf(((ScreenState) value).provinceId);
            case 15:
                return ((ScreenState) value).provinceName;
            case 16:
                return Boolean.valueOf(((ScreenState) value).saving);
            case 17:
                return Integer.valueOf(((ScreenState) value).cityId);
            case 21:
                return ((ResidenceCityState) value).activeProvince;
            case 22:
                return ((ResidenceCityState) value).allCities;
            case 23:
                return ((ResidenceCityState) value).provinceDirectory;
            case 24:
                return Integer.valueOf(((ResidenceCityState) value).selectedCityId);
            case 25:
                return Integer.valueOf(((ResidenceCityState) value).restoredProvinceId);
            case 26:
                return ((ResidenceCityState) value).restoredProvinceName;
            default:
                throw new IllegalStateException("No state field for kind " + this.kind);
        }
    }
}
