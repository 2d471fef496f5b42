/*
 * GEN stand-in for ProgressActionFactory
 */
package unnamed;

import android.os.LocaleList;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import org.json.JSONObject;

public class ProgressActionFactory {

    public static boolean localeListEquals(Object p0, LocaleList p1) {
        return false;
    }

    public static boolean localeListIsEmpty(LocaleList p0) {
        return false;
    }

    public static int localeListSize(LocaleList p0) {
        return 0;
    }

    public static String localeListToLanguageTags(LocaleList p0) {
        return null;
    }

    public static String localeListToString(LocaleList p0) {
        return null;
    }

    public static Object openExif(InputStream p0) {
        return null;
    }

    public static Object parseHtml(String p0) {
        return null;
    }

    public static void put(LinkedHashMap p0, String p1, JSONObject p2) {
    }

    public static void putById(LinkedHashMap p0, int p1, CityListItem p2) {
    }

    public static void putByKey(LinkedHashMap p0, String p1, JSONObject p2) {
    }

    public static void putKeyed(LinkedHashMap p0, Object p1, JSONObject p2) {
    }

    public static Object setProgressAction() {
        return null;
    }

    public static void shutdownExecutor(ExecutorService p0) {
    }
}
