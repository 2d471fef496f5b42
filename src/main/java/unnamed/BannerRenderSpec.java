/*
 * Value object describing how a banner is drawn: optional canvas and background sizes, a list of
 * text elements and an optional logo. equals, hashCode and toString cover all six fields, so specs
 * compare by content, and the list's element order counts.
 */
package unnamed;

import java.util.List;

public final class BannerRenderSpec {
    /**
     * The size fields are boxed and may be null; two nulls count as equal, and a null adds 0 to
     * the hash.
     */
    public final Float canvasWidth;
    public final Float canvasHeight;
    public final Float backgroundWidth;
    public final Float backgroundHeight;
    /**
     * Must be non-null, because equals and hashCode call methods on it directly.
     */
    public final List texts;
    public final LogoElement logo;

    public BannerRenderSpec(Float canvasWidth, Float canvasHeight, Float backgroundWidth, Float backgroundHeight, List texts, LogoElement logo) {
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        this.backgroundWidth = backgroundWidth;
        this.backgroundHeight = backgroundHeight;
        this.texts = texts;
        this.logo = logo;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BannerRenderSpec)) {
                return false;
            }
            BannerRenderSpec bannerRenderSpec = (BannerRenderSpec) obj;
            if (!ViewHelpers.equalsNullSafe(this.canvasWidth, bannerRenderSpec.canvasWidth) || !ViewHelpers.equalsNullSafe(this.canvasHeight, bannerRenderSpec.canvasHeight) || !ViewHelpers.equalsNullSafe(this.backgroundWidth, bannerRenderSpec.backgroundWidth) || !ViewHelpers.equalsNullSafe(this.backgroundHeight, bannerRenderSpec.backgroundHeight) || !this.texts.equals(bannerRenderSpec.texts) || !ViewHelpers.equalsNullSafe(this.logo, bannerRenderSpec.logo)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        Float f = this.canvasWidth;
        // Combines fields in declaration order with multiplier 31, with a null contributing 0. If
        // only texts is set and its hash is 5, the result is 5 × 31 = 155.
        int hashCode = (f == null ? 0 : f.hashCode()) * 31;
        Float f2 = this.canvasHeight;
        int hashCode2 = (hashCode + (f2 == null ? 0 : f2.hashCode())) * 31;
        Float f3 = this.backgroundWidth;
        int hashCode3 = (hashCode2 + (f3 == null ? 0 : f3.hashCode())) * 31;
        Float f4 = this.backgroundHeight;
        int hashCode4 = (((hashCode3 + (f4 == null ? 0 : f4.hashCode())) * 31) + this.texts.hashCode()) * 31;
        LogoElement logoElement = this.logo;
        return hashCode4 + (logoElement != null ? logoElement.hashCode() : 0);
    }

    public String toString() {
        Float f = this.canvasWidth;
        Float f2 = this.canvasHeight;
        Float f3 = this.backgroundWidth;
        Float f4 = this.backgroundHeight;
        List list = this.texts;
        LogoElement logoElement = this.logo;
        return "BannerRenderSpec(canvasWidth=" + f + ", canvasHeight=" + f2 + ", backgroundWidth=" + f3 + ", backgroundHeight=" + f4 + ", texts=" + list + ", logo=" + logoElement + ")";
    }
}
