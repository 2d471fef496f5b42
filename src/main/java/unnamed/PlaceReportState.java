/*
 * The place-report screen's state kept in its view model: the city, type and village to restore
 * into the form, whether the reference lists are loaded, whether a report is being submitted, and
 * the generation of the image preview (results for older previews are dropped).
 */
package unnamed;

public final class PlaceReportState {
    public final int restoredCityId;
    public final int restoredTypeId;
    public final int restoredVillageId;
    public final boolean referencesReady;
    public final boolean submitting;
    public final long imagePreviewGeneration;

    public PlaceReportState(int restoredCityId, int restoredTypeId, int restoredVillageId, boolean referencesReady, boolean submitting, long imagePreviewGeneration) {
        this.restoredCityId = restoredCityId;
        this.restoredTypeId = restoredTypeId;
        this.restoredVillageId = restoredVillageId;
        this.referencesReady = referencesReady;
        this.submitting = submitting;
        this.imagePreviewGeneration = imagePreviewGeneration;
    }
}
