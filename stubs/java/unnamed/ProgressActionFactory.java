/*
 * Stand-in for static helpers that the shipped build gathered in one class: androidx.core's
 * LocaleList, HTML and accessibility-action wrappers (API 24+), ExifInterface opening, executor
 * closing, and the map stores that the page loaders use (each sets the entry for its key).
 */
package unnamed;

import android.media.ExifInterface;
import android.os.LocaleList;
import android.text.Html;
import android.text.Spanned;
import android.view.accessibility.AccessibilityNodeInfo;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import org.json.JSONObject;

public class ProgressActionFactory {
    /** The case number of the shipped build's merged lambda that also carries this name. */
    public final int kind;

    public ProgressActionFactory(int kind) {
        this.kind = kind;
    }
    public static boolean localeListEquals(Object other, LocaleList list) {
        return list.equals(other);
    }

    public static boolean localeListIsEmpty(LocaleList list) {
        return list.isEmpty();
    }

    public static int localeListSize(LocaleList list) {
        return list.size();
    }

    public static String localeListToLanguageTags(LocaleList list) {
        return list.toLanguageTags();
    }

    public static String localeListToString(LocaleList list) {
        return list.toString();
    }

    public static ExifInterface openExif(InputStream input) throws IOException {
        return new ExifInterface(input);
    }

    public static Spanned parseHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static AccessibilityNodeInfo.AccessibilityAction setProgressAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS;
    }

    /** ExecutorService.close(): shuts it down and waits until its tasks are done. */
    public static void shutdownExecutor(ExecutorService executor) {
        ExecutorTools.shutdownAndWait(executor);
    }

    public static void put(LinkedHashMap map, String key, JSONObject value) {
        map.put(key, value);
    }

    public static void putById(LinkedHashMap map, int id, CityListItem value) {
        map.put(id, value);
    }

    public static void putByKey(LinkedHashMap map, String key, JSONObject value) {
        map.put(key, value);
    }

    public static void putKeyed(LinkedHashMap map, Object key, JSONObject value) {
        map.put(key, value);
    }
}
