/*
 * Holds a single ApiService, supplied as an ApiClient.
 */
package unnamed;

public final class Wrapper {
    public final ApiService inner;

    public Wrapper(ApiClient inner) {
        this.inner = inner;
    }
}
