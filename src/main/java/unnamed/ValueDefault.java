/*
 * Reads one AdMakerActivity property from its draft (PageSettings), chosen by kind; the
 * getter half of the FieldInfo of that property (cartIdentityReadOnly, step, names, ids, ...).
 */
package unnamed;

/**
 * Each instance reads one PageSettings field, chosen by kind, and returns primitive fields boxed
 * as Object.
 */
public final class ValueDefault implements Callback {
    /**
     * Valid kinds are 0 to 26, each mapped to exactly one field in invoke.
     */
    public final int kind;

    public ValueDefault(int kind) {
        this.kind = kind;
    }

    /**
     * state must be a PageSettings, or the cast throws ClassCastException. Each field is returned
     * as stored, so a null reference field comes back as null. For example, kind 26 returns s.step
     * and kind 0 returns s.currentImageAdId.
     */
    public final Object invoke(Object state) {
        PageSettings s = (PageSettings) state;
        switch (this.kind) {
            case 0:
                return s.currentImageAdId;
            case 1:
                return s.currentImageUrl;
            case 2:
                return s.useCurrentImage;
            case 3:
                return s.categoriesLoaded;
            case 4:
                return s.citiesLoaded;
            case 5:
                return s.categoriesError;
            case 6:
                return s.citiesError;
            case 7:
                return s.adType;
            case 8:
                return s.ceremonyIndex;
            case 9:
                return s.fullName;
            case 10:
                return s.cartIdentityReadOnly;
            case 11:
                return s.fatherName;
            case 12:
                return s.genderId;
            case 13:
                return s.maritalStatusId;
            case 14:
                return s.spouseName;
            case 15:
                return s.pendingCreatedAdId;
            case 16:
                return s.pendingCartError;
            case 17:
                return s.deathDateApi;
            case 18:
                return s.imageUri;
            case 19:
                return s.ceremonyPlanCategoryId;
            case 20:
                return s.categoryId;
            case 21:
                return s.phaseId;
            case 22:
                return s.cityId;
            case 23:
                return s.villageId;
            case 24:
                return s.ceremonyTitle;
            case 25:
                return s.ceremonyDateApi;
            case 26:
                return s.step;
            // Any kind outside 0 to 26 throws IllegalArgumentException naming that kind, so a bad
            // kind shows up at the first read, not at construction.
            default:
                throw new IllegalArgumentException("ValueDefault kind " + this.kind);
        }
    }

    /**
     * Gives the same result as invoke, for callers that use the apply name.
     */
    public final Object apply(Object state) {
        return invoke(state);
    }
}
