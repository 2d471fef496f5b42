/*
 * A WebView that shows a Leaflet map from inline HTML and works in one of two roles. The picker
 * role lets the user tap to choose a point, and the daily role shows ceremony pins with clickable
 * popups. The constructor configures the WebView, registers WebViewBridge under the name
 * ProfileCoordinates, and loads the page. The page calls that bridge from choose() and from the
 * popup cards. Methods send JavaScript only while pageLoaded is true and destroyed is false.
 * Values set earlier are kept in the fields. release() must be the last call, because every later
 * call is ignored.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.webkit.WebView;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

public final class CeremonyMapView extends WebView {
    public static final int DEFAULT_MODE;

    public final BinaryFunction pickListener;
    /**
     * Set from whether a callback was given, not from the constructor's boolean parameter; it
     * decides pin rendering, popup closing and whether setLocation always marks the point as
     * pinned.
     */
    public final boolean todayMode;
    public boolean pageLoaded;
    public boolean destroyed;
    public double latitude;
    public double longitude;
    public boolean pinned;
    public List<CeremonyPin> ceremonies;
    public final Callback callback;

    public CeremonyMapView(Context context, boolean todayMode, ResponseMapper callback, BinaryFunction pickListener) {
        super(context);
        this.callback = callback;
        this.pickListener = pickListener;
        // Default coordinates, the same point the page centres on when there is no callback.
        latitude = 38.43;
        longitude = 45.77;
        ceremonies = EmptyList.INSTANCE;
        boolean hasCallback;
        if (callback != null) {
            hasCallback = true;
        } else {
            hasCallback = false;
        }
        // The boolean parameter is used only inside the page, where it picks the hint text and
        // whether a map click calls choose with notify set.
        this.todayMode = hasCallback;
        setContentDescription(hasCallback
                ? "نقشه مراسم امروز"
                : "نقشه انتخاب محل دقیق مزار");
        // JavaScript runs the map; file, content and DOM storage access and geolocation are
        // switched off, and mode 1 (MIXED_CONTENT_NEVER_ALLOW) blocks http content on the https
        // base.
        getSettings().setJavaScriptEnabled(true);
        getSettings().setAllowFileAccess(false);
        getSettings().setAllowContentAccess(false);
        getSettings().setDomStorageEnabled(false);
        getSettings().setGeolocationEnabled(false);
        getSettings().setMixedContentMode(1);
        getSettings().setUserAgentString(getSettings().getUserAgentString() + " MemorialApp/1.3.4 (+https://memorial.example)");
        // The page reaches Java only through this object, using select(lat, lng) after a tap and
        // openCeremony(id) from popup cards.
        addJavascriptInterface(new WebViewBridge(this), "ProfileCoordinates");
        setWebViewClient(new MapWebViewClient(1, this));
        // Without a callback the map has zoom controls, starts at zoom 13 on the default point and
        // zooms to 16 in focusPoint. With a callback it starts at zoom 5 on a wide view and zooms
        // to 12.
        boolean showZoomControl = !hasCallback;
        String center = hasCallback ? "[32,53],5" : "[38.43,45.77],13";
        int zoom = hasCallback ? 12 : 16;
        // The base URL lets leaflet.css, leaflet.js, the font and pin images load relative to it.
        // In renderCeremonyPins, rows sharing the same latitude and longitude key get one marker
        // whose popup lists every row. Tiles are added at once only when zoom controls are shown;
        // otherwise they are added on the first focusPoint call.
        loadDataWithBaseURL("https://appassets.androidplatform.net/assets/profile-map/",
                CommonHelpers.joinAll("<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1\"><link rel=\"stylesheet\" href=\"leaflet.css\"><style>@font-face{font-family:CeremonyVazirmatn;src:url(ceremony-vazirmatn.ttf)}html,body,#map{margin:0;width:100%;height:100%;font-family:sans-serif}#map{touch-action:none}.hint{position:absolute;bottom:25px;left:12px;right:12px;background:#204e43;color:white;border-radius:12px;padding:12px;text-align:center;font-size:11px;z-index:500;pointer-events:none}.leaflet-control-attribution{font-size:9px}.leaflet-popup-content{margin:6px 19px 6px 6px}.daily-map-popup{display:flex;align-items:center;gap:6px;text-align:right;font:10px CeremonyVazirmatn,sans-serif}.daily-map-popup img{width:43px;height:59px;object-fit:cover;border-radius:4px}.daily-map-popup span{display:block}.daily-map-popup b{font-weight:bold}.daily-map-popup .badge{border-radius:10px;color:#fff;background:#6364bd;padding:2px 5px;margin-top:4px;display:inline-block}.hint{display:",
                hasCallback ? "none" : "block", "}</style></head><body><div id=\"map\"></div><div class=\"hint\" dir=\"rtl\">",
                todayMode
                ? "برای ثبت موقعیت دقیق قبر، روی نقشه انتخاب کنید."
                : "موقعیت ثبت\u200cشده مزار",
                "</div><script src=\"leaflet.js\"></script><script>var map=L.map('map',{zoomControl:").append(showZoomControl)
                .append("}).setView(").append(center)
                .append(");var tiles=L.tileLayer('https://tile.openstreetmap.org/{z}/{x}/{y}.png',{maxZoom:19,attribution:'\u00a9 OpenStreetMap contributors'});if(")
                .append(showZoomControl)
                .append(") tiles.addTo(map);var marker=null;function choose(lat,lng,notify){if(marker)map.removeLayer(marker);marker=L.circleMarker([lat,lng],{radius:12,color:'#204e43',fillColor:'#3e9d76',fillOpacity:1}).addTo(map);if(notify)ProfileCoordinates.select(lat,lng);}function focusPoint(lat,lng,mark){map.setView([lat,lng],")
                .append(zoom)
                .append(",{animate:false});if(!map.hasLayer(tiles))tiles.addTo(map);if(mark)choose(lat,lng,false);}map.on('click',function(e){if(")
                .append(todayMode)
                .append(")choose(e.latlng.lat,e.latlng.lng,true);});var ceremonyLayer=L.layerGroup().addTo(map);\nfunction ceremonyPopup(row){\n    var card=document.createElement('div');card.className='daily-map-popup';\n    if(row[7]){\n        var img=document.createElement('img');img.src=row[7];img.alt='';card.append(img);\n    }\n    var info=document.createElement('div');info.dir='rtl';card.append(info);\n    [row[4],row[5],row[6],row[8]].forEach(function(value,index){\n        if(!value)return;var node=document.createElement(index===0?'b':'span');\n        node.textContent=value;if(index===3){node.className='badge';node.style.background=row[3]==='now'?'#6364bd':row[3]==='future'?'#007c49':'#363636';}info.append(node);\n    });\n    card.tabIndex=0;card.setAttribute('role','button');\n    card.addEventListener('click',function(){ProfileCoordinates.openCeremony(row[0]);});\n    card.addEventListener('keydown',function(e){if(e.key==='Enter'||e.key===' '){e.preventDefault();ProfileCoordinates.openCeremony(row[0]);}});\n    return card;\n}\nfunction renderCeremonyPins(rows){\n    map.closePopup();ceremonyLayer.clearLayers();\n    var locations={};rows.forEach(function(row){var key=row[1]+','+row[2];(locations[key]||(locations[key]=[])).push(row);});\n    Object.keys(locations).forEach(function(key){\n        var group=locations[key],row=group[0];\n        var icon=L.icon({iconUrl:'daily_pin_'+row[3]+'.png',iconSize:[28,34],iconAnchor:[14,34],popupAnchor:[0,-32]});\n        var marker=L.marker([row[1],row[2]],{icon:icon,title:row[4],alt:row[4]}).addTo(ceremonyLayer);\n        marker.bindPopup(function(){\n            if(group.length===1)return ceremonyPopup(row);\n            var panel=document.createElement('div');\n            group.forEach(function(item){panel.append(ceremonyPopup(item));});\n            return panel;\n        },{maxWidth:188});\n    });\n}</script></body></html>")
                .toString(), "text/html", "UTF-8", null);
    }

    public CeremonyMapView(Context context, BinaryFunction pickListener, int flags) {
        // Bit 2 of flags sets the page's tap-to-pick behaviour; no callback is given, so this
        // instance is always in the picker role.
        this(context, (flags & 2) != 0, null, pickListener);
    }

    public final void setLocation(double lat, double lng, boolean mark) {
        // Rejects NaN and infinite values, because every comparison with NaN is false and infinity
        // is larger than Double.MAX_VALUE, and rejects points outside latitude ±90 or longitude
        // ±180. For example, lat 95 or lng -181 leaves the stored point unchanged.
        if (!destroyed && Math.abs(lat) <= Double.MAX_VALUE && Math.abs(lng) <= Double.MAX_VALUE && -90.0 <= lat && lat <= 90.0
                && -180.0 <= lng && lng <= 180.0) {
            latitude = lat;
            this.longitude = lng;
            // In the daily role the point always counts as pinned, even when mark is false.
            pinned = mark || todayMode;
            // Before the page loads, the point is only stored, not shown.
            if (pageLoaded) {
                evaluateJavascript("focusPoint(" + lat + "," + lng + "," + mark + ")", null);
            }
        }
    }

    public final void closeMarkerPopup() {
        // Only the daily role has popups to close.
        if (pageLoaded && !destroyed && todayMode) {
            evaluateJavascript("map.closePopup()", null);
        }
    }

    /** Closes any open pin popup before the pins are loaded again (the refresh button). */
    public final void reset() {
        closeMarkerPopup();
    }

    /** Closes any open pin popup when the city search text changes. */
    public final void resetView() {
        closeMarkerPopup();
    }

    /** Closes any open pin popup when the card sheet over the map starts being dragged. */
    public final void refresh() {
        closeMarkerPopup();
    }

    public final void release() {
        if (destroyed) {
            return;
        }
        // The flag is set first so later calls skip their JavaScript. Then loading is stopped and
        // the bridge is removed before the WebView is destroyed.
        destroyed = true;
        pageLoaded = false;
        stopLoading();
        removeJavascriptInterface("ProfileCoordinates");
        destroy();
    }

    public final void renderPins() {
        try {
            // Does nothing until the page has loaded, and only in the daily role; the list stays
            // in ceremonies for a later call.
            if (pageLoaded && !destroyed && todayMode) {
                JSONArray array = new JSONArray();
                Iterator iterator = ceremonies.iterator();
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    String safeUrl = null;
                    if (!hasNext) {
                        break;
                    }
                    CeremonyPin pin = (CeremonyPin) iterator.next();
                    String status = pin.status;
                    String url = pin.imageUrl;
                    String statusValue = "past";
                    // A status outside now, future and past, including null, becomes past, so a
                    // status of "live" is drawn as a past pin.
                    if (!ArrayUtil.toList(new String[]{"now", "future", "past"}).contains(status)) {
                        status = null;
                    }
                    if (status != null) {
                        statusValue = status;
                    }
                    // Only https images from the app's own hosts are passed to the page.
                    Uri uri = Uri.parse(url);
                    if (TypefaceCompatBase.equalsNullSafe(uri.getScheme(), "https")
                            && CollectionUtils.contains((Iterable) ArrayUtil.toList(new String[]{"memorial.example", "www.memorial.example"}), uri.getHost())) {
                        safeUrl = url;
                    }
                    // A rejected image URL becomes an empty string, which the page treats as
                    // false, so that card has no image.
                    if (safeUrl == null) {
                        safeUrl = "";
                    }
                    // Field order must match the indices the page reads: id 0, latitude 1,
                    // longitude 2, status 3, title 4, date 5, location 6, image 7, badge 8.
                    array.put(new JSONArray().put(pin.id).put(pin.latitude).put(pin.longitude).put(statusValue).put(pin.title).put(pin.date).put(pin.location)
                            .put(safeUrl).put(pin.badge));
                }
                evaluateJavascript("renderCeremonyPins(" + array + ")", null);
                return;
            }
        } catch (Throwable error) {
            // Any throwable, checked or not, is thrown on unchanged.
            throw rethrow(error);
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        event.getClass();
        // On ACTION_DOWN (0) the parent is asked not to intercept, so drags pan the map instead of
        // scrolling an enclosing container.
        if (event.getActionMasked() == 0) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        boolean dispatchTouchEvent = super.dispatchTouchEvent(event);
        // Hands interception back to the parent when the event was not handled, or on ACTION_UP
        // (1) or ACTION_CANCEL (3), so the parent can scroll again after the gesture.
        if (!dispatchTouchEvent || event.getActionMasked() == 1 || event.getActionMasked() == 3) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
        return dispatchTouchEvent;
    }

    public final void setCeremonyPins(List<CeremonyPin> ceremonies) {
        // Throws NullPointerException for a null list before replacing the pins; the new list is
        // then drawn at once, if the page can take it.
        ceremonies.getClass();
        this.ceremonies = ceremonies;
        renderPins();
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Set to 0 in the static initializer.
        DEFAULT_MODE = 0;
    }
}
