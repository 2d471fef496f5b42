/*
 * One ceremony of a digital obituary: its type (phaseId, typeId, title), date and times, the
 * audience (1 men and women, 2 men only, 3 women only) and, for the men's and the women's
 * gathering, city, village, area, mosque or private home, manual location and address details.
 */
package unnamed;

public final class Ceremony {
    public long localId;
    public int phaseId;
    public int typeId;
    public String typeName = "";
    public String kind = "";
    public String title = "";
    public String persianDate = "";
    public String startTime = "";
    public String endTime = "";
    public int placeId;
    public int audienceType = 1;
    public int menCityId;
    public int menVillageId;
    public int menMosqueId;
    public String menMosqueName = "";
    public String menArea = "";
    public String menAddressExtra = "";
    public boolean menPrivateHome;
    public boolean menIsManual;
    public int womenCityId;
    public int womenVillageId;
    public int womenMosqueId;
    public String womenMosqueName = "";
    public String womenArea = "";
    public String womenAddressExtra = "";
    public boolean womenPrivateHome;
    public boolean womenIsManual;

    public Ceremony() {
    }

    public Ceremony(long localId) {
        this.localId = localId;
    }
}
