/*
 * Query parameters sent with every city-scoped list request: the selected city and cities.
 */
package unnamed;

import ir.syromex.app.MainActivity;

import java.util.Map;

public final class HttpApi {
    private HttpApi() {
    }

    public static Map defaultParams(MainActivity activity) {
        return AppHelpers3.cityQueryParams(activity);
    }
}
