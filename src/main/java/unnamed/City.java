/*
 * A city of the city list: id, province id, name, province name and region label.
 */
package unnamed;

public final class City {
    public final int id;
    public final int provinceId;
    public final String name;
    public final String provinceName;
    public final String region;

    public City(int id, int provinceId, String name, String provinceName, String region) {
        this.id = id;
        this.provinceId = provinceId;
        this.name = name;
        this.provinceName = provinceName;
        this.region = region;
    }

    public City(int id, int provinceId, String name, String provinceName) {
        this(id, provinceId, name, provinceName, "");
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
