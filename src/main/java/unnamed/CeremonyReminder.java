/*
 * Immutable value holding one deceased person's reminder settings: identity, two names, and three
 * on/off channels. It has field-by-field equality, a hash built from the same fields, and a
 * readable toString.
 */
package unnamed;

public final class CeremonyReminder {
    public final String deceasedId;
    public final String deceasedName;
    public final String fatherName;
    public final boolean pushEnabled;
    public final boolean smsEnabled;
    public final boolean websiteBell;

    public CeremonyReminder(String deceasedId, String deceasedName, String fatherName, boolean pushEnabled, boolean smsEnabled, boolean websiteBell) {
        this.deceasedId = deceasedId;
        this.deceasedName = deceasedName;
        this.fatherName = fatherName;
        this.pushEnabled = pushEnabled;
        this.smsEnabled = smsEnabled;
        this.websiteBell = websiteBell;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CeremonyReminder)) {
            return false;
        }
        if (!Checks.areEqual(this.deceasedId, ((CeremonyReminder) other).deceasedId)) {
            return false;
        }
        if (!Checks.areEqual(this.deceasedName, ((CeremonyReminder) other).deceasedName)) {
            return false;
        }
        if (!Checks.areEqual(this.fatherName, ((CeremonyReminder) other).fatherName)) {
            return false;
        }
        if (this.pushEnabled != ((CeremonyReminder) other).pushEnabled) {
            return false;
        }
        if (this.smsEnabled != ((CeremonyReminder) other).smsEnabled) {
            return false;
        }
        // All six fields take part, the same set that hashCode folds in.
        return this.websiteBell == ((CeremonyReminder) other).websiteBell;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in order with the usual multiplier 31. Each boolean adds 1231 or 1237,
        // as Boolean.hashCode does. deceasedId.hashCode() is called directly, so a null deceasedId
        // throws here.
        return ((((CommonHelpers.hashWith(CommonHelpers.hashWith(this.deceasedId.hashCode() * 31, 31, this.deceasedName), 31, this.fatherName) + (this.pushEnabled ? 1231 : 1237)) * 31) + (this.smsEnabled ? 1231 : 1237)) * 31) + (this.websiteBell ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // joinAll builds the leading part and returns a builder, and the remaining fields are
        // appended in declaration order.
        return CommonHelpers.joinAll("CeremonyReminder(deceasedId=", this.deceasedId, ", deceasedName=", this.deceasedName, ", fatherName=").append(this.fatherName).append(", pushEnabled=").append(this.pushEnabled).append(", smsEnabled=").append(this.smsEnabled).append(", websiteBell=").append(this.websiteBell).append(")").toString();
    }
}
