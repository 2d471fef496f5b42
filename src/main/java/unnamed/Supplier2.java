/*
 * The request side of the API that the paged banner and ad loaders need: a GET of a path with
 * query parameters whose result goes to the callback. The API gateway provides it (ApiGateway
 * extends this; every Supplier2 the code passes is an ApiGateway).
 */
package unnamed;

import java.util.Map;

public interface Supplier2 {
    RequestHandle get(String path, Map query, boolean authenticated, Callback callback);
}
