/*
 * Static helpers for a ceremony and banner app. One group reads ceremony dates and times from
 * loosely keyed JSON, converts them to epoch days against Tehran time shifted by a stored server
 * clock offset, and classifies ceremonies as past, now or future for filtering and sorting. A
 * second group starts network requests for places, ads, deceased records and favorites, showing a
 * loading message and handing results to screen callbacks. The rest are standalone pieces:
 * banner-maker cart dirty flags in a shared cart store, one-dimensional focus search over a
 * modifier node tree, little-endian and zlib byte I/O, cascading work cancellation, StaticLayout
 * construction and reflective fragment creation. The class is abstract only for its instance
 * refresh hook and two abstract text callbacks.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.work.impl.WorkDatabase;

import ir.syromex.app.BannerMakerActivity;
import ir.syromex.app.SyromexApplication;
import ir.syromex.app.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import org.json.JSONObject;

public abstract class CeremonyHelper {
    public static final Object LOCK = new Object();
    /**
     * Each tag is a four-byte array whose last byte is zero. ALT_VERSION_001 has the same contents
     * as VERSION_001 but is a separate array, so == between the two is false while Arrays.equals
     * is true.
     */
    public static final byte[] VERSION_015 = {48, 49, 53, 0};
    public static final byte[] VERSION_010 = {48, 49, 48, 0};
    public static final byte[] VERSION_009 = {48, 48, 57, 0};
    public static final byte[] VERSION_005 = {48, 48, 53, 0};
    public static final byte[] VERSION_001 = {48, 48, 49, 0};
    public static final byte[] ALT_VERSION_001 = {48, 48, 49, 0};
    public static final byte[] ALT_VERSION_002 = {48, 48, 50, 0};

    /**
     * Builds a sortable number for a ceremony: the date digits followed by the start time digits,
     * else the first usable date field, else the ad id.
     */
    public static final long ceremonyTimestamp(MainActivity activity, JSONObject baseAd) {
        // Digits are normalized to English before the isDigit filter, because isDigit also accepts
        // other scripts' digits and the later toLongOrNull parse needs ASCII digits.
        String date = DigitUtils.toEnglishDigits(JsonUtils.optFirstString(baseAd, new String[]{"ceremony_date", "event_date", "date"}, ""));
        StringBuilder dateBuilder = new StringBuilder();
        for (int i = 0; i < date.length(); i++) {
            char c = date.charAt(i);
            if (Character.isDigit(c)) {
                dateBuilder.append(c);
            }
        }
        final String dateDigits = dateBuilder.toString();
        String time = DigitUtils.toEnglishDigits(JsonUtils.optFirstString(baseAd, new String[]{"start_time", "ceremony_time", "event_time"}, ""));
        StringBuilder timeBuilder = new StringBuilder();
        for (int i = 0; i < time.length(); i++) {
            char c = time.charAt(i);
            if (Character.isDigit(c)) {
                timeBuilder.append(c);
            }
        }
        final String timeDigits = timeBuilder.toString();
        // Packed form is eight date digits, four time digits and "00". For example, date
        // "1402/05/17" with time "18:30" gives "14020517" + "1830" + "00" = 14020517183000. A
        // short time string is padded to four characters by padToLength, and a missing time still
        // produces a number.
        if (dateDigits.length() >= 8) {
            Long packed = StringParsing.toLongOrNull(StringExtensions.take(dateDigits, 8) + StringExtensions.padToLength(StringExtensions.take(timeDigits, 4), 4) + "00");
            if (packed != null) return packed.longValue();
        }
        // Fallback when the date has fewer than eight digits. Keys are tried in this order and the
        // first usable one wins. A plain positive integer such as an epoch value is returned as it
        // is. Otherwise, eight or more embedded digits are cut or padded to fourteen.
        for (String key : new String[]{"ceremony_at", "starts_at", "start_at", "event_at", "held_at", "ceremony_date", "event_date", "date", "published_at", "updated_at", "created_at"}) {
            String text = StringExtensions.trim(DigitUtils.toEnglishDigits(baseAd.optString(key))).toString();
            if (!StringExtensions.isBlank(text)) {
                Long whole = StringParsing.toLongOrNull(text);
                if (whole != null) {
                    // Zero and negative whole values are rejected here. They then go through digit
                    // extraction, where "0" yields too few digits and the loop moves on to the
                    // next key.
                    Long positive = whole.longValue() > 0 ? whole : null;
                    if (positive != null) return positive.longValue();
                }

                StringBuilder digitBuilder = new StringBuilder();
                for (int i = 0; i < text.length(); i++) {
                    char c = text.charAt(i);
                    if (Character.isDigit(c)) {
                        digitBuilder.append(c);
                    }
                }
                String digits = digitBuilder.toString();
                if (digits.length() >= 8) {
                    Long fromDigits = StringParsing.toLongOrNull(StringExtensions.padToLength(StringExtensions.take(digits, 14), 14));
                    if (fromDigits != null) return fromDigits.longValue();
                }
            }
        }
        // Last resort is the ad id, clamped so the result is never negative. A payload with no
        // usable field and no id sorts as 0.
        long id = JsonUtils.optFirstLong(baseAd, new String[]{"id", "ad_id", "banner_id"}, 0L);
        return id < 0 ? 0L : id;
    }

    /**
     * A cart is ready only with a non-blank session token, an active cart, a positive ad id and a
     * non-blank design id. After that, none of the four item types may have its "cart_dirty_" flag
     * set to 1 in the cart store; markCartDirty is the method here that sets those flags.
     */
    public static final boolean isCartReady(BannerMakerActivity activity) {
        if (StringExtensions.isBlank(activity.getCartItemId()) || !activity.cartLoaded || StringExtensions.isBlank(activity.getAdId()) || activity.design == null) return false;
        List itemTypes = ListUtils.listOf(new String[]{"template", "target_ad", "design", "image"});
        if (itemTypes.isEmpty()) return true;
        Iterator it = itemTypes.iterator();
        while (it.hasNext()) {
            if (activity.cartArgs().getInt("cart_dirty_" + (String) it.next(), 0) == 1) return false;
        }
        return true;
    }

    /** Checks if a {@link View} should be laid out in RTL mode. */
    public static boolean isLayoutRtl(View view) {
        WeakHashMap viewMap = ViewCompatHelper.viewMap;
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * The current screen pair supplies the city id and the parent request that PlaceListScreen
     * receives. The loading text depends on whether a search type was given.
     */
    public static final void searchPlaces(MainActivity activity, String type) {
        CityItem city = AppUiHelpers.currentScreen(activity);
        long cityId = ((Number) city.first).longValue();
        NavRequest parentReq = (NavRequest) city.second;
        String loadMsg = "\u062f\u0631 \u062d\u0627\u0644 \u062c\u0633\u062a\u200c\u0648\u062c\u0648\u06cc \u0645\u06a9\u0627\u0646\u2026";
        if (StringExtensions.isBlank(type)) {
            loadMsg = "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0645\u0627\u06a9\u0646 \u0645\u0630\u0647\u0628\u06cc\u2026";
        }
        AppUiHelpers.showLoading(activity, loadMsg);

        Map params = new LinkedHashMap<>();
        // The map keeps insertion order, so "q" comes first. Because the default parameters are
        // added afterwards, a default entry named "q" would replace the search type.
        if (!StringExtensions.isBlank(type)) params.put("q", type);
        params.putAll(HttpApi.defaultParams(activity));

        ConcurrentHashMap cache = AdBannerUtils.cache;
        AdBannerUtils.fetchList(activity.getSessionHolder(), "/v1/places", params, false, 100, new PlaceListScreen(activity, cityId, parentReq, type), 8);
    }

    /**
     * The flag is written only while a session token exists and the cart is active. Without both,
     * edits are not tracked, and isCartReady already fails on those same conditions.
     */
    public static final void markCartDirty(BannerMakerActivity activity, String itemType) {
        if (!StringExtensions.isBlank(activity.getCartItemId()) && activity.cartLoaded) {
            activity.cartArgs().putInt("cart_dirty_".concat(itemType), 1);
        }
    }

    /**
     * Maps integer codes to blend modes: 3 to SRC_OVER, 5 to SRC_IN, 9 to SRC_ATOP, 14 to
     * MULTIPLY, 15 to SCREEN and 16 to ADD. Every other code, including 0 and negatives, returns
     * defaultValue unchanged, and that may be null.
     */
    public static PorterDuff.Mode toPorterDuffMode(int value, PorterDuff.Mode defaultValue) {
        if (value == 3) return PorterDuff.Mode.SRC_OVER;
        if (value == 5) return PorterDuff.Mode.SRC_IN;
        if (value == 9) return PorterDuff.Mode.SRC_ATOP;
        switch (value) {
            case 14: return PorterDuff.Mode.MULTIPLY;
            case 15: return PorterDuff.Mode.SCREEN;
            case 16: return PorterDuff.Mode.ADD;
            default: return defaultValue;
        }
    }

    /**
     * Collects the nearest FocusTarget descendants of the node and sorts them with KeyComparator.
     * It then tries them from the last sorted entry to the first, recursing through
     * hasBackwardFocus, and the first focusable child that accepts focus ends the search with
     * true. A FocusTarget's own children are not collected here; they are reached only through
     * that recursion.
     */
    public static final boolean searchChildrenBackward(FocusTarget findFocusableChild, FocusCallback focusCallback) {
        // Starts with room for sixteen children. When it fills, it grows to the larger of twice
        // its size and the needed count.
        FocusTarget[] focusChildren = new FocusTarget[16];

        if (!findFocusableChild.node.isAttached) StateErrors.throwIllegalState("visitChildren called on an unattached node");
        NodeStack mutableVector = new NodeStack(new NodeLink[16]);
        NodeLink modifierNode = findFocusableChild.node;
        NodeLink spineChild = modifierNode.child;

        // The walk starts at the next node in this node's own chain. If the chain ends here, it
        // starts with the child nodes that NodeUtils.addChildren pushes instead.
        if (spineChild == null) NodeUtils.addChildren(mutableVector, modifierNode);
        else mutableVector.add(spineChild);

        int childCount = 0;
        while (true) {
            int lastIndex = mutableVector.size;
            if (lastIndex == 0) break;

            NodeLink node = (NodeLink) mutableVector.removeAt(lastIndex - 1);
            // A clear 1024 bit in aggregateKindSet means no node from here down the chain has that
            // kind. The chain is skipped, and the walk goes on with its children.
            if ((node.aggregateKindSet & 1024) == 0) {
                NodeUtils.addChildren(mutableVector, node);
            } else {
                NodeLink childNode = node;
                // Moves along the chain to the first node whose own kindSet has the 1024 bit,
                // processes that node, and then stops scanning this chain through the break below.
                while (childNode != null) {
                    if ((childNode.kindSet & 1024) != 0) {
                        NodeStack deferredChild = null;

                        while (childNode != null) {
                            if (childNode instanceof FocusTarget) {
                                FocusTarget node2 = (FocusTarget) childNode;
                                int nextChildCount = childCount + 1;

                                if (focusChildren.length < nextChildCount) {
                                    FocusTarget[] newArray = new FocusTarget[Math.max(nextChildCount, focusChildren.length * 2)];
                                    System.arraycopy(focusChildren, 0, newArray, 0, focusChildren.length);
                                    focusChildren = newArray;
                                }

                                focusChildren[childCount] = node2;
                                childCount = nextChildCount;
                            } else if ((childNode.kindSet & 1024) != 0 && (childNode instanceof DelegateNode)) {
                                int delegatingChildCount = 0;
                                NodeLink spineChildren = ((DelegateNode) childNode).delegate;

                                while (spineChildren != null) {
                                    if ((spineChildren.kindSet & 1024) != 0) {
                                        delegatingChildCount++;
                                        if (delegatingChildCount == 1) {
                                            childNode = spineChildren;
                                        } else {
                                            if (deferredChild == null) deferredChild = new NodeStack(new NodeLink[16]);
                                            if (childNode != null) {
                                                deferredChild.add(childNode);
                                                childNode = null;
                                            }
                                            deferredChild.add(spineChildren);
                                        }
                                    }
                                    spineChildren = spineChildren.child;
                                }

                                if (delegatingChildCount == 1) continue;
                            }
                            // Takes the next deferred delegate. The inner loop ends once pop
                            // yields null, which is also the result when no deferred stack was
                            // ever created.
                            childNode = NodeUtils.pop(deferredChild);
                        }
                        break;
                    }
                    childNode = childNode.child;
                }
            }
        }

        // Sorting covers only the filled range from 0 to childCount, so the unused null slots at
        // the end of the array are left untouched.
        Arrays.sort(focusChildren, 0, childCount, KeyComparator.INSTANCE);
        int i = childCount - 1;

        if (i < focusChildren.length) {
            while (i >= 0) {
                FocusTarget node2 = focusChildren[i];
                if (AdMakerHelpers.isFocusable(node2) && hasBackwardFocus(node2, focusCallback)) return true;
                i--;
            }
        }
        return false;
    }

    /**
     * Collects and sorts children exactly as searchChildrenBackward does, but tries them in
     * ascending sorted order through hasForwardFocus. For sorted children [A, B, C], A is tried
     * first, and the first one that accepts focus returns true.
     */
    public static final boolean searchChildrenForward(FocusTarget findFocusableChild, FocusCallback focusCallback) {
        FocusTarget[] focusChildren = new FocusTarget[16];

        if (!findFocusableChild.node.isAttached) StateErrors.throwIllegalState("visitChildren called on an unattached node");
        NodeStack mutableVector = new NodeStack(new NodeLink[16]);
        NodeLink modifierNode = findFocusableChild.node;
        NodeLink spineChild = modifierNode.child;

        if (spineChild == null) NodeUtils.addChildren(mutableVector, modifierNode);
        else mutableVector.add(spineChild);

        int childCount = 0;
        while (true) {
            int lastIndex = mutableVector.size;
            if (lastIndex == 0) break;

            NodeLink node = (NodeLink) mutableVector.removeAt(lastIndex - 1);
            if ((node.aggregateKindSet & 1024) == 0) {
                NodeUtils.addChildren(mutableVector, node);
            } else {
                NodeLink childNode = node;
                while (childNode != null) {
                    if ((childNode.kindSet & 1024) != 0) {
                        NodeStack deferredChild = null;

                        while (childNode != null) {
                            if (childNode instanceof FocusTarget) {
                                FocusTarget node2 = (FocusTarget) childNode;
                                int nextChildCount = childCount + 1;

                                if (focusChildren.length < nextChildCount) {
                                    FocusTarget[] newArray = new FocusTarget[Math.max(nextChildCount, focusChildren.length * 2)];
                                    System.arraycopy(focusChildren, 0, newArray, 0, focusChildren.length);
                                    focusChildren = newArray;
                                }

                                focusChildren[childCount] = node2;
                                childCount = nextChildCount;
                            } else if ((childNode.kindSet & 1024) != 0 && (childNode instanceof DelegateNode)) {
                                int delegatingChildCount = 0;
                                NodeLink spineChildren = ((DelegateNode) childNode).delegate;

                                while (spineChildren != null) {
                                    if ((spineChildren.kindSet & 1024) != 0) {
                                        delegatingChildCount++;
                                        if (delegatingChildCount == 1) {
                                            childNode = spineChildren;
                                        } else {
                                            if (deferredChild == null) deferredChild = new NodeStack(new NodeLink[16]);
                                            if (childNode != null) {
                                                deferredChild.add(childNode);
                                                childNode = null;
                                            }
                                            deferredChild.add(spineChildren);
                                        }
                                    }
                                    spineChildren = spineChildren.child;
                                }

                                if (delegatingChildCount == 1) continue;
                            }
                            childNode = NodeUtils.pop(deferredChild);
                        }
                        break;
                    }
                    childNode = childNode.child;
                }
            }
        }

        Arrays.sort(focusChildren, 0, childCount, KeyComparator.INSTANCE);
        for (int i = 0; i < childCount; i++) {
            FocusTarget node2 = focusChildren[i];
            if (AdMakerHelpers.isFocusable(node2) && hasForwardFocus(node2, focusCallback)) return true;
        }
        return false;
    }

    /**
     * Any sortType other than the two known keys gets the third label. sortType must be non-null,
     * because equals is called on it.
     */
    public static final String getSortLabel(MainActivity activity, String sortType) {
        if (sortType.equals("newest")) return "\u062c\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646";
        if (sortType.equals("nearest")) return "\u0646\u0632\u062f\u06cc\u06a9\u200c\u062a\u0631\u06cc\u0646";
        return "\u067e\u0631 \u0628\u0627\u0632\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646";
    }

    /**
     * A switch on a null String throws NullPointerException. Any type not listed gets the generic
     * label.
     */
    public static final String getPlaceTypeLabel(MainActivity activity, String placeType) {
        switch (placeType) {
            case "mosque":
                return "\u0645\u0633\u062c\u062f";
            case "cemetery":
                return "\u0622\u0631\u0627\u0645\u0633\u062a\u0627\u0646";
            case "imamzadeh":
                return "\u0627\u0645\u0627\u0645\u0632\u0627\u062f\u0647";
            case "hosseiniyeh":
                return "\u062d\u0633\u06cc\u0646\u06cc\u0647";
            default:
                return "\u0646\u0648\u0639 \u0645\u06a9\u0627\u0646";
        }
    }

    /**
     * Loops because a single read may return fewer bytes than asked. For example, a 10-byte
     * request can take reads of 6 and then 4. If the stream ends first, the shortfall is reported
     * through Errors.illegalState. A length of 0 returns an empty array without reading.
     */
    public static byte[] readBytesExact(InputStream in, int length) throws IOException {
        byte[] bytes = new byte[length];
        int count = 0;
        while (count < length) {
            int read = in.read(bytes, count, length - count);
            if (read < 0) {
                Errors.illegalState("Not enough bytes to read: " + length);
                return null;
            }
            count += read;
        }
        return bytes;
    }

    /**
     * Reads the compressed stream in 2048-byte chunks and inflates into one buffer of resultSize
     * bytes. It stops when the inflater finishes, needs a dictionary, or length input bytes have
     * been consumed. The result is that whole buffer, so any bytes past the inflated data stay
     * zero.
     */
    public static byte[] inflateBytes(FileInputStream in, int length, int resultSize) throws IOException {
        Inflater inflater = new Inflater();
        byte[] decompressedBytes;

        try {
            decompressedBytes = new byte[resultSize];
            byte[] bytes = new byte[2048];
            int bytesRead = 0;
            int bytesWritten = 0;

            while (!inflater.finished() && !inflater.needsDictionary() && bytesRead < length) {
                int count = in.read(bytes);

                if (count < 0) {
                    throw new IllegalStateException("Invalid zip data. Stream ended after $totalBytesRead bytes. Expected " + length + " bytes");
                }

                inflater.setInput(bytes, 0, count);

                try {
                    // Each inflate call gets only the space still free in the output buffer. If
                    // the data inflates to more than resultSize, the inflater cannot finish, and
                    // the check below throws.
                    bytesWritten += inflater.inflate(decompressedBytes, bytesWritten, resultSize - bytesWritten);
                    bytesRead += count;
                } catch (DataFormatException e) {
                    throw new IllegalStateException(e.getMessage());
                }
            }

            // Both checks must pass: exactly length compressed bytes consumed and the stream
            // finished. A truncated or oversized input throws instead of returning a partial
            // buffer.
            if (bytesRead != length) {
                throw new IllegalStateException("Didn't read enough bytes during decompression. expected=" + length + " actual=" + bytesRead);
            }

            if (!inflater.finished()) {
                throw new IllegalStateException("Inflater did not finish");
            }
        } finally {
            // end() in finally frees the inflater's native memory even when one of the checks
            // above throws.
            inflater.end();
        }

        return decompressedBytes;
    }

    /**
     * Builds the value lowest byte first. The mask with 255 stops sign extension, so byte -1
     * contributes 255. For example, the bytes {0x34, 0x12} give 0x1234, which is 4660. byteCount
     * must stay at most 8, because Java masks long shift distances to six bits.
     */
    public static long readLittleEndianLong(InputStream in, int byteCount) throws IOException {
        byte[] readBytes = readBytesExact(in, byteCount);
        long value = 0;

        for (int i = 0; i < byteCount; i++) {
            value += ((long) (readBytes[i] & 255)) << (i * 8);
        }

        return value;
    }

    /** Returns "past", "now" or "future" for a ceremony, using Tehran time corrected by the server clock offset. */
    public static final String getCeremonyStatus(Context context, JSONObject temp2) {
        Calendar tehranCalendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tehran"));
        // Default offset is 0 when the preference has never been written.
        long offset = context.getApplicationContext().getSharedPreferences("syromex_bootstrap", 0).getLong("server_clock_offset_ms", 0L);

        // Clamping to plus or minus 86,400,000 ms, which is one day, bounds how far a stored
        // offset can move the clock.
        long clampedOffset = RangeUtils.coerceIn(offset, -86400000L, 86400000L);
        tehranCalendar.setTimeInMillis(System.currentTimeMillis() + clampedOffset);

        // Calendar field 1 is YEAR, 2 is the zero-based MONTH and 5 is DAY_OF_MONTH, all read in
        // Tehran time.
        int year = tehranCalendar.get(1);
        int month = tehranCalendar.get(2);
        int day = tehranCalendar.get(5);

        Calendar todayCalendar = CalendarUtils.newCalendar();
        todayCalendar.set(year, month, day);
        todayCalendar.getTimeInMillis();

        Calendar dayCalendar = CalendarUtils.newCalendar();
        dayCalendar.set(year, month + 1 - 1, day);
        // Dividing the day calendar's milliseconds by 86,400,000 gives the epoch day number.
        // parseCeremonyDate produces values in the same units, so the two can be compared
        // directly.
        long todayEpochDay = dayCalendar.getTimeInMillis() / 86_400_000L;

        // Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND, which give the seconds since
        // local midnight. For example, 14:05:30 gives 14*3600 + 5*60 + 30 = 50730.
        int currentSeconds = (tehranCalendar.get(11) * 3600) + (tehranCalendar.get(12) * 60) + tehranCalendar.get(13);

        DateParser timeRegexExtractor = TimeParser.TIME_PATTERN;
        Long ceremonyEpochDay = parseCeremonyDate(temp2);
        String startTimeText = JsonUtils.optFirstString(temp2, new String[]{"start_time", "ceremony_time", "event_time"}, "");
        String endTimeText = JsonUtils.optFirstString(temp2, new String[]{"end_time", "ceremony_end_time"}, "");

        // Lowercasing with Locale.ROOT keeps the keyword matching the same whatever the device
        // locale is.
        String normalizedStatus = StringExtensions.trim(JsonUtils.optFirstString(temp2, new String[]{"status", "ad_status", "ceremony_status", "event_status", "state"}, ""))
                .toString().toLowerCase(Locale.ROOT);

        String backendState = null;
        // Past keywords are checked first, then future keywords, then now keywords. A status
        // containing both "ended" and "upcoming" is therefore "past". In the now group, "live",
        // "in_progress" and "active" must match the whole text, while the other words match as
        // substrings. Text matching nothing leaves backendState null.
        if (StringExtensions.contains(normalizedStatus, "past", false) || StringExtensions.contains(normalizedStatus, "finished", false) || StringExtensions.contains(normalizedStatus, "ended", false) || StringExtensions.contains(normalizedStatus, "completed", false) || StringExtensions.contains(normalizedStatus, "\u0628\u0631\u06af\u0632\u0627\u0631 \u0634\u062f\u0647", false) || StringExtensions.contains(normalizedStatus, "\u067e\u0627\u06cc\u0627\u0646", false)) {
            backendState = "past";
        } else if (!(StringExtensions.contains(normalizedStatus, "future", false) || StringExtensions.contains(normalizedStatus, "upcoming", false) || StringExtensions.contains(normalizedStatus, "scheduled", false) || StringExtensions.contains(normalizedStatus, "\u062e\u0648\u0627\u0647\u062f", false) || StringExtensions.contains(normalizedStatus, "\u0622\u06cc\u0646\u062f\u0647", false) || StringExtensions.contains(normalizedStatus, "\u0628\u0647 \u0632\u0648\u062f\u06cc", false) || StringExtensions.contains(normalizedStatus, "\u0628\u0647\u200c\u0632\u0648\u062f\u06cc", false))) {
            if ((StringExtensions.contains(normalizedStatus, "now", false) || StringExtensions.contains(normalizedStatus, "current", false) || StringExtensions.contains(normalizedStatus, "ongoing", false) || normalizedStatus.equals("live") || normalizedStatus.equals("in_progress") || normalizedStatus.equals("active") || StringExtensions.contains(normalizedStatus, "\u062f\u0631\u062d\u0627\u0644", false) || StringExtensions.contains(normalizedStatus, "\u062f\u0631 \u062d\u0627\u0644", false))) {
                backendState = "now";
            }
        } else {
            backendState = "future";
        }

        // Without a readable date, the status text decides, and "now" is the default.
        if (ceremonyEpochDay == null) return backendState != null ? backendState : "now";

        // A ceremony on a later day is "future" whatever its times or status text say.
        if (ceremonyEpochDay > todayEpochDay) {
            return "future";
        }

        Integer startSeconds = TimeParser.parseTimeSeconds(startTimeText);
        Integer endSeconds = TimeParser.parseTimeSeconds(endTimeText);

        Integer finalEndSeconds = endSeconds;

        // An end time before the start time is read as crossing midnight. For example, start 22:00
        // (79200) and end 01:00 (3600) give an end of 3600 + 86400 = 90000.
        if (endSeconds != null && startSeconds != null && endSeconds < startSeconds) {
            finalEndSeconds = endSeconds + 86400; // next day
        } else if (endSeconds == null) {
            if (startSeconds != null) {
                // With a start time but no end time, the ceremony is assumed to last 900 seconds.
                finalEndSeconds = startSeconds + 900; // start + 15 min
            } else {
                finalEndSeconds = null;
            }
        }

        // Measures seconds from the ceremony day's midnight. For a ceremony yesterday, checked at
        // 00:30 today, the result is 1*86400 + 1800 = 88200.
        long currentEpochSeconds = ((todayEpochDay - ceremonyEpochDay) * 86400) + currentSeconds;

        // A ceremony on an earlier day is "now" only inside an overnight window. With the example
        // above, 88200 is below the end of 90000 and at or above the start of 79200, so the result
        // is "now". Every other earlier-day case is "past".
        if (ceremonyEpochDay < todayEpochDay) {
            if (finalEndSeconds != null && currentEpochSeconds < finalEndSeconds.intValue()) {
                if (startSeconds != null && currentEpochSeconds >= startSeconds.intValue()) {
                    return "now";
                }
            }
            return "past";
        } else {
            // ceremonyEpochDay == todayEpochDay
            if (finalEndSeconds != null && currentEpochSeconds >= finalEndSeconds.intValue()) {
                return "past";
            } else if (startSeconds != null && currentEpochSeconds < startSeconds.intValue()) {
                return "future";
            } else if (startSeconds == null && finalEndSeconds == null && backendState != null) {
                return backendState;
            } else {
                return "now";
            }
        }
    }

    /**
     * Applies the same one-day clamp to the server clock offset as getCeremonyStatus, so both
     * methods see the same corrected "now".
     */
    public static final Calendar getTehranCalendar(MainActivity activity) {
        Calendar tehranCalendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tehran"));
        long offset = activity.getApplicationContext().getSharedPreferences("syromex_bootstrap", 0).getLong("server_clock_offset_ms", 0L);
        tehranCalendar.setTimeInMillis(System.currentTimeMillis() + RangeUtils.coerceIn(offset, -86400000L, 86400000L));
        return tehranCalendar;
    }

    /**
     * Computes the Tehran epoch day the same way getCeremonyStatus does, by dividing the date's
     * milliseconds by one day. Values can therefore be compared with parseCeremonyDate results.
     */
    public static long getTodayEpochDay(MainActivity activity) {
        Calendar tehranCalendar = getTehranCalendar(activity);
        int year = tehranCalendar.get(1);
        int month = tehranCalendar.get(2);
        int day = tehranCalendar.get(5);
        Calendar firstCalendar = CalendarUtils.newCalendar();
        firstCalendar.set(year, month, day);
        firstCalendar.getTimeInMillis();
        Calendar dayCalendar = CalendarUtils.newCalendar();
        dayCalendar.set(year, month, day);
        return dayCalendar.getTimeInMillis() / 86400000L;
    }

    /** Adds a clickable "label: value" row to the layout. */
    public static final void addInfoRow(LinearLayout layout, MainActivity activity, String label, String value, ClickCallback onClick) {
        String text = TextHelpers.joinParts(label, ": ", value);
        int textColor = ThemeColors.textColor;
        TextView view = new TextView(activity);
        view.setText(text);
        RegexUtils.applyTextStyle(13.0F, view, textColor, 5, 4);
        view.setTypeface(FontCache.getTypeface(activity, true));
        view.setIncludeFontPadding(false);
        view.setLineSpacing(0.0F, 1.34F);
        view.setLetterSpacing(0.0F);
        view.setGravity(21);
        // The minimum height matches the fixed 48 dp height set in the layout params below, so the
        // row does not grow for larger text.
        view.setMinHeight(Dimensions.dp(activity, 48));
        int backgroundColor = ThemeColors.fieldColor;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(ViewFactory.dpFloat(activity, 8));
        drawable.setColor(backgroundColor);
        view.setBackground(drawable);
        view.setPadding(Dimensions.dp(activity, 14), 0, Dimensions.dp(activity, 14), 0);
        // The third argument is the end slot of the relative compound drawables. The icon appears
        // after the text in reading order, on the left when the layout is right-to-left.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131165484, 0);
        view.setCompoundDrawablePadding(Dimensions.dp(activity, 8));
        view.setClickable(true);
        view.setFocusable(true);
        view.setOnClickListener(new ClickAction(1, onClick));
        // A width of -1 is MATCH_PARENT. Rows are stacked with a 6 dp gap above each one.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, Dimensions.dp(activity, 48));
        params.topMargin = Dimensions.dp(activity, 6);
        layout.addView(view, params);
    }

    /**
     * Writes the lowest byte first, mirroring readLittleEndianLong. For example, 0x1234 with a
     * byteCount of 2 writes {0x34, 0x12}. Higher bytes of value beyond byteCount are dropped.
     */
    public static void writeLittleEndian(ByteArrayOutputStream out, long value, int byteCount) throws IOException {
        byte[] bytes = new byte[byteCount];
        for (int i = 0; i < byteCount; i++) {
            bytes[i] = (byte) ((value >> (i * 8)) & 255);
        }
        out.write(bytes);
    }

    /**
     * Keeps only the low 16 bits. For example, 70000 is written as 4464, because 70000 - 65536 =
     * 4464.
     */
    public static void writeShort(ByteArrayOutputStream out, int value) throws IOException {
        writeLittleEndian(out, value, 2);
    }

    /**
     * Routes by the current request's origin. A "deceased-route" origin loads a deceased record.
     * An origin of "ceremony:<id>" opens that ceremony's ad screen instead of adId. Any other
     * origin fetches /v1/ads/<adId> with AdLoadCallback variant 0.
     */
    public static final void openAd(MainActivity activity, String adId) {
        boolean valid = DigitUtils.isValidId(adId);
        CachePolicy fallbackPolicy = null;
        if (!valid) {
            AppUiHelpers.showError(activity,
                    "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u06cc\u0646 \u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u06a9\u0627\u0645\u0644 \u0646\u06cc\u0633\u062a\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u0622\u0646 \u0631\u0627 \u0627\u0632 \u0641\u0647\u0631\u0633\u062a \u0628\u0627\u0632 \u06a9\u0646\u06cc\u062f.",
                    null);
            return;
        }
        // areEqual is used so that a null origin simply fails the match.
        if (RuntimeChecks.areEqual(activity.getCurrentRoute().extra, "deceased-route")) {
            openDeceased(activity, adId);
            return;
        }
        String origin = activity.getCurrentRoute().extra;
        boolean fallbackAuth = false;
        String ceremonyId;
        if (origin != null) {
            if (!StringParsing.startsWith(origin, "ceremony:", false)) {
                origin = null;
            }
            if (origin != null) {
                // For example, origin "ceremony:42" gives the ceremony id "42", which must pass
                // isValidId before a screen opens.
                ceremonyId = StringExtensions.removePrefix(origin, "ceremony:");
            } else {
                ceremonyId = null;
            }
        } else {
            ceremonyId = null;
        }
        if (ceremonyId != null) {
            if (DigitUtils.isValidId(ceremonyId)) {
                activity.openScreen(new NavRequest(ContentType.AD, ceremonyId, null, 4));
                return;
            }
            // An invalid ceremony id stops here with an error and does not fall back to fetching
            // adId.
            AppUiHelpers.showError(activity,
                    "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u06cc\u0646 \u0645\u0631\u0627\u0633\u0645 \u06a9\u0627\u0645\u0644 \u0646\u06cc\u0633\u062a\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u0622\u0646 \u0631\u0627 \u0627\u0632 \u0641\u0647\u0631\u0633\u062a \u0628\u0627\u0632 \u06a9\u0646\u06cc\u062f.",
                    null);
            return;
        }
        CityItem city = AppUiHelpers.currentScreen(activity);
        long cityId = ((Number) city.first).longValue();
        NavRequest parentReq = (NavRequest) city.second;
        AppUiHelpers.showLoading(activity, "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0639\u0644\u0627\u0645\u06cc\u0647\u2026");
        ApiClient2 apiClient2 = activity.getSessionHolder();
        // Uri.encode escapes reserved characters, so an id such as "a/b" becomes one path segment,
        // "a%2Fb".
        String encodedId = Uri.encode(adId).toString();
        String path = "/v1/ads/".concat(encodedId);
        SyromexApplication app = SyromexApplication.instance;
        boolean loggedIn = getSessionStore().isLoggedIn();
        AdLoadCallback callback = new AdLoadCallback(activity, cityId, parentReq, adId, 0);
        // Compiled default arguments: the default policy and the current login state are always used.
        CachePolicy policy = (2 & 2) != 0 ? CachePolicy.DEFAULT : fallbackPolicy;
        boolean authenticated = (2 & 4) == 0 ? loggedIn : fallbackAuth;
        apiClient2.service.fetch(path, policy, authenticated, callback);
    }

    /**
     * Uses the same flow as the ad fetch in openAd, but against /v1/deceased/ with AdLoadCallback
     * variant 1. Here deceasedId is not checked with isValidId, unlike the ad path.
     */
    public static final void openDeceased(MainActivity activity, String deceasedId) {
        CityItem city = AppUiHelpers.currentScreen(activity);
        long cityId = ((Number) city.first).longValue();
        NavRequest parentReq = (NavRequest) city.second;
        AppUiHelpers.showLoading(activity, "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0639\u0644\u0627\u0645\u06cc\u0647\u2026");
        ApiClient2 apiClient2 = activity.getSessionHolder();
        String encodedId = Uri.encode(deceasedId).toString();
        String path = "/v1/deceased/".concat(encodedId);
        SyromexApplication app = SyromexApplication.instance;
        boolean loggedIn = getSessionStore().isLoggedIn();
        AdLoadCallback callback = new AdLoadCallback(activity, cityId, parentReq, deceasedId, 1);
        // Compiled default arguments: the default policy and the current login state are always used.
        CachePolicy policy = (2 & 2) != 0 ? CachePolicy.DEFAULT : null;
        boolean authenticated = (2 & 4) != 0 ? false : loggedIn;
        apiClient2.service.fetch(path, policy, authenticated, callback);
    }

    /** Adds a "save to favorites" button for an item whose id is 1 to 128 characters of [A-Za-z0-9_-]. */
    public static final void addFavoriteButton(MainActivity activity, LinearLayout layout, String itemType, String rawId) {
        String trimmedId = StringExtensions.trim(rawId).toString();
        String checkedId = StringExtensions.trim(trimmedId).toString();
        int length = checkedId.length();
        // The length and pattern are checked on the trimmed id. For example, "  abc_1 " becomes
        // "abc_1" and is accepted, while "ab c" and any id of 129 or more characters are rejected.
        // A rejected id adds no button at all.
        String itemId = 1 > length || length >= 129 || !TextHelpers.matchesPattern("[A-Za-z0-9_-]+", checkedId) ? null : trimmedId;
        if (itemId != null) {
            // These holders are shared by the click handler and the status loader, so both read
            // and update the same saved flag, login flag and loader reference.
            BooleanHolder saved = new BooleanHolder();
            BooleanHolder loginRequired = new BooleanHolder();
            SyromexApplication app = SyromexApplication.instance;
            loginRequired.value = !getSessionStore().isLoggedIn();
            ObjectHolder statusLoader = new ObjectHolder();
            ActionButton button = ViewFactory.createButton(activity,
                    "\u0630\u062e\u06cc\u0631\u0647 \u062f\u0631 \u0639\u0644\u0627\u0642\u0647\u200c\u0645\u0646\u062f\u06cc\u200c\u0647\u0627",
                    new FavoriteClickHandler(activity, loginRequired, statusLoader, saved, itemType, itemId));
            ViewFactory.addWithMargins(layout, button, 8, 0, 8);
            // The saved state is fetched only for a logged-in session. Otherwise loginRequired
            // stays true, and statusLoader stays empty for the click handler.
            if (getSessionStore().isLoggedIn()) {
                FavoriteStatusLoader loader = new FavoriteStatusLoader(button, activity, itemType, itemId, saved, loginRequired);
                statusLoader.value = loader;
                loader.load();
            }
        }
    }

    /**
     * "nearest" only shows a toast and leaves both the stored sort and the list unchanged. Any
     * other sort key is stored and the places are reloaded with it. sortType must be non-null.
     */
    public static final void applySortAndLoad(MainActivity activity, String sortType, String placeType) {
        if (sortType.equals("nearest")) {
            AppUiHelpers.showToast(activity, "\u0645\u0631\u062a\u0628\u200c\u0633\u0627\u0632\u06cc \u0646\u0632\u062f\u06cc\u06a9\u200c\u062a\u0631\u06cc\u0646 \u067e\u0633 \u0627\u0632 \u0641\u0639\u0627\u0644\u200c\u0634\u062f\u0646 \u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u062e\u0648\u0627\u0647\u062f \u0628\u0648\u062f.");
            return;
        }

        activity.placeSort.setValue(MainActivity.delegatedProperties[10], (Object) sortType);
        searchPlaces(activity, placeType);
    }

    /**
     * Ordinals 0 and 2 search only the children. Ordinal 1 requires an active child, as the error
     * messages show. Ordinal 3 tries the children before the node itself, the reverse of
     * hasForwardFocus, so backward movement reaches the deepest last item first.
     */
    public static final boolean hasBackwardFocus(FocusTarget initialFocus, FocusCallback focusCallback) {
        int ordinal = initialFocus.getFocusState().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                FocusTarget activeChild = AdMakerHelpers.activeChild(initialFocus);
                if (activeChild != null) {
                    int childOrdinal = activeChild.getFocusState().ordinal();
                    if (childOrdinal != 0) {
                        if (childOrdinal == 1) {
                            // When the active child is itself an active parent, the search first
                            // goes deeper into it. It then tries the siblings before it, and only
                            // then the child itself if canFocus allows.
                            return hasBackwardFocus(activeChild, focusCallback)
                                    || searchFocusAmongSiblings(initialFocus, activeChild, 2, focusCallback)
                                    || activeChild.getFocusProperties().canFocus && (Boolean) focusCallback.invoke(activeChild);
                        }
                        if (childOrdinal != 2) {
                            if (childOrdinal != 3) {
                                RuntimeErrors.noWhenBranchMatched();
                                return false;
                            }
                            Errors.illegalState("ActiveParent must have a focusedChild");
                            return false;
                        }
                    }
                    // An active child in state 0 or 2 is left as it is, and only the siblings
                    // before it are searched.
                    return searchFocusAmongSiblings(initialFocus, activeChild, 2, focusCallback);
                }
                Errors.illegalState("ActiveParent must have a focusedChild");
                return false;
            }
            if (ordinal != 2) {
                if (ordinal != 3) {
                    RuntimeErrors.noWhenBranchMatched();
                    return false;
                }
                return searchChildrenBackward(initialFocus, focusCallback)
                        || (initialFocus.getFocusProperties().canFocus ? ((Boolean) focusCallback.invoke(initialFocus)).booleanValue() : false);
            }
        }
        return searchChildrenBackward(initialFocus, focusCallback);
    }

    public static final void cancelWorkTree(WorkRuntime runtime, String workId) {
        cancelWork(runtime, workId);
    }

    /** Cancels a work item and every work item that depends on it. */
    public static final void cancelWork(WorkRuntime runtime, String workId) {
        WorkDatabase database = runtime.database;
        WorkSpecStore specStore = database.g();
        DependencyStore dependencyStore = database.b();
        // The list works as a stack for an iterative depth-first walk over dependents. Dependents
        // are queued even under items that already finished, and an item reachable by two paths is
        // visited twice.
        ArrayList pending = ListUtils.mutableListOf(new String[]{workId});
        while (!pending.isEmpty()) {
            String currentId = (String) MutableLists.removeLast(pending);
            WorkState state = specStore.getState(currentId);
            // Finished items keep their terminal state. Only work still pending or running gets
            // the update.
            if (state != WorkState.SUCCEEDED && state != WorkState.FAILED) {
                ((Number) DbTransactions.perform(specStore.database, false, true, new WorkSpecUpdate(currentId, 15))).intValue();
            }
            pending.addAll(dependencyStore.getDependents(currentId));
        }
        WorkProcessor processor = runtime.processor;
        WorkerRunner runner;
        // The cancelled id is recorded and the runner removed under the processor lock, so the two
        // changes are seen together. The interrupt happens after the lock is released.
        synchronized (processor.lock) {
            WorkLogger.get().debug(WorkProcessor.TAG, "Processor cancelling " + workId);
            processor.cancelledIds.add(workId);
            runner = processor.removeWorker(workId);
        }
        // Only the root workId is interrupted and passed to the schedulers; its dependents only
        // get the state update above.
        WorkProcessor.interrupt(workId, runner, 1);
        for (WorkScheduler scheduler : (List<WorkScheduler>) runtime.schedulers) {
            scheduler.cancel(workId);
        }
    }

    /** Returns the ceremony day as days since the epoch, or null when no date field can be read. */
    public static final Long parseCeremonyDate(JSONObject temp2) {
        Integer thirteen = 13;
        Integer ten = 10;
        String[] keys = {"ceremony_date", "CEREMONY_DATE", "ceremonyDate", "event_date", "EVENT_DATE", "eventDate", "date", "DATE", "start_date", "startDate", "ceremony_at", "ceremonyAt", "starts_at", "startsAt", "start_at", "startAt", "event_at", "eventAt", "held_at", "scheduled_at", "scheduledAt"};
        // The loop count of 21 matches the length of keys. The first key that yields a date wins.
        for (int k = 0; k < 21; k++) {
            String text = StringExtensions.trim(DigitUtils.toEnglishDigits(temp2.optString(keys[k]))).toString();
            if (StringExtensions.isBlank(text)) continue;

            // Collects the digit runs found in the text, as converted by ExtractorFunction and
            // filtered by FilterSequence. Null entries are dropped just below.
            List numbers = SequenceUtils.toList(
                    new FilterSequence(
                            3,
                            DateParser.findAll(new DateParser("\\d+"), text),
                            new ExtractorFunction(22)
                    )
            );

            StringBuilder digitBuilder = new StringBuilder();
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (Character.isDigit(c)) {
                    digitBuilder.append(c);
                }
            }
            String digits = digitBuilder.toString();

            ArrayList jalali = new ArrayList<>();
            // The first three numbers are read as year, month and day, and only when all three are
            // present. For example, "1402/05/17" gives [1402, 5, 17].
            for (Integer number : (Iterable<Integer>) IterableUtils.take(numbers, 3)) {
                if (number != null) jalali.add(number);
            }
            if (jalali.size() != 3) jalali = null;

            boolean digitsOnly = true;
            for (int i = 0; i < text.length(); i++) {
                if (!Character.isDigit(text.charAt(i))) {
                    digitsOnly = false;
                    break;
                }
            }

            // A plain 10 or 13 digit value is a Unix timestamp, not a packed yyyyMMdd date.
            ArrayList fromDigits = null;
            // A packed form such as "14020517" gives 1402, 5 and 17. It is skipped when the whole
            // text is exactly 10 or 13 digits, which the timestamp branch below handles.
            if (digits.length() >= 8 && !(digitsOnly && ArrayUtils.toSet(new Integer[]{ten, thirteen}).contains(digits.length()))) {
                ArrayList parts = ArrayUtils.filterNotNull(new Integer[]{StringParsing.toIntOrNull(digits.substring(0, 4)), StringParsing.toIntOrNull(digits.substring(4, 6)), StringParsing.toIntOrNull(digits.substring(6, 8))});
                if (parts.size() == 3) fromDigits = parts;
            }

            // Separated numbers take priority over the packed digits, which are used only when
            // fewer than three numbers were found.
            if (jalali == null) jalali = fromDigits;

            if (jalali != null) {
                int year = ((Number) jalali.get(0)).intValue();
                // Years from 1200 through 2200 are accepted. Others fall through to the timestamp
                // check and then to the next key.
                if (1200 <= year && year < 2201) {
                    Object value;
                    try {
                        int jalaliYear = ((Number) jalali.get(0)).intValue();
                        int jalaliMonth = ((Number) jalali.get(1)).intValue();
                        int jalaliDay = ((Number) jalali.get(2)).intValue();
                        CalendarDate date;
                        // Years below 1700 are converted with JalaliConverter, and years from 1700
                        // are taken as Gregorian. So 1402 goes through the converter while 2023
                        // does not.
                        if (jalaliYear < 1700) {
                            date = JalaliConverter.toDate(jalaliYear, jalaliMonth, jalaliDay);
                        } else {
                            Calendar calendar = CalendarUtils.newCalendar();
                            calendar.set(jalaliYear, jalaliMonth - 1, jalaliDay);
                            calendar.getTimeInMillis();
                            date = new CalendarDate(jalaliYear, jalaliMonth, jalaliDay);
                        }
                        value = date.toEpochDay();
                    } catch (Throwable throwable) {
                        // Any exception, for example from an impossible month, becomes a Failure.
                        // That key then produces no date.
                        value = new Failure(throwable);
                    }

                    Long epochDay = (Long) (value instanceof Failure ? null : value);
                    if (epochDay != null) return epochDay.longValue();
                }
            }

            // Exactly 10 digits are read as epoch seconds and multiplied by 1000, while 13 digits
            // are read as milliseconds. The instant is turned into a Tehran calendar date and then
            // into an epoch day. For example, "1700000000" becomes 1,700,000,000,000 ms.
            if (digitsOnly && ArrayUtils.toSet(new Integer[]{ten, thirteen}).contains(text.length())) {
                Long parsed = StringParsing.toLongOrNull(text);
                if (parsed != null) {
                    long millis = parsed.longValue();
                    if (text.length() == 10) millis *= 1000L;

                    Calendar tehranCalendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tehran"));
                    tehranCalendar.setTimeInMillis(millis);

                    int year = tehranCalendar.get(1);
                    int month = tehranCalendar.get(2);
                    int day = tehranCalendar.get(5);

                    Calendar calendar = CalendarUtils.newCalendar();
                    calendar.set(year, month, day);
                    calendar.getTimeInMillis();
                    Calendar dayCalendar = CalendarUtils.newCalendar();
                    dayCalendar.set(year, month + 1 - 1, day);
                    return dayCalendar.getTimeInMillis() / 86400000L;
                }
            }
        }
        return null;
    }

    /**
     * Lower bound first. If minimumValue exceeds maximumValue, the lower bound wins below it and
     * the upper bound wins elsewhere. For example, with min 10 and max 5, the value 7 returns 10
     * and the value 20 returns 5.
     */
    public static int clampInt(int value, int minimumValue, int maximumValue) {
        if (value < minimumValue) return minimumValue;
        if (value > maximumValue) return maximumValue;
        return value;
    }

    /** Compares two nullable comparable values, ordering null first. */
    public static int compareNullable(Comparable first, Comparable second) {
        // The identity check also covers two nulls, which compare as equal.
        if (first == second) return 0;
        if (first == null) return -1;
        if (second == null) return 1;
        return first.compareTo(second);
    }

    /**
     * Compresses at BEST_SPEED. Closing the stream in try-with-resources writes the final deflate
     * block before toByteArray is read.
     */
    public static byte[] deflateBytes(byte[] rawData) throws IOException {
        Deflater deflater = new Deflater(Deflater.BEST_SPEED);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        try (DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(byteArrayOutputStream, deflater)) {
            deflaterOutputStream.write(rawData);
        } finally {
            // A Deflater passed in by the caller is not ended when the stream closes, so it is
            // ended here, after the close.
            deflater.end();
        }

        return byteArrayOutputStream.toByteArray();
    }

    public static StaticLayout createStaticLayout(CharSequence text, TextPaint paint, int width, int end,
            TextDirectionHeuristic textDirection, Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth, int justificationMode, boolean includePad, int breakStrategy, int lineBreakStyle,
            int lineBreakWordStyle, int hyphenationFrequency) {
        if (end < 0) ArgumentErrors.throwIllegalArgument("invalid start value");
        int length = text.length();
        if (end < 0 || end > length) ArgumentErrors.throwIllegalArgument("invalid end value");
        if (maxLines < 0) ArgumentErrors.throwIllegalArgument("invalid maxLines value");
        if (width < 0) ArgumentErrors.throwIllegalArgument("invalid width value");
        if (ellipsizedWidth < 0) ArgumentErrors.throwIllegalArgument("invalid ellipsizedWidth value");

        // The text range always starts at index 0, and end must lie within text.length().
        StaticLayout.Builder obtain = StaticLayout.Builder.obtain(text, 0, end, paint, width);
        obtain.setTextDirection(textDirection);
        obtain.setAlignment(alignment);
        obtain.setMaxLines(maxLines);
        obtain.setEllipsize(ellipsize);
        obtain.setEllipsizedWidth(ellipsizedWidth);
        // Line spacing is fixed at no extra space and a multiplier of 1.0, whatever the caller
        // uses elsewhere.
        obtain.setLineSpacing(0.0f, 1.0f);
        obtain.setIncludePad(includePad);
        obtain.setBreakStrategy(breakStrategy);
        obtain.setHyphenationFrequency(hyphenationFrequency);
        obtain.setIndents(null, null);

        int sdkInt = Build.VERSION.SDK_INT;
        // Justification is applied only from API 26 and the line-break configuration only from API
        // 33. On older devices those arguments are ignored.
        if (sdkInt >= 26) ApiHelper.setJustificationMode(obtain, justificationMode);
        if (sdkInt >= 28) StaticLayoutApi28.applyDefaults(obtain);
        if (sdkInt >= 33) StaticLayoutApi33.setLineBreakConfig(obtain, StaticLayoutApi33.newLineBreakConfigBuilder().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
        if (sdkInt >= 35) StaticLayoutApi35.applyDefaults(obtain);
        return obtain.build();
    }

    /**
     * Requires a public no-argument constructor. A missing constructor or a failed instantiation
     * goes through RuntimeErrors.instantiationFailed, and a non-public constructor throws a
     * RuntimeException. The outer catch rethrows everything else unchanged, including an exception
     * thrown by the constructor, without declaring it.
     */
    public static BaseFragment createInstance(Class instantiationType) {
        try {
            Constructor fragmentConstructor;
            try {
                fragmentConstructor = instantiationType.getDeclaredConstructor(null);
            } catch (NoSuchMethodException noSuchMethodException) {
                RuntimeErrors.instantiationFailed("Cannot create an instance of ", instantiationType, noSuchMethodException);
                return null;
            }

            if (!Modifier.isPublic(fragmentConstructor.getModifiers())) {
                throw new RuntimeException("Cannot create an instance of " + instantiationType);
            }

            try {
                Object fragment = fragmentConstructor.newInstance(null);
                return (BaseFragment) fragment;
            } catch (InstantiationException instantiationException) {
                RuntimeErrors.instantiationFailed("Cannot create an instance of ", instantiationType, instantiationException);
                return null;
            } catch (IllegalAccessException illegalAccessException) {
                RuntimeErrors.instantiationFailed("Cannot create an instance of ", instantiationType, illegalAccessException);
                return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The three options have ids 0, 1 and 2, with JSON values of empty, "male" and "female".
     * JSONObject.put declares a checked exception, so it is rethrown unchecked.
     */
    public static List getGenderOptions() {
        try {
            return ListUtils.listOf(new CategoryItem[]{
                    new CategoryItem(0, "\u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647", Objects.requireNonNull(new JSONObject().put("value", ""))),
                    new CategoryItem(1, "\u0645\u0631\u062f", Objects.requireNonNull(new JSONObject().put("value", "male"))),
                    new CategoryItem(2, "\u0632\u0646", Objects.requireNonNull(new JSONObject().put("value", "female")))
            });
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static float dpToPx(Context context, int dp) {
        // Unit 1 is density-independent pixels. For example, 8 dp at a display density of 2.0
        // gives 16.0 px.
        return TypedValue.applyDimension(1, (float) dp, context.getResources().getDisplayMetrics());
    }

    public static final void loadFavorites(MainActivity activity) {
        SyromexApplication app = SyromexApplication.instance;
        // Without a login, the favorites request is passed to requireLogin instead of being sent.
        if (!getSessionStore().isLoggedIn()) {
            AppUiHelpers.requireLogin(activity, new NavRequest(ContentType.FAVORITES, null, null, 6));
        } else {
            CityItem city = AppUiHelpers.currentScreen(activity);
            long cityId = ((Number) city.first).longValue();
            NavRequest parentReq = (NavRequest) city.second;
            AppUiHelpers.showLoading(activity, "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0639\u0644\u0627\u0642\u0647\u200c\u0645\u0646\u062f\u06cc\u200c\u0647\u0627\u2026");

            ApiClient2 apiClient2 = activity.getSessionHolder();
            FavoriteCatalog tag = FavoriteCatalog.INSTANCE;
            PageRenderer renderer = new PageRenderer(activity, cityId, parentReq, 5);
            // Requests up to 50 favorites in one authenticated call, and PageRenderer variant 5
            // receives the page.
            Map params = Collections.singletonMap("per_page", 50);
            apiClient2.get("/v1/favorites", params, true, new ActionDispatcher2(19, renderer));
        }
    }

    /** Returns up to 10 visible ceremonies with the given status, sorted and without duplicates. */
    public static final List filterCeremoniesByStatus(MainActivity activity, String status, List ads) {
        Iterable sortedList;
        ConcurrentHashMap cache = AdBannerUtils.cache;
        // Ceremonies outside the selected cities are removed before the status check, so they
        // never count toward the limit of ten.
        Iterable visible = AdBannerUtils.filterByCities(ads, AppUiHelpers.getSelectedCityIds(activity));
        ArrayList filtered = new ArrayList<>();

        for (Object item : visible) {
            JSONObject ceremony = (JSONObject) item;
            // Status is computed against the current corrected clock, so the same list can split
            // differently from minute to minute.
            if (getCeremonyStatus(activity, ceremony).equals(status)) filtered.add(item);
        }

        // "future" uses one comparator pair and every other status uses another, so upcoming
        // ceremonies are ordered differently from current and past ones.
        if (status.equals("future")) {
            sortedList = IterableUtils.sortedWith(filtered, new MultiComparator(12, new JsonObjectComparator(activity, 2)));
        } else {
            sortedList = IterableUtils.sortedWith(filtered, new MultiComparator(13, new JsonObjectComparator(activity, 3)));
        }

        HashSet set = new HashSet<>();
        ArrayList unique = new ArrayList<>();
        // Duplicates are removed after sorting, so the first item in sort order is kept for each
        // ceremony key.
        for (Object item : sortedList) {
            if (set.add(getCeremonyKey((JSONObject) item))) unique.add(item);
        }

        return IterableUtils.take(unique, 10);
    }

    /**
     * Ordinals 0 and 2 search only the children. Ordinal 1 goes into the active child first and
     * then to the siblings after it. Ordinal 3 gives focus to the node itself when canFocus allows
     * and returns the callback's answer even if it is false. The children are searched only when
     * the node cannot take focus.
     */
    public static final boolean hasForwardFocus(FocusTarget initialFocus, FocusCallback focusCallback) {
        int ordinal = initialFocus.getFocusState().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                FocusTarget activeChild = AdMakerHelpers.activeChild(initialFocus);
                if (activeChild != null) {
                    return hasForwardFocus(activeChild, focusCallback) || searchFocusAmongSiblings(initialFocus, activeChild, 1, focusCallback);
                }
                Errors.illegalState("ActiveParent must have a focusedChild");
                return false;
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    if (initialFocus.getFocusProperties().canFocus) {
                        return (Boolean) focusCallback.invoke(initialFocus);
                    }
                    return searchChildrenForward(initialFocus, focusCallback);
                }
                RuntimeErrors.noWhenBranchMatched();
                return false;
            }
        }
        return searchChildrenForward(initialFocus, focusCallback);
    }

    /** Searches the siblings after (direction 1) or before (direction 2) the focused child of an active parent. */
    public static final boolean searchFocusAmongSiblings(FocusTarget parent, FocusTarget focusedChild, int direction, FocusCallback focusCallback) {
        boolean found;
        search: {
            // Runs only for a parent in the ActiveParent state. Any other state is reported
            // through Errors.illegalState and counts as not found.
            if (parent.getFocusState() == FocusStateKind.ActiveParent) {
                FocusTarget[] focusChildren = new FocusTarget[16];

                if (!parent.node.isAttached) StateErrors.throwIllegalState("visitChildren called on an unattached node");
                NodeStack mutableVector = new NodeStack(new NodeLink[16]);
                NodeLink modifierNode = parent.node;
                NodeLink spineChild = modifierNode.child;

                if (spineChild == null) NodeUtils.addChildren(mutableVector, modifierNode);
                else mutableVector.add(spineChild);

                int childCount = 0;
                NodeLink focusableAncestor = null;
                while (true) {
                    int lastIndex = mutableVector.size;
                    if (lastIndex == 0) break;

                    NodeLink node = (NodeLink) mutableVector.removeAt(lastIndex - 1);
                    if ((node.aggregateKindSet & 1024) == 0) {
                        NodeUtils.addChildren(mutableVector, node);
                    } else {
                        NodeLink childNode = node;
                        while (childNode != null) {
                            if ((childNode.kindSet & 1024) != 0) {
                                NodeStack deferredChild = null;

                                while (childNode != null) {
                                    if (childNode instanceof FocusTarget) {
                                        FocusTarget node2 = (FocusTarget) childNode;
                                        int nextChildCount = childCount + 1;

                                        if (focusChildren.length < nextChildCount) {
                                            FocusTarget[] newArray = new FocusTarget[Math.max(nextChildCount, focusChildren.length * 2)];
                                            System.arraycopy(focusChildren, 0, newArray, 0, focusChildren.length);
                                            focusChildren = newArray;
                                        }

                                        focusChildren[childCount] = node2;
                                        childCount = nextChildCount;
                                    } else if ((childNode.kindSet & 1024) != 0 && (childNode instanceof DelegateNode)) {
                                        int delegatingChildCount = 0;
                                        NodeLink spineChildren = ((DelegateNode) childNode).delegate;

                                        while (spineChildren != null) {
                                            if ((spineChildren.kindSet & 1024) != 0) {
                                                delegatingChildCount++;
                                                if (delegatingChildCount == 1) {
                                                    childNode = spineChildren;
                                                } else {
                                                    if (deferredChild == null) deferredChild = new NodeStack(new NodeLink[16]);
                                                    if (childNode != null) {
                                                        deferredChild.add(childNode);
                                                        childNode = null;
                                                    }
                                                    deferredChild.add(spineChildren);
                                                }
                                            }
                                            spineChildren = spineChildren.child;
                                        }

                                        if (delegatingChildCount == 1) continue;
                                    }
                                    childNode = NodeUtils.pop(deferredChild);
                                }
                                break;
                            }
                            childNode = childNode.child;
                        }
                    }
                }

                Arrays.sort(focusChildren, 0, childCount, KeyComparator.INSTANCE);
                // With children sorted as [A, B, C] and focus on B, direction 1 tries only C, and
                // direction 2 tries only A. The focused child is matched after the check, so it is
                // never tried itself.
                if (direction == 1) {
                    IntSpan range = RangeUtils.until(0, childCount);
                    int index = range.first;
                    int last = range.last;
                    if (index <= last) {
                        boolean passedFocused = false;
                        while (true) {
                            if (passedFocused) {
                                FocusTarget sibling = focusChildren[index];
                                if (AdMakerHelpers.isFocusable(sibling) && hasForwardFocus(sibling, focusCallback)) {
                                    found = true;
                                    break search;
                                }
                            }
                            if (RuntimeChecks.areEqual(focusChildren[index], focusedChild)) {
                                passedFocused = true;
                            }
                            if (index == last) {
                                break;
                            }
                            index++;
                        }
                    }
                } else {
                    if (direction != 2) {
                        Errors.illegalState("This function should only be used for 1-D focus search");
                        found = false;
                        break search;
                    }
                    IntSpan range = RangeUtils.until(0, childCount);
                    int first = range.first;
                    int index = range.last;
                    if (first <= index) {
                        boolean passedFocused = false;
                        while (true) {
                            if (passedFocused) {
                                FocusTarget sibling = focusChildren[index];
                                if (AdMakerHelpers.isFocusable(sibling) && hasBackwardFocus(sibling, focusCallback)) {
                                    found = true;
                                    break search;
                                }
                            }
                            if (RuntimeChecks.areEqual(focusChildren[index], focusedChild)) {
                                passedFocused = true;
                            }
                            if (index == first) {
                                break;
                            }
                            index--;
                        }
                    }
                }
                // Backward only: when no earlier sibling took focus and the parent can focus, the
                // parent itself is offered focus. This happens only if some ancestor FocusTarget
                // exists above it.
                if (direction != 1 && parent.getFocusProperties().canFocus) {
                    if (!parent.node.isAttached) {
                        StateErrors.throwIllegalState("visitAncestors called on an unattached node");
                    }
                    // Ancestors are walked upward through the rest of this node's chain, then
                    // through each ancestor tree node's chain starting from its tail.
                    NodeLink ancestorNode = parent.node.parent;
                    TreeNode treeNode = NodeUtils.requireTreeNode(parent);
                    ancestors:
                    while (treeNode != null) {
                        // Tree nodes whose chain head has a clear 1024 bit in aggregateKindSet
                        // hold no matching nodes and are skipped.
                        if ((((NodeLink) treeNode.chain.head).aggregateKindSet & 1024) != 0) {
                            for (; ancestorNode != null; ancestorNode = ancestorNode.parent) {
                                if ((ancestorNode.kindSet & 1024) != 0) {
                                    NodeLink current = ancestorNode;
                                    NodeStack deferredChild = null;
                                    while (current != null) {
                                        if (current instanceof FocusTarget) {
                                            focusableAncestor = current;
                                            break ancestors;
                                        }
                                        if ((current.kindSet & 1024) != 0 && current instanceof DelegateNode) {
                                            int delegatingChildCount = 0;
                                            NodeLink spineChildren = ((DelegateNode) current).delegate;
                                            while (spineChildren != null) {
                                                if ((spineChildren.kindSet & 1024) != 0) {
                                                    delegatingChildCount++;
                                                    if (delegatingChildCount == 1) {
                                                        current = spineChildren;
                                                    } else {
                                                        if (deferredChild == null) deferredChild = new NodeStack(new NodeLink[16]);
                                                        if (current != null) {
                                                            deferredChild.add(current);
                                                            current = null;
                                                        }
                                                        deferredChild.add(spineChildren);
                                                    }
                                                }
                                                spineChildren = spineChildren.child;
                                            }
                                            if (delegatingChildCount == 1) continue;
                                        }
                                        current = NodeUtils.pop(deferredChild);
                                    }
                                }
                            }
                        }
                        treeNode = treeNode.getParent();
                        if (treeNode != null) {
                            NodeChainHolder chain = treeNode.chain;
                            if (chain != null) {
                                ancestorNode = (ChainTail) chain.tail;
                                continue;
                            }
                        }
                        ancestorNode = null;
                    }
                    if (focusableAncestor != null) {
                        found = (Boolean) focusCallback.invoke(parent);
                    } else {
                        found = false;
                    }
                } else {
                    found = false;
                }
            } else {
                Errors.illegalState("This function should only be used within a parent that has focus.");
                found = false;
            }
        }
        if (found) {
            return true;
        }
        FocusTarget activeTarget = ((FocusOwnerState) ((ComposeHostView) NodeUtils.requireOwner(parent)).getFocusOwner()).activeTarget;
        // When nothing took focus, the parent's focus events are refreshed before the search
        // reports false.
        FocusEvents.refresh(parent);
        return false;
    }

    public static ApiEnvironment getApiEnvironment() {
        return getAppContainer().apiEnvironment();
    }

    /**
     * appInstance must be set before any helper that reaches the container is called. A null
     * instance goes to throwUninitialized, and the container is resolved lazily through getValue.
     */
    public static AppContainer getAppContainer() {
        SyromexApplication app = SyromexApplication.instance;
        if (app == null) {
            RuntimeChecks.throwUninitialized("appInstance");
            throw null;
        }
        return (AppContainer) app.container.getValue();
    }

    public static SecureSessionStore sessionStore() { return getSessionStore(); }
    public static SecureSessionStore getAppSettings() { return getSessionStore(); }
    public static SecureSessionStore getSettings() { return getSessionStore(); }

    public static SecureSessionStore getSessionStore() {
        return (SecureSessionStore) getAppContainer().settings.getValue();
    }

    /** Key used to drop duplicate ceremonies: the positive ceremony id when known, else the whole payload. */
    public static final String getCeremonyKey(JSONObject ceremony) {
        // The explicit ceremony_id is preferred over the ad id. A raw id of " 42 " gives the key
        // "ceremony:42".
        String id = parsePositiveId(JsonUtils.optFirstString(ceremony, new String[]{"ceremony_id"}, ""));
        if (id == null) {
            id = parsePositiveId(ViewFactory.readAdId(ceremony));
        }
        if (id != null) {
            return "ceremony:".concat(id);
        }
        // Without a positive id, the key is the JSON text, so only payloads with identical
        // serialized text collapse into one.
        return "payload:" + ceremony;
    }

    /**
     * Trims, normalizes digits and requires a value above zero. " 007 " gives "7", so leading
     * zeros do not split keys. "0", "-3" and "abc" give null.
     */
    public static final String parsePositiveId(String text) {
        Long value = StringParsing.toLongOrNull(DigitUtils.toEnglishDigits(StringExtensions.trim(text).toString()));
        if (value != null) {
            if (value.longValue() <= 0L) {
                value = null;
            }
            if (value != null) {
                return value.toString();
            }
        }
        return null;
    }

    /** Picks the banner bucket for an ad from its category fields, falling back to keywords in its texts. */
    public static final String resolveBannerCategory(MainActivity activity, JSONObject ad, List categories) {
        IdMap templateMap = BannerCategories.byTemplateId;
        JSONObject template = ad.optJSONObject("banner_template");
        // The title comes from the ad first and from its banner template second. A blank or
        // missing title is looked up as an empty string in byTitle.
        String title = StringExtensions.trim(JsonUtils.optFirstString(ad, new String[]{"banner_cat_title", "category_name", "banner_category_title"}, "")).toString();
        if (StringExtensions.isBlank(title)) {
            if (template != null) {
                title = StringExtensions.trim(JsonUtils.optFirstString(template, new String[]{"banner_cat_title", "category_name", "banner_category_title"}, "")).toString();
            } else {
                title = null;
            }
            if (title == null) {
                title = "";
            }
        }
        String bucket = (String) BannerCategories.byTitle.get(title);
        if (bucket == null) {
            // The ad's own category id wins when positive. Otherwise the template's id is used,
            // and 0 when there is no template.
            int categoryId = JsonUtils.optFirstInt(ad, new String[]{"banner_category_id", "banner_temp_cat_id"}, 0);
            Integer positiveId = categoryId;
            if (categoryId <= 0) {
                positiveId = null;
            }
            int resolvedId;
            if (positiveId != null) {
                resolvedId = positiveId;
            } else {
                Integer templateCategoryId;
                if (template != null) {
                    templateCategoryId = JsonUtils.optFirstInt(template, new String[]{"banner_temp_cat_id", "banner_category_id"}, 0);
                } else {
                    templateCategoryId = null;
                }
                if (templateCategoryId != null) {
                    resolvedId = templateCategoryId;
                } else {
                    resolvedId = 0;
                }
            }
            if (resolvedId > 0) {
                if (categories != null) {
                    BannerCategory match = null;
                    for (Object item : categories) {
                        // A matching category supplies its slug. When there is no match or no
                        // category list, the bucket becomes "category:" plus the id, for example
                        // "category:7".
                        if (((BannerCategory) item).id == resolvedId) {
                            match = (BannerCategory) item;
                            break;
                        }
                    }
                    if (match != null) {
                        bucket = match.slug;
                    } else {
                        bucket = "category:" + resolvedId;
                    }
                } else {
                    bucket = "category:" + resolvedId;
                }
            } else {
                // Without a positive category id, the bucket comes from byTemplateId, looked up by
                // banner_tmp_id with 0 when it is missing.
                bucket = (String) BannerCategories.byTemplateId.get(JsonUtils.optFirstInt(ad, new String[]{"banner_tmp_id"}, 0));
            }
        }
        if (bucket != null) {
            return bucket;
        }
        // Keyword fallback: it joins the first present text field with the nested category and
        // template objects, lowercases the result, and tests groups in a fixed order. Text that
        // mentions both "wreath" and "condolence" therefore returns "other".
        List sectionKeys = ListUtils.listOf(new String[]{"category", "banner_category", "template", "banner_template"});
        ArrayList sections = new ArrayList<>();
        for (String key : (Iterable<String>) sectionKeys) {
            JSONObject section = ad.optJSONObject(key);
            if (section != null) {
                sections.add(section);
            }
        }
        String[] parts = new String[2];
        String sectionText = IterableUtils.joinToString(sections, " ", null, null, new ExtractorFunction(23), 30);
        parts[0] = JsonUtils.optFirstString(ad,
                new String[]{"banner_category_slug", "category_slug", "banner_cat_slug", "banner_type_slug",
                "banner_category_title", "banner_cat_title", "banner_type_title", "type_title", "category_name",
                "template_title", "occasion", "service_slug", "type", "title"}, "");
        parts[1] = sectionText;
        String haystack = StringExtensions.trim(IterableUtils.joinToString(ListUtils.listOf(parts), " ", null, null, null, 62)).toString().toLowerCase(Locale.ROOT);
        if (StringExtensions.contains(haystack, "\u062a\u0627\u062c \u06af\u0644", false)
                || StringExtensions.contains(haystack, "\u062a\u0627\u062c\u200c\u06af\u0644", false)
                || StringExtensions.contains(haystack, "flower", false)
                || StringExtensions.contains(haystack, "wreath", false)) {
            return "other";
        }
        if (StringExtensions.contains(haystack, "\u0633\u0627\u0632\u0645\u0627\u0646\u06cc", false)
                || StringExtensions.contains(haystack, "organization", false)
                || StringExtensions.contains(haystack, "corporate", false)) {
            return "organizational";
        }
        if (StringExtensions.contains(haystack, "\u062d\u0644\u0627\u0644", false)
                || StringExtensions.contains(haystack, "\u0628\u062e\u0634\u0634", false)
                || StringExtensions.contains(haystack, "forgive", false)) {
            return "forgiveness";
        }
        if (StringExtensions.contains(haystack, "\u0644\u0648\u062d", false)
                || StringExtensions.contains(haystack, "plaque", false)
                || StringExtensions.contains(haystack, "memorial-board", false)) {
            return "plaque";
        }
        if (StringExtensions.contains(haystack, "\u062a\u0633\u0644\u06cc\u062a", false)
                || StringExtensions.contains(haystack, "condolence", false)
                || StringExtensions.contains(haystack, "sympathy", false)) {
            return "condolence";
        }
        return null;
    }

    /**
     * "featured" has its own label. Any status not listed, including "now", gets the default
     * label.
     */
    public static final String getStatusLabel(MainActivity activity, String status) {
        switch (status) {
            case "past":
                return "\u0628\u0631\u06af\u0632\u0627\u0631 \u0634\u062f\u0647";
            case "featured":
                return "\u0647\u0645\u0647";
            case "future":
                return "\u0628\u0631\u06af\u0632\u0627\u0631 \u062e\u0648\u0627\u0647\u062f \u0634\u062f";
            default:
                return "\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u06af\u0632\u0627\u0631\u06cc";
        }
    }

    /**
     * The Handler post itself runs on the main looper without a delay; delayMs is only handed to
     * ScrollTask.
     */
    public void scheduleRefresh(int delayMs) {
        new Handler(Looper.getMainLooper()).post(new ScrollTask(this, delayMs, 3));
    }

    public abstract void onTextSizeChanged(int size);

    public abstract void onTypefaceChanged(Typeface typeface);

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable propagates
        // unchanged. Callers write "throw sneakyThrow(...)" so the compiler sees that the path
        // ends.
        throw (T) thrown;
    }

    /** ViewModelProvider's new-instance creation: the view model class's no-argument constructor. */
    public static BaseFragment newInstanceOf(Class cls) {
        try {
            return (BaseFragment) cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        }
    }

    // The screens MainActivity.showScreen opens through this class.
    /** The places list (PLACES route), searched for the query given. */
    public static final void renderWithQuery(MainActivity activity, String query) { searchPlaces(activity, query); }

    /** One ad (AD route); an argument "deceased:<id>" opens the deceased's record instead. */
    public static final void renderWithArg(MainActivity activity, String arg) {
        if (arg.startsWith("deceased:")) openDeceased(activity, arg.substring("deceased:".length()));
        else openAd(activity, arg);
    }

    /** The favorites page (FAVORITES route). */
    public static final void render(MainActivity activity) { loadFavorites(activity); }

    /** Loads the ad page again (openAd), as the ad page's retry does. */
    public static void openAnnouncement(MainActivity activity, String adId) {
        openAd(activity, adId);
    }

    /** Loads the deceased's page again (openDeceased), as its retry does. */
    public static void openDeceasedAnnouncement(MainActivity activity, String deceasedId) {
        openDeceased(activity, deceasedId);
    }

    /** Marks that part of a banner being edited from the cart as changed (markCartDirty). */
    public static void markStepChanged(BannerMakerActivity activity, String itemType) {
        markCartDirty(activity, itemType);
    }

    /** The "save to favorites" button under a listed item of the given favorite type (addFavoriteButton). */
    public static void addRelatedBanners(MainActivity activity, LinearLayout container, String type, String id) {
        addFavoriteButton(activity, container, type, id);
    }

    /** The banner category of an ad among the categories (resolveBannerCategory). */
    public static String categoryOf(MainActivity activity, JSONObject ad, List categories) {
        return resolveBannerCategory(activity, ad, categories);
    }
}
