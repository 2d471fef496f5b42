/*
 * Holds five nullable counts as an immutable value. equals compares each field with i21.b,
 * hashCode folds them with a multiplier of 31 and treats null as 0, and toString lists all five.
 */
package unnamed;

public final class HomeCoverageStats {
    public final Integer villageCount;
    public final Integer placeCount;
    public final Integer adCount;
    public final Integer bannerCount;
    public final Integer userCount;

    public HomeCoverageStats(Integer villageCount, Integer placeCount, Integer adCount, Integer bannerCount, Integer userCount) {
        this.villageCount = villageCount;
        this.placeCount = placeCount;
        this.adCount = adCount;
        this.bannerCount = bannerCount;
        this.userCount = userCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this type test also rules out subclasses.
        if (!(obj instanceof HomeCoverageStats)) {
            return false;
        }
        HomeCoverageStats homeCoverageStats = (HomeCoverageStats) obj;
        if (!i21.b(this.villageCount, homeCoverageStats.villageCount)) {
            return false;
        }
        if (!i21.b(this.placeCount, homeCoverageStats.placeCount)) {
            return false;
        }
        if (!i21.b(this.adCount, homeCoverageStats.adCount)) {
            return false;
        }
        if (!i21.b(this.bannerCount, homeCoverageStats.bannerCount)) {
            return false;
        }
        if (!i21.b(this.userCount, homeCoverageStats.userCount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.villageCount;
        int i = 0;
        // Example: villageCount 1 with the rest null gives 31, 961, 29791, 923521, so the hash is
        // 923521; with all null it is 0. Large counts overflow and wrap silently.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.placeCount;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.adCount;
        int hashCode3 = (hashCode2 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.bannerCount;
        int hashCode4 = (hashCode3 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Integer num5 = this.userCount;
        if (num5 != null) {
            i = num5.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        return "HomeCoverageStats(villageCount=" + this.villageCount + ", placeCount=" + this.placeCount + ", adCount=" + this.adCount + ", bannerCount=" + this.bannerCount + ", userCount=" + this.userCount + ")";
    }

    // The five counts by position, as the Kotlin helpers read them.
    public final Integer getFirst() { return villageCount; }
    public final Integer getSecond() { return placeCount; }
    public final Integer getThird() { return adCount; }
    public final Integer getFourth() { return bannerCount; }
    public final Integer getFifth() { return userCount; }
}
