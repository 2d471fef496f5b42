package unnamed;

/**
 * Immutable state of the banner maker, compared field by field; changes are made through copy,
 * which builds a new instance rather than changing this one.
 */
public final class BannerMakerState {
    public final int categoryId;
    public final int templateId;
    public final String adId;
    public final int relationId;
    public final boolean imageLoading;
    public final boolean submitting;
    public final boolean templateMetadataReady;

    public BannerMakerState(int restoredCategoryId, int restoredTemplateId, String restoredAdId, int relationId, boolean imageLoading, boolean submitting, boolean templateMetadataReady) {
        this.categoryId = restoredCategoryId;
        this.templateId = restoredTemplateId;
        this.adId = restoredAdId;
        this.relationId = relationId;
        this.imageLoading = imageLoading;
        this.submitting = submitting;
        this.templateMetadataReady = templateMetadataReady;
    }

    /**
     * A set bit in the mask keeps the source's value and ignores the given argument: bit 1
     * category, 2 template, 4 ad id, 8 relation, 16 image loading, 32 submitting, 64 metadata
     * ready. For example, a mask of 126 keeps every field except categoryId, which is taken from
     * the argument.
     */
    public static BannerMakerState copy(BannerMakerState source, int categoryId, int templateId, String adId, int relationId, boolean imageLoading, boolean submitting, boolean templateMetadataReady, int mask) {
        if ((mask & 1) != 0) {
            categoryId = source.categoryId;
        }
        if ((mask & 2) != 0) {
            templateId = source.templateId;
        }
        if ((mask & 4) != 0) {
            adId = source.adId;
        }
        if ((mask & 8) != 0) {
            relationId = source.relationId;
        }
        if ((mask & 16) != 0) {
            imageLoading = source.imageLoading;
        }
        if ((mask & 32) != 0) {
            submitting = source.submitting;
        }
        if ((mask & 64) != 0) {
            templateMetadataReady = source.templateMetadataReady;
        }
        // Both checks throw a NullPointerException, on a null source and on a null ad id after the
        // mask is applied, so the adId field is never null.
        source.getClass();
        adId.getClass();
        return new BannerMakerState(categoryId, templateId, adId, relationId, imageLoading, submitting, templateMetadataReady);
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof BannerMakerState)) {
                return false;
            }
            BannerMakerState bannerMakerState = (BannerMakerState) other;
            // Ad ids are compared with equals, which is safe here because copy has already ruled
            // out a null.
            if (this.categoryId != bannerMakerState.categoryId || this.templateId != bannerMakerState.templateId || !this.adId.equals(bannerMakerState.adId) || this.relationId != bannerMakerState.relationId || this.imageLoading != bannerMakerState.imageLoading || this.submitting != bannerMakerState.submitting || this.templateMetadataReady != bannerMakerState.templateMetadataReady) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The ints and the ad id are folded with factor 31 before the booleans are added.
        int hashWith = CommonHelpers.hashWith(((this.categoryId * 31) + this.templateId) * 31, 31, this.adId) + this.relationId;
        // Each boolean adds 1231 when true and 1237 when false, the values Boolean.hashCode uses.
        int submittingHash = 1231;
        int partialHash = ((hashWith * 31) + (this.imageLoading ? 1231 : 1237)) * 31;
        if (!this.submitting) {
            submittingHash = 1237;
        }
        return ((partialHash + submittingHash) * 31) + (this.templateMetadataReady ? 1231 : 1237);
    }

    public final String toString() {
        // The labels use restored names for the first three fields, so log text does not match the
        // field names.
        return "BannerMakerState(restoredCategoryId=" + this.categoryId + ", restoredTemplateId=" + this.templateId
                + ", restoredAdId=" + this.adId + ", relationId=" + this.relationId + ", imageLoading=" + this.imageLoading
                + ", submitting=" + this.submitting + ", templateMetadataReady=" + this.templateMetadataReady + ")";
    }
}
