/*
 * Replaces the renamed androidx.work helper that builds a NetworkRequestCompat from required
 * capabilities and transport types (j); the request is built by AdMakerHelpers2.buildNetworkRequest.
 */
package unnamed;

public final class kl2 {
    private kl2() {
    }

    public static jh1 j(int[] capabilities, int[] transports) {
        return new jh1(AdMakerHelpers2.buildNetworkRequest(capabilities, transports).request);
    }
}
