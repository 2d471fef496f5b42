/*
 * Stand-in for Play services' Api.ApiOptions.NoOptions under its renamed name: a is the single
 * "no options" value an API client is created with.
 */
package unnamed;

public final class ge {
    public static final ge a = new ge();

    private ge() {
    }
}
