/*
 * Handles one of two requests that feed a shared city load, stores the result in cityHolder, then
 * resumes the load through continueCityLoad. Variant 0 comes from the second constructor and
 * stores a single city JSON object. Variant 1 comes from the first constructor and stores a list
 * of items. Data is read only from an OkResult, so any other ApiResult leaves data null. The two
 * constructors differ only in whether pending or sourceHolder comes first, and that order picks
 * the variant.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class CityPopulateAction implements Callback {

    public final int variant;
    public final ButtonHolder cityHolder;
    public final Holder resolver;
    public final HomeAreaCopy loader;
    public final ButtonHolder sourceHolder;
    public final ArrayList pending;
    public final Callback listener;
    public final String tag;
    public final boolean reload;

    public CityPopulateAction(final ButtonHolder cityHolder, final Holder resolver, final HomeAreaCopy loader, final ButtonHolder sourceHolder, final ArrayList pending, final Callback listener, final String tag, final boolean reload) {
        // This constructor has sourceHolder before pending and selects the list variant.
        this.variant = 1;
        this.cityHolder = cityHolder;
        this.resolver = resolver;
        this.loader = loader;
        this.sourceHolder = sourceHolder;
        this.pending = pending;
        this.listener = listener;
        this.tag = tag;
        this.reload = reload;
    }

    @Override
    public Object invokeAction(final Object o) {
        final int variant = this.variant;
        final UnitValue instance = UnitValue.INSTANCE;
        Object data = null;
        final ApiResult result = (ApiResult)o;
        switch (variant) {
            case 0: {
                result.getClass();
                final OkResult ok = (result instanceof OkResult) ? ((OkResult)result) : null;
                if (ok != null) {
                    data = ok.data;
                }
                // Looks for a city object under city, CITY or location. If none is found, it uses
                // the first object in the data list, which can be null.
                JSONObject city = JsonUtils.findObject(data, "city", "CITY", "location");
                if (city == null) {
                    city = (JSONObject)CollectionHelpers.firstOrNull(JsonUtils.asObjectList(0, data));
                }
                this.cityHolder.value = city;
                // Passes cityHolder first and sourceHolder fourth.
                AdPreviewHelper.resolveProvinceInfo(this.cityHolder, this.resolver, this.loader, this.sourceHolder, this.pending, this.listener, this.tag, this.reload);
                break;
            }
            default: {
                result.getClass();
                final OkResult ok = (result instanceof OkResult) ? ((OkResult)result) : null;
                if (ok != null) {
                    data = ok.data;
                }
                // Converts data to a list and stores it even when data is null.
                final List items = AppUtils2.asList(0, data);
                this.cityHolder.value = items;
                // The holders go in swapped order compared with variant 0: sourceHolder first, and
                // cityHolder, which now holds the list, fourth.
                AdPreviewHelper.resolveProvinceInfo(this.sourceHolder, this.resolver, this.loader, this.cityHolder, this.pending, this.listener, this.tag, this.reload);
                break;
            }
        }
        return instance;
    }

    public CityPopulateAction(final ButtonHolder cityHolder, final Holder resolver, final HomeAreaCopy loader, final ArrayList pending, final ButtonHolder sourceHolder, final Callback listener, final String tag, final boolean reload) {
        this.variant = 0;
        this.cityHolder = cityHolder;
        this.resolver = resolver;
        this.loader = loader;
        this.pending = pending;
        this.sourceHolder = sourceHolder;
        this.listener = listener;
        this.tag = tag;
        this.reload = reload;
    }
}
