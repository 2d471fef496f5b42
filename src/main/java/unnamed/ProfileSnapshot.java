/*
 * The account form as onSaveInstanceState left it, read back in onCreate: the text fields, the
 * residence city (id, name, province), the baseline city, gender, birthdate, the picked avatar,
 * the avatar-delete flag, the baseline signature and the dirty flag.
 */
package unnamed;

import android.net.Uri;

public final class ProfileSnapshot {
    public final String first;
    public final String last;
    public final String email;
    public final String national;
    public final int cityId;
    public final String cityName;
    public final String cityProvince;
    public final int baselineResidenceCityId;
    public final String gender;
    public final String birthdate;
    public final Uri avatar;
    public final boolean avatarDelete;
    public final String baselineSignature;
    public final boolean dirty;

    public ProfileSnapshot(String first, String last, String email, String national, int cityId, String cityName, String cityProvince, int baselineResidenceCityId, String gender, String birthdate, Uri avatar, boolean avatarDelete, String baselineSignature, boolean dirty) {
        this.first = first;
        this.last = last;
        this.email = email;
        this.national = national;
        this.cityId = cityId;
        this.cityName = cityName;
        this.cityProvince = cityProvince;
        this.baselineResidenceCityId = baselineResidenceCityId;
        this.gender = gender;
        this.birthdate = birthdate;
        this.avatar = avatar;
        this.avatarDelete = avatarDelete;
        this.baselineSignature = baselineSignature;
        this.dirty = dirty;
    }

    // The names the account screen's rebuild reads the restored draft under.
    public final String getFirstName() { return first; }
    public final String getLastName() { return last; }
    public final String getNationalCode() { return national; }
    public final String getProvinceName() { return cityProvince; }
    public final int getInitialCityId() { return baselineResidenceCityId; }
    public final Uri getPendingAvatar() { return avatar; }
    public final boolean getAvatarRemoved() { return avatarDelete; }
    public final String getSnapshot() { return baselineSignature; }
}
