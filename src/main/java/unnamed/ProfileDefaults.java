/*
 * Starting values of the profile-completion form, taken from the stored user: names, gender and
 * the residence city with its province.
 */
package unnamed;

public final class ProfileDefaults {
    public final String firstName;
    public final String lastName;
    public final String gender;
    public final int cityId;
    public final String cityName;
    public final int provinceId;
    public final String provinceName;

    public ProfileDefaults(String firstName, String lastName, String gender, int cityId, String cityName, int provinceId, String provinceName) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.gender = gender;
        this.cityId = cityId;
        this.cityName = cityName;
        this.provinceId = provinceId;
        this.provinceName = provinceName;
    }
}
