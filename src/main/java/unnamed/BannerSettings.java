/*
 * The banner maker's screen state: the restored category, template and ad ids, the chosen
 * relation and the image-loading, submitting and template-metadata-ready flags. copy returns a
 * new state with the fields whose bit is clear in mask replaced (bit 0 categoryId ... bit 6
 * templateMetadataReady).
 */
package unnamed;

import java.util.Objects;

public final class BannerSettings {
    public final int categoryId;
    public final int templateId;
    public final String adId;
    public final int relationId;
    public final boolean imageLoading;
    public final boolean submitting;
    public final boolean templateMetadataReady;

    public BannerSettings(int categoryId, int templateId, String adId, int relationId, boolean imageLoading, boolean submitting, boolean templateMetadataReady) {
        this.categoryId = categoryId;
        this.templateId = templateId;
        this.adId = adId;
        this.relationId = relationId;
        this.imageLoading = imageLoading;
        this.submitting = submitting;
        this.templateMetadataReady = templateMetadataReady;
    }

    public static BannerSettings copy(BannerSettings s, int categoryId, int templateId, String adId, int relationId, boolean imageLoading, boolean submitting, boolean templateMetadataReady, int mask) {
        return new BannerSettings(
                (mask & 1) != 0 ? s.categoryId : categoryId,
                (mask & 2) != 0 ? s.templateId : templateId,
                (mask & 4) != 0 ? s.adId : adId,
                (mask & 8) != 0 ? s.relationId : relationId,
                (mask & 16) != 0 ? s.imageLoading : imageLoading,
                (mask & 32) != 0 ? s.submitting : submitting,
                (mask & 64) != 0 ? s.templateMetadataReady : templateMetadataReady);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BannerSettings)) return false;
        BannerSettings o = (BannerSettings) other;
        return categoryId == o.categoryId && templateId == o.templateId && Objects.equals(adId, o.adId) && relationId == o.relationId
                && imageLoading == o.imageLoading && submitting == o.submitting && templateMetadataReady == o.templateMetadataReady;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(categoryId, templateId, adId, relationId, imageLoading, submitting, templateMetadataReady);
    }
}
