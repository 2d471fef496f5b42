/*
 * Mutable draft of a ceremony ad. It holds two parallel location groups (city, village, place,
 * address, private-home and manual-location flags, with a women-prefixed copy of each), plus
 * phase, title, date and time text and an audience type. Instances come from the full constructor,
 * from the mask constructor that fills chosen parameters with defaults, or from copyOf. equals,
 * hashCode, toString and copyOf all walk the same 23 fields in the same order, so adding or
 * renaming a field means updating all four and both constructors.
 */
package unnamed;

public final class AdMakerCeremonyDraftState {
   /**
    * Never replaced by a default in the mask constructor: bit 4 is not tested there, so the
    * caller's cityId always passes through.
    */
   public int cityId;
   public boolean privateHome;
   public int placeId;
   public int villageId;
   /**
    * The mask constructor always sets this and womenManualLocation to false, whatever the mask.
    */
   public boolean manualLocation;
   public String address;
   public boolean womenPrivateHome;
   public String title;
   public int phaseId;
   public String dateApi;
   public int womenPlaceId;
   public int womenVillageId;
   public String phaseTitle;
   /**
    * The full constructor does not null-check this or womenAddressExtra, yet copyOf checks both
    * and hashCode calls womenAddressExtra.hashCode directly.
    */
   public String addressExtra;
   public String womenAddressExtra;
   public String endTime;
   public String womenPlaceName;
   public String womenAddress;
   public String placeName;
   public String startTime;
   public boolean womenManualLocation;
   public int womenCityId;
   /**
    * Its mask default is 1, the only non-zero default; every other int falls back to 0 and every
    * string to the empty string.
    */
   public int audienceType;

   public AdMakerCeremonyDraftState(int phaseId, String phaseTitle, int cityId, int villageId, String title, String dateApi, String startTime, String endTime, int placeId, String placeName, String address, int womenPlaceId, int womenCityId, int womenVillageId, String womenPlaceName, String womenAddress, boolean privateHome, boolean womenPrivateHome, int audienceType, boolean manualLocation, boolean womenManualLocation, String addressExtra, String womenAddressExtra) {
      // getClass on each required string throws NullPointerException for a null argument before
      // any field is assigned, so a failed call never yields a half-filled object. Only these nine
      // strings are required.
      phaseTitle.getClass();
      title.getClass();
      dateApi.getClass();
      startTime.getClass();
      endTime.getClass();
      placeName.getClass();
      address.getClass();
      womenPlaceName.getClass();
      womenAddress.getClass();
      this.phaseId = phaseId;
      this.phaseTitle = phaseTitle;
      this.cityId = cityId;
      this.villageId = villageId;
      this.title = title;
      this.dateApi = dateApi;
      this.startTime = startTime;
      this.endTime = endTime;
      this.placeId = placeId;
      this.placeName = placeName;
      this.address = address;
      this.womenPlaceId = womenPlaceId;
      this.womenCityId = womenCityId;
      this.womenVillageId = womenVillageId;
      this.womenPlaceName = womenPlaceName;
      this.womenAddress = womenAddress;
      this.privateHome = privateHome;
      this.womenPrivateHome = womenPrivateHome;
      this.audienceType = audienceType;
      this.manualLocation = manualLocation;
      this.womenManualLocation = womenManualLocation;
      this.addressExtra = addressExtra;
      this.womenAddressExtra = womenAddressExtra;
   }

   // Each set bit in defaultsMask replaces the matching parameter with its default value.
   public AdMakerCeremonyDraftState(int phaseId, String phaseTitle, int cityId, int villageId, String title, String dateApi, String startTime, String endTime, int placeId, String placeName, String address, int womenPlaceId, int womenCityId, int womenVillageId, String womenPlaceName, String womenAddress, boolean privateHome, boolean womenPrivateHome, int audienceType, int defaultsMask) {
      // Bit values run 1, 2, 8, 16 and so on up to 262144, following parameter order with 4
      // skipped; the four trailing fields always get false, false, "" and "". Example: mask 3 (1 +
      // 2) yields phaseId 0 and phaseTitle "" and keeps every other argument, while mask 262144
      // keeps everything except audienceType, which becomes 1.
      this((defaultsMask & 1) != 0 ? 0 : phaseId, (defaultsMask & 2) != 0 ? "" : phaseTitle, cityId,
            (defaultsMask & 8) != 0 ? 0 : villageId, (defaultsMask & 16) != 0 ? "" : title,
            (defaultsMask & 32) != 0 ? "" : dateApi, (defaultsMask & 64) != 0 ? "" : startTime,
            (defaultsMask & 128) != 0 ? "" : endTime, (defaultsMask & 256) != 0 ? 0 : placeId,
            (defaultsMask & 512) != 0 ? "" : placeName, (defaultsMask & 1024) != 0 ? "" : address,
            (defaultsMask & 2048) != 0 ? 0 : womenPlaceId, (defaultsMask & 4096) != 0 ? 0 : womenCityId,
            (defaultsMask & 8192) != 0 ? 0 : womenVillageId, (defaultsMask & 16384) != 0 ? "" : womenPlaceName,
            (defaultsMask & 32768) != 0 ? "" : womenAddress, (defaultsMask & 65536) != 0 ? false : privateHome,
            (defaultsMask & 131072) != 0 ? false : womenPrivateHome, (defaultsMask & 262144) != 0 ? 1 : audienceType,
            false, false, "", "");
   }

   /**
    * Builds a separate instance with the same 23 values. Strings are shared, which is harmless
    * because they are immutable, so later field changes on either instance never reach the other.
    */
   /** The audience chosen (1 men and women, 2 men only, 3 women only), as FormScreens reads it. */
   public final int getSavedStep() {
      return this.audienceType;
   }

   /** The ceremony type's title, which the venue rules match against (FormScreens). */
   public final String getCategory() {
      return this.phaseTitle;
   }

   /** The ceremony's type (its phase), under the names the ceremony sync uses (AdMakerHelpers.kt). */
   public final int getTypeId() {
      return this.phaseId;
   }

   public final void setTypeId(int typeId) {
      this.phaseId = typeId;
   }

   public final String getTypeName() {
      return this.phaseTitle;
   }

   public final void setTypeName(String typeName) {
      this.phaseTitle = typeName;
   }

   public final String getKind() {
      return this.phaseTitle;
   }

   /** The ceremony's id on the form (CommonOps.nextLocalId), outside the 23 values. */
   public long localId;

   /** copyOf, keeping the local id (the ceremony sync's copy). */
   public final AdMakerCeremonyDraftState copy() {
      AdMakerCeremonyDraftState copy = copyOf(this);
      copy.localId = this.localId;
      return copy;
   }

   public static AdMakerCeremonyDraftState copyOf(AdMakerCeremonyDraftState source) {
      int phaseId = source.phaseId;
      String phaseTitle = source.phaseTitle;
      int cityId = source.cityId;
      int villageId = source.villageId;
      String title = source.title;
      String dateApi = source.dateApi;
      String startTime = source.startTime;
      String endTime = source.endTime;
      int placeId = source.placeId;
      String placeName = source.placeName;
      String address = source.address;
      int womenPlaceId = source.womenPlaceId;
      int womenCityId = source.womenCityId;
      int womenVillageId = source.womenVillageId;
      String womenPlaceName = source.womenPlaceName;
      String womenAddress = source.womenAddress;
      boolean privateHome = source.privateHome;
      boolean womenPrivateHome = source.womenPrivateHome;
      int audienceType = source.audienceType;
      boolean manualLocation = source.manualLocation;
      boolean womenManualLocation = source.womenManualLocation;
      String addressExtra = source.addressExtra;
      String womenAddressExtra = source.womenAddressExtra;
      // All eleven strings are checked here, two more than the full constructor requires, so
      // copying a draft whose addressExtra or womenAddressExtra is null throws
      // NullPointerException.
      phaseTitle.getClass();
      title.getClass();
      dateApi.getClass();
      startTime.getClass();
      endTime.getClass();
      placeName.getClass();
      address.getClass();
      womenPlaceName.getClass();
      womenAddress.getClass();
      addressExtra.getClass();
      womenAddressExtra.getClass();
      return new AdMakerCeremonyDraftState(phaseId, phaseTitle, cityId, villageId, title, dateApi, startTime, endTime, placeId, placeName, address, womenPlaceId, womenCityId, womenVillageId, womenPlaceName, womenAddress, privateHome, womenPrivateHome, audienceType, manualLocation, womenManualLocation, addressExtra, womenAddressExtra);
   }

   /**
    * Compares field by field and stops at the first difference; strings go through equalsNullSafe.
    * The same instance returns true at once, and an object of another type returns false.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AdMakerCeremonyDraftState) {
            AdMakerCeremonyDraftState state = (AdMakerCeremonyDraftState)other;
            if (this.phaseId != state.phaseId) {
               return false;
            }

            if (!TypefaceCompatBase.equalsNullSafe(this.phaseTitle, state.phaseTitle)) {
               return false;
            }

            if (this.cityId != state.cityId) {
               return false;
            }

            if (this.villageId != state.villageId) {
               return false;
            }

            if (!TypefaceCompatBase.equalsNullSafe(this.title, state.title)) {
               return false;
            }

            if (!TypefaceCompatBase.equalsNullSafe(this.dateApi, state.dateApi)) {
               return false;
            }

            if (!TypefaceCompatBase.equalsNullSafe(this.startTime, state.startTime)) {
               return false;
            }

            if (!TypefaceCompatBase.equalsNullSafe(this.endTime, state.endTime)) {
               return false;
            }

            if (this.placeId != state.placeId) {
               return false;
            }

            if (!TypefaceCompatBase.equalsNullSafe(this.placeName, state.placeName)) {
               return false;
            }

            if (!TypefaceCompatBase.equalsNullSafe(this.address, state.address)) {
               return false;
            }

            if (this.womenPlaceId != state.womenPlaceId) {
               return false;
            }

            if (this.womenCityId != state.womenCityId) {
               return false;
            }

            if (this.womenVillageId != state.womenVillageId) {
               return false;
            }

            if (!TypefaceCompatBase.equalsNullSafe(this.womenPlaceName, state.womenPlaceName)) {
               return false;
            }

            if (!TypefaceCompatBase.equalsNullSafe(this.womenAddress, state.womenAddress)) {
               return false;
            }

            if (this.privateHome != state.privateHome) {
               return false;
            }

            if (this.womenPrivateHome != state.womenPrivateHome) {
               return false;
            }

            if (this.audienceType != state.audienceType) {
               return false;
            }

            if (this.manualLocation != state.manualLocation) {
               return false;
            }

            if (this.womenManualLocation != state.womenManualLocation) {
               return false;
            }

            if (!TypefaceCompatBase.equalsNullSafe(this.addressExtra, state.addressExtra)) {
               return false;
            }

            if (!TypefaceCompatBase.equalsNullSafe(this.womenAddressExtra, state.womenAddressExtra)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // Folds each field into a running value with multiplier 31: ints are added directly,
      // booleans add 1231 for true or 1237 for false, and strings go through mixHash. The field
      // order matches equals, which keeps the two consistent.
      int hash = CommonHelpers.mixHash((((((CommonHelpers.mixHash(CommonHelpers.mixHash((((CommonHelpers.mixHash(
            CommonHelpers.mixHash((CommonHelpers.mixHash(CommonHelpers.mixHash(CommonHelpers.mixHash(CommonHelpers.mixHash(
            ((CommonHelpers.mixHash(this.phaseId * 31, 31, this.phaseTitle) + this.cityId) * 31 + this.villageId) * 31,
            31, this.title), 31, this.dateApi), 31, this.startTime), 31, this.endTime) + this.placeId) * 31, 31,
            this.placeName), 31, this.address) + this.womenPlaceId) * 31 + this.womenCityId) * 31 + this.womenVillageId)
            * 31, 31, this.womenPlaceName), 31, this.womenAddress) + (this.privateHome ? 1231 : 1237)) * 31
            + (this.womenPrivateHome ? 1231 : 1237)) * 31 + this.audienceType) * 31 + (this.manualLocation ? 1231 : 1237))
            * 31 + (this.womenManualLocation ? 1231 : 1237)) * 31, 31, this.addressExtra);
      // The last string is hashed directly rather than through mixHash, so a null
      // womenAddressExtra throws here.
      return this.womenAddressExtra.hashCode() + hash;
   }

   /**
    * Reads every field into a local and then emits name=value pairs in constructor order, for
    * example AdMakerCeremonyDraftState(phaseId=1, phaseTitle=..., ..., womenAddressExtra=...).
    */
   public String toString() {
      int phaseId = this.phaseId;
      String phaseTitle = this.phaseTitle;
      int cityId = this.cityId;
      int villageId = this.villageId;
      String title = this.title;
      String dateApi = this.dateApi;
      String startTime = this.startTime;
      String endTime = this.endTime;
      int placeId = this.placeId;
      String placeName = this.placeName;
      String address = this.address;
      int womenPlaceId = this.womenPlaceId;
      int womenCityId = this.womenCityId;
      int womenVillageId = this.womenVillageId;
      String womenPlaceName = this.womenPlaceName;
      String womenAddress = this.womenAddress;
      boolean privateHome = this.privateHome;
      boolean womenPrivateHome = this.womenPrivateHome;
      int audienceType = this.audienceType;
      boolean manualLocation = this.manualLocation;
      boolean womenManualLocation = this.womenManualLocation;
      String addressExtra = this.addressExtra;
      String womenAddressExtra = this.womenAddressExtra;
      StringBuilder builder = new StringBuilder("AdMakerCeremonyDraftState(phaseId=");
      builder.append(phaseId);
      builder.append(", phaseTitle=");
      builder.append(phaseTitle);
      builder.append(", cityId=");
      builder.append(cityId);
      builder.append(", villageId=");
      builder.append(villageId);
      builder.append(", title=");
      // The labels handed to appendPair continue the same sequence, each naming the value that
      // follows it, so keep them in step with the fields when editing.
      CommonHelpers.appendPair(builder, title, ", dateApi=", dateApi, ", startTime=");
      CommonHelpers.appendPair(builder, startTime, ", endTime=", endTime, ", placeId=");
      builder.append(placeId);
      builder.append(", placeName=");
      builder.append(placeName);
      builder.append(", address=");
      builder.append(address);
      builder.append(", womenPlaceId=");
      builder.append(womenPlaceId);
      builder.append(", womenCityId=");
      builder.append(womenCityId);
      builder.append(", womenVillageId=");
      builder.append(womenVillageId);
      builder.append(", womenPlaceName=");
      CommonHelpers.appendPair(builder, womenPlaceName, ", womenAddress=", womenAddress, ", privateHome=");
      builder.append(privateHome);
      builder.append(", womenPrivateHome=");
      builder.append(womenPrivateHome);
      builder.append(", audienceType=");
      builder.append(audienceType);
      builder.append(", manualLocation=");
      builder.append(manualLocation);
      builder.append(", womenManualLocation=");
      builder.append(womenManualLocation);
      builder.append(", addressExtra=");
      builder.append(addressExtra);
      builder.append(", womenAddressExtra=");
      return RegexUtils.finish(builder, womenAddressExtra, ")");
   }
}
