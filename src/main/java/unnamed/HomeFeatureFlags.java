/*
 * Which home sections the server enables: advertising, businesses and the post-mosques slider.
 */
package unnamed;

public final class HomeFeatureFlags {
    public final boolean advertisingEnabled;
    public final boolean businessesEnabled;
    public final boolean postMosquesSliderEnabled;

    public HomeFeatureFlags(boolean advertisingEnabled, boolean businessesEnabled, boolean postMosquesSliderEnabled) {
        this.advertisingEnabled = advertisingEnabled;
        this.businessesEnabled = businessesEnabled;
        this.postMosquesSliderEnabled = postMosquesSliderEnabled;
    }
}
