/*
 * Resolves app typefaces by weight and caches them for the whole process. The weight is clamped to
 * 400..700 and sorted into one of four bundled font resources. If that resource is absent or fails
 * to load, a system sans-serif face at the weight is used instead. Results are cached per clamped
 * weight, and roundFontSize snaps sizes to a fixed ladder.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;

import java.util.concurrent.ConcurrentHashMap;

public abstract class TypefaceLoader {

    /**
     * Keyed by clamped weight. Values are never null, because each path checks its typeface with
     * getClass() before caching it.
     */
    public static final ConcurrentHashMap typefaceCache = new ConcurrentHashMap();

    public static Typeface loadBoldOrRegular(Context context, boolean bold) {
        context.getClass();
        return loadTypeface(context, bold ? 700 : 400);
    }

    public static Typeface loadTypeface(Context context, int weight) {
        context.getClass();
        // For example, 900 becomes 700 and 300 becomes 400, so different raw weights can share one
        // cache entry.
        int i = AppHelpers.coerceInInt(weight, 400, 700);
        ConcurrentHashMap concurrentHashMap = typefaceCache;
        Integer key = i;
        Typeface value = (Typeface) concurrentHashMap.get(key);

        if (value == null) {
            String fontName;
            // Buckets: 650 maps to the semibold resource, 550 to medium and 450 to regular.
            if (i >= 700) {
                fontName = "vazirmatn_bold";
            } else if (i >= 600) {
                fontName = "vazirmatn_semibold";
            } else if (i >= 500) {
                fontName = "vazirmatn_medium";
            } else {
                fontName = "vazirmatn_regular";
            }

            Typeface result = null;
            // getIdentifier returns 0 when no resource of that name exists. That is mapped to null
            // so loading is skipped.
            int id = context.getResources().getIdentifier(fontName, "font", context.getPackageName());
            Integer num = id;
            if (num.intValue() == 0) {
                num = null;
            }
            if (num != null) {
                int fontRes = num.intValue();
                Object obj;
                try {
                    // Any load error becomes a Failure and leads to the fallback instead of
                    // propagating.
                    obj = FontLoader2.load(context, fontRes);
                } catch (Throwable th) {
                    obj = new Failure(th);
                }
                if (!(obj instanceof Failure)) {
                    result = (Typeface) obj;
                }
            }
            // Fall back to the system sans-serif face when the bundled font is missing or fails to load
            if (result == null) {
                Typeface base = Typeface.create("sans-serif", 0);
                base.getClass();
                // From API 28 an exact weight can be applied. Older versions can only pick bold
                // (style 1) for weights of 600 and above, and normal otherwise.
                if (Build.VERSION.SDK_INT >= 28) {
                    result = TypefaceCompat.createWithWeight(base, i);
                    result.getClass();
                } else {
                    result = Typeface.create(base, i >= 600 ? 1 : 0);
                    result.getClass();
                }
            }
            // Concurrent callers may both build a typeface, but putIfAbsent makes every caller
            // receive the first one cached for that weight.
            Typeface existing = (Typeface) concurrentHashMap.putIfAbsent(key, result);
            return existing != null ? existing : result;
        }
        return value;
    }

    /**
     * Maps a size onto the ladder 11, 12, 14, 16, 18, 20, 22, 24 by thresholds. For example, 13.0
     * gives 14, 12.4 gives 12, anything under 11.5 gives 11 and anything from 22.5 up gives 24.
     */
    public static float roundFontSize(float f) {
        if (f >= 22.5f) {
            return 24.0f;
        }
        if (f >= 20.5f) {
            return 22.0f;
        }
        if (f >= 18.5f) {
            return 20.0f;
        }
        if (f >= 16.5f) {
            return 18.0f;
        }
        if (f >= 14.5f) {
            return 16.0f;
        }
        if (f >= 12.5f) {
            return 14.0f;
        }
        if (f >= 11.5f) {
            return 12.0f;
        }
        return 11.0f;
    }
}
