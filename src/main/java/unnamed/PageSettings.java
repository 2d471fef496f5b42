/*
 * The ad maker's draft, kept in CityState.state: the step, loading and error flags, the deceased
 * person's details, the chosen category, city and ceremony with its times and places, renewal
 * and cart status, and the image. Each AdMakerActivity property reads and writes one field
 * through its FieldInfo; copy returns a new draft with the fields whose bit is clear in the two
 * masks (bits 0-31 of mask1 for fields 0-31, bits 0-9 of mask2 for fields 32-41) replaced.
 */
package unnamed;

import android.net.Uri;

import java.util.Objects;

/**
 * PageSettings is an immutable value: every field is final and has no setter, so any change to the
 * draft is made by building a new instance, usually through copy, and the old instance stays as it
 * was. Two drafts holding the same 42 values are equal and hash alike, whichever way they were
 * built.
 */
public final class PageSettings {
    /**
     * The order of the fields, as the constructor takes them, fixes each one's mask bit in copy.
     * step is field 0 (mask1 bit 0, value 1), and the fields follow one bit apart from there.
     */
    public final int step;
    public final boolean submitting;
    public final boolean categoriesLoaded;
    public final boolean citiesLoaded;
    public final String categoriesError;
    public final String citiesError;
    public final String adType;
    public final String fullName;
    public final String fatherName;
    public final int genderId;
    public final int maritalStatusId;
    public final String spouseName;
    /**
     * pendingCreatedAdId is the only long field, so equals compares it with == on the full 64-bit
     * value and Objects.hash boxes it as a Long.
     */
    public final long pendingCreatedAdId;
    public final String pendingCartError;
    public final String deathDateApi;
    /**
     * imageUri is the only non-String reference field; equals compares it with Uri.equals through
     * Objects.equals, so two null URIs count as equal.
     */
    public final Uri imageUri;
    public final int categoryId;
    public final int phaseId;
    public final int cityId;
    public final int villageId;
    public final String ceremonyTitle;
    public final String ceremonyDateApi;
    public final String startTime;
    public final String endTime;
    public final String placeName;
    public final String address;
    public final String womenPlaceName;
    public final String womenAddress;
    public final int placeId;
    public final int womenPlaceId;
    public final int womenCityId;
    /**
     * womenVillageId is field 31, the last field of mask1. Its bit is the sign bit
     * (Integer.MIN_VALUE), so a negative mask1 keeps the old womenVillageId.
     */
    public final int womenVillageId;
    /**
     * ceremonyIndex is field 32, the first field of mask2 (bit 0, value 1). useCurrentImage is
     * field 41 and takes mask2 bit 9, value 512.
     */
    public final int ceremonyIndex;
    public final int ceremonyPlanCategoryId;
    public final String renewalSourceId;
    public final int renewalDeceasedId;
    public final boolean renewalLoading;
    public final String renewalError;
    public final boolean cartIdentityReadOnly;
    public final int currentImageAdId;
    public final String currentImageUrl;
    public final boolean useCurrentImage;

    /**
     * The constructor stores each argument as given, with no checks or defaults, so null Strings
     * or a null Uri are kept as they are. Adding a field means changing this list, copy,
     * copy$default, equals and hashCode together, and keeping the mask bit order of copy in step
     * with the parameter order.
     */
    public PageSettings(int step, boolean submitting, boolean categoriesLoaded, boolean citiesLoaded, String categoriesError, String citiesError, String adType, String fullName, String fatherName, int genderId, int maritalStatusId, String spouseName, long pendingCreatedAdId, String pendingCartError, String deathDateApi, Uri imageUri, int categoryId, int phaseId, int cityId, int villageId, String ceremonyTitle, String ceremonyDateApi, String startTime, String endTime, String placeName, String address, String womenPlaceName, String womenAddress, int placeId, int womenPlaceId, int womenCityId, int womenVillageId, int ceremonyIndex, int ceremonyPlanCategoryId, String renewalSourceId, int renewalDeceasedId, boolean renewalLoading, String renewalError, boolean cartIdentityReadOnly, int currentImageAdId, String currentImageUrl, boolean useCurrentImage) {
        this.step = step;
        this.submitting = submitting;
        this.categoriesLoaded = categoriesLoaded;
        this.citiesLoaded = citiesLoaded;
        this.categoriesError = categoriesError;
        this.citiesError = citiesError;
        this.adType = adType;
        this.fullName = fullName;
        this.fatherName = fatherName;
        this.genderId = genderId;
        this.maritalStatusId = maritalStatusId;
        this.spouseName = spouseName;
        this.pendingCreatedAdId = pendingCreatedAdId;
        this.pendingCartError = pendingCartError;
        this.deathDateApi = deathDateApi;
        this.imageUri = imageUri;
        this.categoryId = categoryId;
        this.phaseId = phaseId;
        this.cityId = cityId;
        this.villageId = villageId;
        this.ceremonyTitle = ceremonyTitle;
        this.ceremonyDateApi = ceremonyDateApi;
        this.startTime = startTime;
        this.endTime = endTime;
        this.placeName = placeName;
        this.address = address;
        this.womenPlaceName = womenPlaceName;
        this.womenAddress = womenAddress;
        this.placeId = placeId;
        this.womenPlaceId = womenPlaceId;
        this.womenCityId = womenCityId;
        this.womenVillageId = womenVillageId;
        this.ceremonyIndex = ceremonyIndex;
        this.ceremonyPlanCategoryId = ceremonyPlanCategoryId;
        this.renewalSourceId = renewalSourceId;
        this.renewalDeceasedId = renewalDeceasedId;
        this.renewalLoading = renewalLoading;
        this.renewalError = renewalError;
        this.cartIdentityReadOnly = cartIdentityReadOnly;
        this.currentImageAdId = currentImageAdId;
        this.currentImageUrl = currentImageUrl;
        this.useCurrentImage = useCurrentImage;
    }

    /**
     * copy takes every field as a parameter plus the two masks. A set bit takes that field from s,
     * and a clear bit takes the passed argument. Worked example: to change only cityId (field 18,
     * bit value 262144), pass mask1 = ~262144 = -262145 and mask2 = 1023. Every field but cityId
     * then comes from s, and the other passed values are ignored. Bits 10-31 of mask2 are never
     * tested.
     */
    public static PageSettings copy(PageSettings s, int step, boolean submitting, boolean categoriesLoaded, boolean citiesLoaded, String categoriesError, String citiesError, String adType, String fullName, String fatherName, int genderId, int maritalStatusId, String spouseName, long pendingCreatedAdId, String pendingCartError, String deathDateApi, Uri imageUri, int categoryId, int phaseId, int cityId, int villageId, String ceremonyTitle, String ceremonyDateApi, String startTime, String endTime, String placeName, String address, String womenPlaceName, String womenAddress, int placeId, int womenPlaceId, int womenCityId, int womenVillageId, int ceremonyIndex, int ceremonyPlanCategoryId, String renewalSourceId, int renewalDeceasedId, boolean renewalLoading, String renewalError, boolean cartIdentityReadOnly, int currentImageAdId, String currentImageUrl, boolean useCurrentImage, int mask1, int mask2) {
        // Each argument below picks its value on its own bit alone. With mask1 = 0 and mask2 = 0,
        // every field comes from the parameters and s is read for nothing. With mask1 = -1 and
        // mask2 = 1023, the result holds the same values as s but is a new object.
        return new PageSettings(
                (mask1 & 1) != 0 ? s.step : step,
                (mask1 & 2) != 0 ? s.submitting : submitting,
                (mask1 & 4) != 0 ? s.categoriesLoaded : categoriesLoaded,
                (mask1 & 8) != 0 ? s.citiesLoaded : citiesLoaded,
                (mask1 & 16) != 0 ? s.categoriesError : categoriesError,
                (mask1 & 32) != 0 ? s.citiesError : citiesError,
                (mask1 & 64) != 0 ? s.adType : adType,
                (mask1 & 128) != 0 ? s.fullName : fullName,
                (mask1 & 256) != 0 ? s.fatherName : fatherName,
                (mask1 & 512) != 0 ? s.genderId : genderId,
                (mask1 & 1024) != 0 ? s.maritalStatusId : maritalStatusId,
                (mask1 & 2048) != 0 ? s.spouseName : spouseName,
                (mask1 & 4096) != 0 ? s.pendingCreatedAdId : pendingCreatedAdId,
                (mask1 & 8192) != 0 ? s.pendingCartError : pendingCartError,
                (mask1 & 16384) != 0 ? s.deathDateApi : deathDateApi,
                (mask1 & 32768) != 0 ? s.imageUri : imageUri,
                (mask1 & 65536) != 0 ? s.categoryId : categoryId,
                (mask1 & 131072) != 0 ? s.phaseId : phaseId,
                (mask1 & 262144) != 0 ? s.cityId : cityId,
                (mask1 & 524288) != 0 ? s.villageId : villageId,
                (mask1 & 1048576) != 0 ? s.ceremonyTitle : ceremonyTitle,
                (mask1 & 2097152) != 0 ? s.ceremonyDateApi : ceremonyDateApi,
                (mask1 & 4194304) != 0 ? s.startTime : startTime,
                (mask1 & 8388608) != 0 ? s.endTime : endTime,
                (mask1 & 16777216) != 0 ? s.placeName : placeName,
                (mask1 & 33554432) != 0 ? s.address : address,
                (mask1 & 67108864) != 0 ? s.womenPlaceName : womenPlaceName,
                (mask1 & 134217728) != 0 ? s.womenAddress : womenAddress,
                (mask1 & 268435456) != 0 ? s.placeId : placeId,
                (mask1 & 536870912) != 0 ? s.womenPlaceId : womenPlaceId,
                (mask1 & 1073741824) != 0 ? s.womenCityId : womenCityId,
                (mask1 & Integer.MIN_VALUE) != 0 ? s.womenVillageId : womenVillageId,
                (mask2 & 1) != 0 ? s.ceremonyIndex : ceremonyIndex,
                (mask2 & 2) != 0 ? s.ceremonyPlanCategoryId : ceremonyPlanCategoryId,
                (mask2 & 4) != 0 ? s.renewalSourceId : renewalSourceId,
                (mask2 & 8) != 0 ? s.renewalDeceasedId : renewalDeceasedId,
                (mask2 & 16) != 0 ? s.renewalLoading : renewalLoading,
                (mask2 & 32) != 0 ? s.renewalError : renewalError,
                (mask2 & 64) != 0 ? s.cartIdentityReadOnly : cartIdentityReadOnly,
                (mask2 & 128) != 0 ? s.currentImageAdId : currentImageAdId,
                (mask2 & 256) != 0 ? s.currentImageUrl : currentImageUrl,
                (mask2 & 512) != 0 ? s.useCurrentImage : useCurrentImage);
    }

    /**
     * copy$default forwards every argument and both masks unchanged to copy and adds nothing of
     * its own. The two methods give the same result for the same arguments.
     */
    public static PageSettings copy$default(PageSettings s, int step, boolean submitting, boolean categoriesLoaded, boolean citiesLoaded, String categoriesError, String citiesError, String adType, String fullName, String fatherName, int genderId, int maritalStatusId, String spouseName, long pendingCreatedAdId, String pendingCartError, String deathDateApi, Uri imageUri, int categoryId, int phaseId, int cityId, int villageId, String ceremonyTitle, String ceremonyDateApi, String startTime, String endTime, String placeName, String address, String womenPlaceName, String womenAddress, int placeId, int womenPlaceId, int womenCityId, int womenVillageId, int ceremonyIndex, int ceremonyPlanCategoryId, String renewalSourceId, int renewalDeceasedId, boolean renewalLoading, String renewalError, boolean cartIdentityReadOnly, int currentImageAdId, String currentImageUrl, boolean useCurrentImage, int mask1, int mask2) {
        // Even the values the masks will discard must be passed, since the call needs all 42 field
        // parameters in order.
        return copy(s, step, submitting, categoriesLoaded, citiesLoaded, categoriesError, citiesError, adType, fullName, fatherName, genderId, maritalStatusId, spouseName, pendingCreatedAdId, pendingCartError, deathDateApi, imageUri, categoryId, phaseId, cityId, villageId, ceremonyTitle, ceremonyDateApi, startTime, endTime, placeName, address, womenPlaceName, womenAddress, placeId, womenPlaceId, womenCityId, womenVillageId, ceremonyIndex, ceremonyPlanCategoryId, renewalSourceId, renewalDeceasedId, renewalLoading, renewalError, cartIdentityReadOnly, currentImageAdId, currentImageUrl, useCurrentImage, mask1, mask2);
    }

    /**
     * equals compares all 42 fields, primitives with == and references with Objects.equals.
     */
    @Override
    public final boolean equals(Object other) {
        // The same instance is equal to itself without comparing fields. This is the common case
        // when copy kept the old object's values, but copy always returns a new instance, so this
        // shortcut only hits on a direct self-comparison.
        if (this == other) return true;
        // instanceof is false for null and for any other type, so a null or a foreign object is
        // unequal without a cast.
        if (!(other instanceof PageSettings)) return false;
        PageSettings o = (PageSettings) other;
        // Booleans and ints are compared directly. Strings compare by content through
        // Objects.equals, so an empty error text and a null error text are not equal.
        return this.step == o.step
                && this.submitting == o.submitting
                && this.categoriesLoaded == o.categoriesLoaded
                && this.citiesLoaded == o.citiesLoaded
                && Objects.equals(this.categoriesError, o.categoriesError)
                && Objects.equals(this.citiesError, o.citiesError)
                && Objects.equals(this.adType, o.adType)
                && Objects.equals(this.fullName, o.fullName)
                && Objects.equals(this.fatherName, o.fatherName)
                && this.genderId == o.genderId
                && this.maritalStatusId == o.maritalStatusId
                && Objects.equals(this.spouseName, o.spouseName)
                && this.pendingCreatedAdId == o.pendingCreatedAdId
                && Objects.equals(this.pendingCartError, o.pendingCartError)
                && Objects.equals(this.deathDateApi, o.deathDateApi)
                && Objects.equals(this.imageUri, o.imageUri)
                && this.categoryId == o.categoryId
                && this.phaseId == o.phaseId
                && this.cityId == o.cityId
                && this.villageId == o.villageId
                && Objects.equals(this.ceremonyTitle, o.ceremonyTitle)
                && Objects.equals(this.ceremonyDateApi, o.ceremonyDateApi)
                && Objects.equals(this.startTime, o.startTime)
                && Objects.equals(this.endTime, o.endTime)
                && Objects.equals(this.placeName, o.placeName)
                && Objects.equals(this.address, o.address)
                && Objects.equals(this.womenPlaceName, o.womenPlaceName)
                && Objects.equals(this.womenAddress, o.womenAddress)
                && this.placeId == o.placeId
                && this.womenPlaceId == o.womenPlaceId
                && this.womenCityId == o.womenCityId
                && this.womenVillageId == o.womenVillageId
                && this.ceremonyIndex == o.ceremonyIndex
                && this.ceremonyPlanCategoryId == o.ceremonyPlanCategoryId
                && Objects.equals(this.renewalSourceId, o.renewalSourceId)
                && this.renewalDeceasedId == o.renewalDeceasedId
                && this.renewalLoading == o.renewalLoading
                && Objects.equals(this.renewalError, o.renewalError)
                && this.cartIdentityReadOnly == o.cartIdentityReadOnly
                && this.currentImageAdId == o.currentImageAdId
                && Objects.equals(this.currentImageUrl, o.currentImageUrl)
                && this.useCurrentImage == o.useCurrentImage;
    }

    /**
     * hashCode hashes the same fields as equals, in constructor order. Equal drafts therefore
     * always hash alike, and the draft stays usable as a map key or set element only while equals
     * and this list match.
     */
    @Override
    public final int hashCode() {
        // Objects.hash boxes the ints, booleans and the long into an array before hashing, so each
        // call allocates. The result depends on field order, so reordering the arguments here
        // changes hash values but not equality.
        return Objects.hash(step, submitting, categoriesLoaded, citiesLoaded, categoriesError, citiesError, adType, fullName, fatherName, genderId, maritalStatusId, spouseName, pendingCreatedAdId, pendingCartError, deathDateApi, imageUri, categoryId, phaseId, cityId, villageId, ceremonyTitle, ceremonyDateApi, startTime, endTime, placeName, address, womenPlaceName, womenAddress, placeId, womenPlaceId, womenCityId, womenVillageId, ceremonyIndex, ceremonyPlanCategoryId, renewalSourceId, renewalDeceasedId, renewalLoading, renewalError, cartIdentityReadOnly, currentImageAdId, currentImageUrl, useCurrentImage);
    }
}
