/*
 * Reads one AdMakerActivity property from its draft (PageSettings), chosen by kind; the
 * getter half of the FieldInfo of the ceremony time, place, renewal and submitting properties.
 */
package unnamed;

/**
 * Returns one field of a PageSettings draft, picked by the kind fixed at construction: each of
 * kinds 15 to 29 maps to exactly one field, from the ceremony times and places to the renewal and
 * submitting flags, and apply gives the same result as invoke.
 */
public final class InitialValue implements Callback {
    public final int kind;

    public InitialValue(int kind) {
        this.kind = kind;
    }

    /**
     * The cast assumes state is a PageSettings; any other object fails with ClassCastException
     * before kind is looked at.
     */
    public final Object invoke(Object state) {
        PageSettings s = (PageSettings) state;
        switch (this.kind) {
            case 15:
                return s.startTime;
            case 16:
                return s.endTime;
            case 17:
                return s.placeName;
            case 18:
                return s.renewalSourceId;
            case 19:
                return s.address;
            case 20:
                return s.womenPlaceName;
            case 21:
                return s.womenAddress;
            case 22:
                return s.placeId;
            case 23:
                return s.womenPlaceId;
            case 24:
                return s.womenCityId;
            case 25:
                return s.womenVillageId;
            case 26:
                return s.submitting;
            case 27:
                return s.renewalDeceasedId;
            case 28:
                return s.renewalLoading;
            case 29:
                return s.renewalError;
            default:
                // Kinds outside 15 to 29 have no field, so every call with such a kind throws
                // instead of returning null.
                throw new IllegalArgumentException("InitialValue kind " + this.kind);
        }
    }

    public final Object apply(Object state) {
        return invoke(state);
    }
}
