package unnamed;

/**
 * Steps applied to the fetched city directory, chosen by kind: 11 keeps only real cities (a
 * positive id and a name), 12 tidies a city (names trimmed, a missing region taken from the
 * province name).
 */
public final class CityLambda implements Callback {
    public final int kind;

    public CityLambda(int kind) {
        this.kind = kind;
    }

    private static String trim(String value) {
        return value == null ? "" : value.trim();
    }

    @Override
    public Object invoke(Object value) {
        City city = (City) value;
        if (kind == 11) {
            return Boolean.valueOf(city != null && city.id > 0 && !trim(city.name).isEmpty());
        }
        String provinceName = trim(city.provinceName);
        String region = trim(city.region);
        return new City(city.id, city.provinceId, trim(city.name), provinceName, region.isEmpty() ? provinceName : region);
    }
}
