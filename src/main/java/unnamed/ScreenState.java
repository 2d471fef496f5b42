/*
 * State of the profile completion screen kept by StateViewModel: the chosen city (id, name) and
 * province (id, name), and whether the profile is being saved. primary and secondary are the
 * city and province names, as the state readers also call them.
 */
package unnamed;

import java.util.Objects;

public final class ScreenState {
    public final int cityId;
    public final String cityName;
    public final int provinceId;
    public final String provinceName;
    public final boolean saving;
    public final String primary;
    public final String secondary;

    public ScreenState(int cityId, String cityName, int provinceId, String provinceName, boolean saving) {
        this.cityId = cityId;
        this.cityName = cityName;
        this.provinceId = provinceId;
        this.provinceName = provinceName;
        this.saving = saving;
        this.primary = cityName;
        this.secondary = provinceName;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ScreenState)) return false;
        ScreenState o = (ScreenState) other;
        return cityId == o.cityId && Objects.equals(cityName, o.cityName) && provinceId == o.provinceId
                && Objects.equals(provinceName, o.provinceName) && saving == o.saving;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(cityId, cityName, provinceId, provinceName, saving);
    }
}
