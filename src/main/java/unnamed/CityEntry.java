/*
 * A city (or, with its own id, a province) in the city picker lists: id, province id, name and
 * the province (region) name shown beside it.
 */
package unnamed;

public class CityEntry {
    public final int id;
    public final int provinceId;
    public final String name;
    public final String region;

    public CityEntry(int id, int provinceId, String name, String region) {
        this.id = id;
        this.provinceId = provinceId;
        this.name = name;
        this.region = region;
    }
}
