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

    /** A copy with the same field values (a data-class copy()). */
    public Ceremony copy() {
        Ceremony c = new Ceremony(localId);
        c.phaseId = phaseId; c.typeId = typeId; c.typeName = typeName; c.kind = kind; c.title = title;
        c.persianDate = persianDate; c.startTime = startTime; c.endTime = endTime; c.placeId = placeId;
        c.audienceType = audienceType; c.menCityId = menCityId; c.menVillageId = menVillageId;
        c.menMosqueId = menMosqueId; c.menMosqueName = menMosqueName; c.menArea = menArea;
        c.menAddressExtra = menAddressExtra; c.menPrivateHome = menPrivateHome; c.menIsManual = menIsManual;
        c.womenCityId = womenCityId; c.womenVillageId = womenVillageId; c.womenMosqueId = womenMosqueId;
        c.womenMosqueName = womenMosqueName; c.womenArea = womenArea; c.womenAddressExtra = womenAddressExtra;
        c.womenPrivateHome = womenPrivateHome; c.womenIsManual = womenIsManual;
        return c;
    }
}
