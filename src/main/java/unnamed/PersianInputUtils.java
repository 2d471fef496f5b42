/*
 * Collects Persian-locale input and display helpers alongside several one-method interface
 * implementations. The static helpers map digits between ASCII and Persian or Arabic-Indic forms,
 * and nearly every parser and validator runs input through toEnglishDigits first. Other helpers
 * normalize and validate phone numbers, national IDs, usernames and times, turn JSON responses
 * into profile, user and menu-entry objects, and build spinner-based views. Among those views is a
 * Jalali date dialog whose day spinner is rebuilt from the current year and month by
 * setupDaySpinner. Instances differ only by kind, and two synchronized methods share a post-login
 * introduction status in SharedPreferences, which needsIntroduction seeds before reading.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.work.WorkerParameters;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class PersianInputUtils implements FloatSupplier, SupportOpenHelperFactory, ca2, ByteArrayCopier, FirebaseComponentFactory, PostMigrationSpec, HorizontalArrangement, CompressedProfileCallback, DiagnosticsCallback, InstallResultCallback, ScrollListener {

    /**
     * Tells the static instances apart; within this class it changes only toString, since every
     * interface method behaves the same for all kinds.
     */
    public final int kind;

    /**
     * Shared instances, one per kind, plus single NullableHelperMarker, IntSpec and
     * SharedDefaultMarker objects, all created once when the class loads.
     */
    public static final PersianInputUtils typeTwo = new PersianInputUtils(2);
    public static final NullableHelperMarker nullableHelper = new NullableHelperMarker();
    public static final IntSpec zeroSpec = new IntSpec(0);
    public static final PersianInputUtils typeFour = new PersianInputUtils(4);
    public static final PersianInputUtils typeFive = new PersianInputUtils(5);
    public static final PersianInputUtils typeSix = new PersianInputUtils(6);
    public static final PersianInputUtils typeSeven = new PersianInputUtils(7);
    public static final PersianInputUtils jobKey = typeSeven;
    public static final PersianInputUtils typeNine = new PersianInputUtils(9);
    public static final PersianInputUtils policyReferential = new PersianInputUtils(10);
    public static final PersianInputUtils typeEleven = new PersianInputUtils(11);
    public static final PersianInputUtils typeTwelve = new PersianInputUtils(12);
    /** The end-of-chain mark of the ordered persistent map's entry links (no previous or next key). */
    public static final PersianInputUtils END_OF_CHAIN = new PersianInputUtils(24);
    /** Interpolator2's default instance (kind 1; the kinds differ only in toString). */
    public static final PersianInputUtils DEFAULT = new PersianInputUtils(1);
    public static final SharedDefaultMarker sharedDefault = new SharedDefaultMarker();
    /** sharedDefault under the name SharedStateHolder reads: the start value of its shared reference. */
    public static final SharedDefaultMarker defaultState = sharedDefault;

    /**
     * Ignores its argument and always sets kind 19, which toString reports through
     * Object.toString.
     */
    public PersianInputUtils(y10 marker) {
        this.kind = 19;
    }

    /**
     * Rebuilds the day spinner for the selected year and month, keeping the chosen day where
     * possible. The year position is offset by years.d and the month position by one, so position
     * 0 is month 1. The year and month spinners must already hold their selections.
     */
    public static final void setupDaySpinner(
            u11 years,
            Spinner yearSpinner, Spinner monthSpinner,
            Spinner daySpinner,
            Context context) {
        int baseYear = years.d;
        int selectedYear = yearSpinner.getSelectedItemPosition() + baseYear;
        int selectedMonth = monthSpinner.getSelectedItemPosition() + 1;
        int maxDay = JalaliCalendar.daysInMonth(selectedYear, selectedMonth);
        // Read before setAdapter below swaps the item list, then passed through gx2.k together
        // with 1 and maxDay.
        int currentDay = daySpinner.getSelectedItemPosition() + 1;
        int safeDay = gx2.k(currentDay, 1, maxDay);
        s11 dayRange = new u11(1, maxDay, 1);
        ArrayList<String> days = new ArrayList<>(jy.c0(dayRange));
        t11 it = (t11) dayRange.iterator();
        while (it.f) {
            Object day = it.next();
            String persian = toPersianDigits(day);
            days.add(persian);
        }
        OptionSpinnerAdapter adapter = new OptionSpinnerAdapter(
                context,
                days,
                1
        );
        daySpinner.setAdapter(adapter);
        // The spinner position is the day minus one, matching the zero-based item order.
        daySpinner.setSelection(safeDay - 1);
    }

    /**
     * Returns minutes after midnight, or null when hc2.D0 does not give exactly two pieces or
     * either piece is not a number in range. Persian and Arabic-Indic digits are mapped to ASCII
     * first.
     */
    public static final Integer parseTimeOfDay(String time) {
        String normalized = PersianInputUtils.toEnglishDigits(hc2.L0(time).toString());
        List parts = hc2.D0(normalized,
                new char[]{':'},
                6);
        if (parts.size() != 2) {
            return null;
        }
        Integer hour = oc2.i0((String) parts.get(0));
        if (hour == null) {
            return null;
        }
        int hourValue = (int) hour;
        Integer minute = oc2.i0((String) parts.get(1));
        if (minute == null) {
            return null;
        }
        int minuteValue = (int) minute;
        // Hours must be 0 to 23 and minutes 0 to 59, so "24:00" and "7:60" both give null.
        if (hourValue < 0 || hourValue >= 24) {
            return null;
        }
        if (minuteValue < 0 || minuteValue >= 60) {
            return null;
        }
        // Hour 7 and minute 30 give 7 * 60 + 30 = 450; the largest possible result is 23 * 60 + 59
        // = 1439.
        return hourValue * 60 + minuteValue;
    }

    /**
     * Keeps only active, routable link objects, sorts them with KeyComparator wrapped in
     * MultiComparator, then maps each to an AccountMenuEntry of url and title, both defaulting to
     * an empty string.
     */
    public static ArrayList parseLinkList(Object data) {
        Iterable candidates = JsonUtils.objectList(0, data);
        ArrayList<Object> filtered = new ArrayList<>();
        for (Object item : candidates) {
            JSONObject candidate = (JSONObject) item;
            // An entry without is_active passes; one that has it must read as 1, and 0 is the
            // default handed to JsonUtils.optInt.
            if (candidate.has("is_active")) {
                if (JsonUtils.optInt(candidate, new String[]{"is_active"}, 0) != 1) {
                    continue;
                }
            }
            LinkedHashMap routes = ProfileRoutes.routes;
            vu1Lookup:
            {
                String url = JsonUtils.optString(candidate, new String[]{"url"}, "");
                RouteMatch route = ProfileRoutes.match(url);
                // Kept only when ProfileRoutes.match returns a route whose destination is
                // non-null.
                if ((route != null ? route.destination : null) != null) {
                    filtered.add(item);
                }
            }
        }
        KeyComparator comparator = new KeyComparator(7);
        Iterable sorted = iy.B0(filtered, new MultiComparator(0, comparator));
        ArrayList<AccountMenuEntry> result = new ArrayList<>(jy.c0(sorted));
        Iterator it = sorted.iterator();
        while (it.hasNext()) {
            JSONObject link = (JSONObject) it.next();
            String url = JsonUtils.optString(link, new String[]{"url"}, "");
            String titleFa = JsonUtils.optString(link, new String[]{"title"}, "");
            AccountMenuEntry entry = new AccountMenuEntry(url, titleFa);
            result.add(entry);
        }
        return result;
    }

    @Override
    public float a() {
        return 0.0f;
    }

    /**
     * Copies the descriptor's five fields a to e, in that order, into a new zr0.
     */
    @Override
    public id2 b(gd2 descriptor) {
        return new zr0(
                descriptor.a,
                descriptor.b,
                descriptor.c,
                descriptor.d,
                descriptor.e
        );
    }

    /**
     * Identity comparison: two distinct objects never count as equal here, even when equals would
     * say so. This matches the ReferentialEqualityPolicy name that toString gives kind 10.
     */
    @Override
    public boolean c(Object a, Object b) {
        boolean flag = a == b;
        return flag;
    }

    /**
     * Returns a new array with bytes start to start + length - 1 of data. A negative length fails
     * at allocation, and a range past the end of data makes System.arraycopy throw
     * IndexOutOfBoundsException.
     */
    @Override
    public byte[] d(byte[] data, int start, int length) {
        byte[] result = new byte[length];
        System.arraycopy(data,
                start,
                result,
                0,
                length);
        return result;
    }

    /**
     * Fetches an object from dispatcher.j keyed by an aw1 of am2.class and Executor.class, casts
     * it to Executor and returns what n11.p gives. The cast throws ClassCastException when the
     * object is not an Executor.
     */
    @Override
    public Object e(v62 dispatcher) {
        Object executor = dispatcher.j(
                new aw1(am2.class, Executor.class));
        Executor unwrapped = (Executor) executor;
        return n11.p(unwrapped);
    }

    /**
     * Only rows whose last_enqueue_time is exactly 0 are rewritten to -1, so running it again
     * changes nothing unless new zero rows appear.
     */
    @Override
    public void f(fd2 db) {
        String sql = "UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0";
        db.o(sql);
    }

    /**
     * Lays children one after another: outPositions receives each child's start offset and must be
     * at least as long as sizes. In left-to-right mode children start at 0 and containerSize is
     * not read.
     */
    @Override
    public void g(g91 host, int containerSize, int[] sizes, o41 direction, int[] outPositions) {
        int accumulated;
        int index;
        // Running sum: sizes [10, 20, 30] give positions 0, 10 and 30.
        if (direction == o41.Ltr) {
            accumulated = 0;
            index = 0;
            int count = sizes.length;
            while (index < count) {
                int size = sizes[index];
                outPositions[index] = accumulated;
                accumulated += size;
                index++;
            }
            return;
        }
        // This first pass only totals the sizes, 10 + 20 + 30 = 60 in the example.
        accumulated = 0;
        int sizesLength = sizes.length;
        index = 0;
        int position = index;
        while (position < sizesLength) {
            int width = sizes[position];
            accumulated += width;
            position++;
        }
        // right-to-left: children are packed against the end of the container
        int startOffset = containerSize - accumulated;
        // accumulated now serves as the index, walking from the last child to the first. The last
        // child gets startOffset and the first child ends at containerSize. Sizes [10, 20, 30] in
        // a container of 100 start at 40, giving positions 90, 70 and 40 for indexes 0, 1 and 2. A
        // total above containerSize makes the first offset negative.
        accumulated = sizes.length - 1;
        while (-1 < accumulated) {
            int width = sizes[accumulated];
            outPositions[accumulated] = startOffset;
            startOffset += width;
            accumulated--;
        }
    }

    @Override
    public void h() {
        Log.d("ProfileInstaller",
                "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /** The labeled spinner below as a field: container (the column) first, control (the spinner) second. */
    public static CityItem createSpinnerField(AppHost host, String labelText) {
        return createLabeledSpinner(host, labelText);
    }

    /**
     * Puts a label over a full-width spinner in one vertical column. Both are returned in a
     * StatRow so the caller can place the column and refill the spinner later through
     * setSpinnerItems.
     */
    public static StatRow createLabeledSpinner(AppHost host, String labelText) {
        ViewGroup column = UiFactory.verticalLayout(host, 0);
        TextView label = UiFactory.textView(
                host,
                labelText,
                10.0f,
                ResourceIds.buttonColor,
                true,
                32
        );
        int labelPadding = AppUtils.dpToPx(host, 4);
        int buttonPadding = AppUtils.dpToPx(host, 4);
        int dp6 = AppUtils.dpToPx(host, 6);
        label.setPadding(labelPadding, 0, buttonPadding, dp6);
        column.addView(label);
        Spinner spinner = new Spinner(host);
        // 1 is View.LAYOUT_DIRECTION_RTL, so the spinner lays out right to left whatever direction
        // it inherits.
        spinner.setLayoutDirection(1);
        GradientDrawable background = new GradientDrawable();
        float cornerRadius = AppUtils.dpToPx(host, 8);
        background.setCornerRadius(cornerRadius);
        background.setColor(ResourceIds.bodyTextColor);
        int gold = ResourceIds.errorTextStrokeColor;
        background.setStroke(AppUtils.dpToPx(host, 1), gold);
        spinner.setBackground(background);
        int pad12 = AppUtils.dpToPx(host, 12);
        int pad5 = AppUtils.dpToPx(host, 5);
        int pad12End = AppUtils.dpToPx(host, 12);
        int pad5Bottom = AppUtils.dpToPx(host, 5);
        spinner.setPadding(pad12, pad5, pad12End, pad5Bottom);
        // -1 is MATCH_PARENT, so the spinner spans the column width at a fixed 48dp height.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                -1,
                AppUtils.dpToPx(host, 48)
        );
        column.addView(spinner, lp);
        // Filled with hj0.d at once; if that list is empty, setSpinnerItems shows its loading
        // placeholder instead.
        setSpinnerItems(host, spinner, hj0.d);
        return new StatRow(column, spinner);
    }

    /**
     * Maps a result code to its name and logs it. Codes 6, 7 and 8 go to Log.e with details cast
     * to Throwable, so for those codes details must be a Throwable or null; for all other codes
     * details is ignored.
     */
    @Override
    public void i(int code, Object details) {
        String message;
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            // Code 9 and any code outside 1 to 11 log an empty message at debug level.
            case 9:
            default:
                message = "";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        if (code != 6 && code != 7 && code != 8) {
            String tag = "ProfileInstaller";
            Log.d(tag, message);
            return;
        }
        String tag = "ProfileInstaller";
        Throwable throwable = (Throwable) details;
        Log.e(tag, message, throwable);
    }

    /**
     * Sets the stored introduction status to pending and returns true, unless i21.b of the status
     * and "done" is true, in which case it returns false. A missing status reads as eligible, so
     * it is also set to pending.
     */
    public boolean markIntroductionPending(Activity activity) {
        // Locks this instance, the same monitor as the synchronized initIntroductionStatus, so on
        // one instance the read and the write cannot interleave with it.
        synchronized (this) {
            SharedPreferences preferences = activity.getSharedPreferences("syromex_post_login_introduction", 0);
            if (!i21.b(preferences.getString("status", "eligible"), "done")) {
                // commit writes synchronously and returns false on failure. The failure becomes an
                // IllegalStateException rather than a true result for a status that was never
                // saved.
                if (!preferences.edit().putString("status", "pending").commit()) {
                    throw new IllegalStateException("Check failed.");
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Computes one scale factor with xv2.d and returns it for both axes.
     */
    public long l(long srcSize, long dstSize) {
        float scale = xv2.d(srcSize, dstSize);
        // the same scale for both axes, packed into one long
        long packed = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xffffffffL;
        int ignored = m32.a;
        return packed;
    }

    /**
     * Creates a u71 by reflection from a class name. The class must be a u71 subclass that
     * declares a (Context, WorkerParameters) constructor. Each failure is logged through u81.e().d
     * and rethrown unchanged.
     */
    public u71 m(Context context, String className, WorkerParameters parameters) throws ClassNotFoundException,
            IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Class workerClass;
        try {
            // asSubclass throws ClassCastException when the class exists but is not a u71; this is
            // logged as an invalid class, just like a missing one.
            workerClass = Class.forName(className).asSubclass(u71.class);
        } catch (Throwable e) {
            u81.e().d(mw2.a, "Invalid class: ".concat(className), e);
            throw e;
        }
        u71 worker;
        try {
            Object instance = workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, parameters);
            worker = (u71) instance;
        } catch (Throwable e) {
            u81.e().d(mw2.a, "Could not instantiate ".concat(className), e);
            throw e;
        }
        // The factory must hand out a fresh instance; one whose d is already true raises
        // IllegalStateException instead of being returned.
        if (worker.d) {
            String message = "WorkerFactory (" + getClass().getName() + ") returned an instance of a ListenableWorker (" + className
                    + ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.";
            throw new IllegalStateException(message);
        }
        return worker;
    }

    /**
     * Seeds the status only once: if any status is already stored the call does nothing. Otherwise
     * existing users start as done and others as eligible, and a failed commit raises
     * IllegalStateException.
     */
    public synchronized void initIntroductionStatus(Context context, boolean existingUser) {
        SharedPreferences preferences = context.getSharedPreferences("syromex_post_login_introduction", 0);
        if (preferences.contains("status")) {
            return;
        }
        if (!preferences.edit().putString("status", existingUser ? "done" : "eligible").commit()) {
            throw new IllegalStateException("Check failed.");
        }
    }

    /**
     * Seeds the status first, then returns true only for an existing user whose status is not
     * done. On a very first call with existingUser true the seed writes done, so the result is
     * false. A status seeded as eligible by an earlier call with existingUser false later gives
     * true once existingUser is true.
     */
    public boolean needsIntroduction(Context context, boolean existingUser) {
        initIntroductionStatus(context, existingUser);
        return existingUser && !i21.b(context.getSharedPreferences("syromex_post_login_introduction", 0)
                .getString("status", "eligible"), "done");
    }

    // The routing code's names for the three introduction-status steps above.
    public void saveIntroductionStatus(Context context, boolean existingUser) { initIntroductionStatus(context, existingUser); }
    public boolean saveAndCheckEligibility(Context context, boolean existingUser) { return needsIntroduction(context, existingUser); }
    public boolean claimIntroductionSlot(Activity activity) { return markIntroductionPending(activity); }

    /**
     * Reads the order count and wallet balance from a response; anything that is not a JSONObject
     * gives null.
     */
    public static ProfileSummary parseProfileCounts(Object data) {
        JSONObject response = data instanceof JSONObject ? (JSONObject) data : null;
        if (response == null) {
            return null;
        }
        JSONObject profile = response.optJSONObject("profile");
        JSONObject counts = response.optJSONObject("counts");
        // A missing counts object is replaced by an empty one, so the order count falls back to 0
        // instead of failing.
        JSONObject countData = counts == null ? new JSONObject() : counts;
        String[] key = new String[]{"orders"};
        int ordersCount = JsonUtils.optInt(
                countData,
                key,
                0);
        // Null when profile is absent, so callers can tell an unknown balance from 0. Zero is the
        // default when profile exists without wallet_balance.
        Long walletBalance = profile != null
                ? Long.valueOf(JsonUtils.optLong(profile,
                new String[]{"wallet_balance"},
                0L))
                : null;
        return new ProfileSummary(
                ordersCount,
                walletBalance
        );
    }

    /**
     * Builds an AccountUser with a default for every missing field. Input failing
     * RegexUtils.isJsonObject is replaced by an empty JSONObject, so every field takes its default
     * instead of the method failing.
     */
    public static AccountUser parseUserInfo(JSONObject data) {
        JSONObject source = RegexUtils.isJsonObject(data) ? data : null;
        if (source == null) {
            source = new JSONObject();
        }
        String firstName = JsonUtils.optString(
                source,
                new String[]{"first_name"},
                "");
        String lastName = JsonUtils.optString(
                source,
                new String[]{"last_name"},
                "");
        // Each name part for which hc2.s0 is true is left out before the remaining parts are
        // joined with a single space.
        Iterable nameParts = q80.F(new String[]{firstName,
                lastName});
        ArrayList<String> filteredParts = new ArrayList<>();
        for (Object part : nameParts) {
            String partString = (String) part;
            if (!hc2.s0(partString)) {
                filteredParts.add(partString);
            }
        }
        String composedName = iy.u0(filteredParts, " ", null, null, null, 62);
        String name;
        // When the joined name meets the same hc2.s0 check, the full_name and name keys are read,
        // with a Persian placeholder name as the last default.
        if (hc2.s0(composedName)) {
            name = JsonUtils.optString(
                    source,
                    new String[]{"full_name",
                            "name"},
                    "کاربر نمونه");
        } else {
            name = composedName;
        }
        String mobile = JsonUtils.optString(
                source,
                new String[]{"mobilenumber",
                        "mobile",
                        "phone"},
                "");
        String city = JsonUtils.optString(
                source,
                new String[]{"city_name",
                        "residence_city_name"},
                "");
        String avatar = JsonUtils.optString(
                source,
                new String[]{"avatar_url",
                        "avatar",
                        "profile_image"},
                "");
        // is_authenticated decides whenever the key is present, even if its value reads false;
        // identity_verified is read only when it is absent.
        String flagKey = source.has("is_authenticated") ? "is_authenticated" : "identity_verified";
        boolean authenticated = UiFactory.optFlag(flagKey,
                source);
        long wallet = JsonUtils.optLong(source,
                new String[]{"wallet_balance"},
                0L);
        AccountUser userInfo = new AccountUser(
                name,
                mobile,
                city,
                avatar,
                authenticated,
                wallet
        );
        return userInfo;
    }

    /**
     * Returns mainPart from hc2.w0 when the value passes the national-ID checks, or null
     * otherwise. After digit conversion it must match eight to ten ASCII digits and must not be
     * one repeated digit. Its character at position 9 must equal the check digit, so mainPart
     * needs at least ten characters.
     */
    public static String validateNationalId(String rawValue) {
        String normalized = PersianInputUtils.toEnglishDigits(
                hc2.L0(rawValue).toString());
        if (!RegexUtils.matches("[0-9]{8,10}", normalized)) {
            return null;
        }
        String mainPart = hc2.w0(normalized, 10);
        CharSequence sequence = mainPart;
        Set distinct;
        if (sequence.length() == 0) {
            distinct = lj0.d;
        } else if (sequence.length() != 1) {
            int length = sequence.length();
            // Distinct characters are gathered into a set; the size handed to ma1.P is capped at
            // 128.
            distinct = new LinkedHashSet<>(ma1.P(length > 128 ? 128 : length));
            for (int i = 0; i < sequence.length(); i++) {
                distinct.add(sequence.charAt(i));
            }
        } else {
            distinct = gy1.M(sequence.charAt(0));
        }
        int distinctCount = distinct.size();
        // A single distinct character means a repeated digit such as 1111111111, which is rejected
        // before the checksum.
        boolean allSame = distinctCount == 1;
        if (allSame) {
            return null;
        }
        // check digit: weighted sum of the first nine digits modulo 11
        int weightedSum = 0;
        t11 iterator = (t11) new u11(0, 8, 1).iterator();
        while (iterator.f) {
            int index = iterator.nextInt();
            char digitChar = sequence.charAt(index);
            int digit = gx2.n(digitChar);
            int weight = 10 - index;
            weightedSum += digit * weight;
        }
        int remainder = weightedSum % 11;
        char checkDigitChar = sequence.charAt(9);
        int checkDigit = gx2.n(checkDigitChar);
        int expectedCheckDigit;
        int parts = 11;
        // Remainders 0 and 1 are the check digit itself, others give 11 - remainder. For
        // 1234567806: 1*10 + 2*9 + 3*8 + 4*7 + 5*6 + 6*5 + 7*4 + 8*3 + 0*2 = 192. 192 % 11 = 5, so
        // the expected digit is 11 - 5 = 6, which matches the last digit.
        if (remainder >= 2) {
            expectedCheckDigit = parts - remainder;
        } else {
            expectedCheckDigit = remainder;
        }
        if (checkDigit != expectedCheckDigit) {
            return null;
        }
        return mainPart;
    }

    /**
     * Only kinds 10 and 16 have names; every other kind, 19 included, falls back to
     * Object.toString.
     */
    @Override
    public String toString() {
        String value;
        switch (kind) {
            case 10:
                value = "ReferentialEqualityPolicy";
                break;
            case 16:
                value = "Arrangement#Start";
                break;
            default:
                value = super.toString();
        }
        return value;
    }

    /**
     * Maps Persian, then Arabic-Indic digits to ASCII and leaves every other character as it is,
     * so the output is as long as the input.
     */
    public static String toEnglishDigits(String text) {
        int length = text.length();
        StringBuilder builder = new StringBuilder(length);
        boolean index = false;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            int persianIndex = hc2.p0("۰۱۲۳۴۵۶۷۸۹",
                    ch,
                    0,
                    6);
            int arabicIndex = hc2.p0("٠١٢٣٤٥٦٧٨٩",
                    ch,
                    0,
                    6);
            // A non-negative position p of ch in the Persian digit string becomes the character 48
            // + p, so position 7 becomes '7'. The Arabic-Indic position is used only when the
            // Persian one is negative.
            if (persianIndex >= 0) {
                ch = (char) (persianIndex + 48);
            } else {
                index = arabicIndex >= 0;
                if (index) {
                    ch = (char) (arabicIndex + 48);
                }
            }
            builder.append(ch);
        }
        String result = builder.toString();
        return result;
    }

    /** The text with Persian and Arabic digits turned into ASCII ones, trimmed (dates, mobiles sent to the server). */
    public static String normalize(String text) {
        return toEnglishDigits(text == null ? "" : text).trim();
    }

    /** A decimal typed with Persian digits or separators ("\u066b", ",") as ASCII text with a dot. */
    public static String normalizeDecimal(String text) {
        return normalize(text).replace('\u066b', '.').replace(',', '.');
    }

    /** The text with its ASCII digits shown as Persian digits. */
    public static String localizeDigits(String text) {
        return toPersianDigits(text);
    }

    /** A number in Persian digits. */
    public static String formatNumber(int value) {
        return toPersianDigits(value);
    }

    public static boolean isValidMobile(String value) {
        return isMobileNumber(value);
    }

    /**
     * True only when the normalized number has 11 characters and passes the oc2.h0 check against
     * "09". For example, 9123456789 comes back from the 10-digit branch as 09123456789.
     */
    public static boolean isMobileNumber(String value) {
        String normalized = PersianInputUtils.normalizePhoneNumber(value);
        if (normalized.length() != 11) {
            return false;
        }
        if (!oc2.h0(normalized,
                "09",
                false)) {
            return false;
        }
        return true;
    }

    /**
     * Swaps in an adapter over items. An empty list shows a single loading placeholder label, so
     * the spinner always has something to show.
     */
    public static void setSpinnerItems(AppHost host, Spinner spinner, List items) {
        List<String> labels;
        if (items.isEmpty()) {
            labels = CommonHelpers.listOf(
                    "در حال دریافت…",
                    0);
        } else {
            labels = items;
        }
        OptionSpinnerAdapter adapter = new OptionSpinnerAdapter(
                host,
                labels,
                0);
        spinner.setAdapter(adapter);
    }

    /**
     * Shows a Jalali date picker for initialDate, with day, month and year spinners in one row.
     * ItemSelectedListener wrappers around DaySpinnerRefresher are attached to the year and month
     * spinners, and the positive button passes the spinners and callback to DateConfirmListener.
     */
    public static void showDatePickerDialog(
            Context context,
            CivilDate initialDate,
            u11 years,
            ts0 callback) {
        JalaliDate jalaliDate = JalaliCalendar.fromGregorian(
                initialDate.year,
                initialDate.month,
                initialDate.day);
        ArrayList<String> yearLabels = new ArrayList<>(
                jy.c0(years));
        t11 yearIterator = (t11) years.iterator();
        while (yearIterator.f) {
            int year = yearIterator.nextInt();
            String persian = PersianInputUtils.toPersianDigits(Integer.valueOf(year));
            yearLabels.add(persian);
        }
        List monthLabels = q80.F(new String[]{"فروردین",
                "اردیبهشت",
                "خرداد",
                "تیر",
                "مرداد",
                "شهریور",
                "مهر",
                "آبان",
                "آذر",
                "دی",
                "بهمن",
                "اسفند"});
        Spinner yearSpinner = new Spinner(context);
        Spinner monthSpinner = new Spinner(context);
        Spinner daySpinner = new Spinner(context);
        yearSpinner.setContentDescription("سال");
        monthSpinner.setContentDescription("ماه");
        daySpinner.setContentDescription("روز");
        yearSpinner.setPrompt("سال");
        monthSpinner.setPrompt("ماه");
        daySpinner.setPrompt("روز");
        yearSpinner.setAdapter(new OptionSpinnerAdapter(
                context,
                yearLabels,
                1
        ));
        monthSpinner.setAdapter(new OptionSpinnerAdapter(
                context,
                monthLabels,
                1
        ));
        // Children go in as day, month, year, each 52dp tall with width 0, so weights 1.0, 1.8 and
        // 1.2 split the row width. Gravity 17 is Gravity.CENTER.
        LinearLayout row = UiFactory.horizontalLayout(context, 16);
        row.setGravity(17);
        int dp52 = AppUtils.dpToPx(context, 52);
        LinearLayout.LayoutParams dayParams = new LinearLayout.LayoutParams(0, dp52, 1.0f);
        row.addView(daySpinner, dayParams);
        LinearLayout.LayoutParams monthParams = new LinearLayout.LayoutParams(
                0,
                AppUtils.dpToPx(context, 52),
                1.8f
        );
        row.addView(monthSpinner, monthParams);
        LinearLayout.LayoutParams yearParams = new LinearLayout.LayoutParams(
                0,
                AppUtils.dpToPx(context, 52),
                1.2f
        );
        row.addView(yearSpinner, yearParams);
        ViewGroup column = UiFactory.verticalLayout(context, 16);
        String description = "تاریخ را به تقویم شمسی انتخاب کنید.";
        int textColor = ResourceIds.buttonColor;
        TextView descriptionView = UiFactory.textView(
                context,
                description,
                13.0f,
                textColor,
                false,
                48
        );
        column.addView(descriptionView);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
        rowParams.topMargin = AppUtils.dpToPx(context, 12);
        column.addView(row, rowParams);
        // The Jalali year becomes a spinner position by subtracting years.d, then goes through
        // gx2.k with 0 and the last index. The month position goes through gx2.k with 0 and 11.
        int selectedYearIndex = jalaliDate.year - years.d;
        int min = 0;
        int yearSelection = gx2.k(
                selectedYearIndex,
                min,
                yearLabels.size() - 1);
        yearSpinner.setSelection(yearSelection);
        int monthSelection = gx2.k(
                jalaliDate.month - 1,
                min,
                11);
        monthSpinner.setSelection(monthSelection);
        // Must run after the year and month selections above, since the day count depends on them,
        // and before the day selection below, which indexes into the rebuilt list.
        PersianInputUtils.setupDaySpinner(
                years,
                yearSpinner,
                monthSpinner,
                daySpinner,
                context
        );
        // Only a negative day position is raised to 0 here.
        int daySelection = jalaliDate.day - 1;
        if (daySelection < 0) {
            daySelection = 0;
        }
        daySpinner.setSelection(daySelection);
        AdapterView.OnItemSelectedListener listener = new ItemSelectedListener(4, new DaySpinnerRefresher(
                years,
                yearSpinner,
                monthSpinner,
                daySpinner,
                context,
                0));
        yearSpinner.setOnItemSelectedListener(listener);
        AdapterView.OnItemSelectedListener monthListener = new ItemSelectedListener(4, new DaySpinnerRefresher(
                years,
                yearSpinner,
                monthSpinner,
                daySpinner,
                context,
                1));
        monthSpinner.setOnItemSelectedListener(monthListener);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("انتخاب تاریخ");
        builder.setView(column);
        // A null listener lets the negative button simply dismiss the dialog.
        builder.setNegativeButton("انصراف", null);
        DialogInterface.OnClickListener positiveListener = new DateConfirmListener(years,
                yearSpinner,
                monthSpinner,
                daySpinner,
                callback);
        builder.setPositiveButton("تأیید",
                positiveListener);
        builder.show();
    }

    /**
     * Turns ASCII digits in the value's toString into Persian digits and keeps other characters.
     * Null gives an empty string, and 2024 gives the Persian digits at positions 2, 0, 2 and 4 of
     * the digit string.
     */
    public static String toPersianDigits(Object source) {
        String input = source != null ? source.toString() : null;
        if (input == null) {
            input = "";
        }
        ArrayList<Character> digits = new ArrayList<>(input.length());
        for (int i = 0; i < input.length(); i++) {
            int value = (int) input.charAt(i);
            // Codes 48 to 57 are '0' to '9', so value - 48 is the digit and the index into the
            // Persian digit string.
            if (value >= 48 && value < 58) {
                String persianDigits = "۰۱۲۳۴۵۶۷۸۹";
                int index = value - 48;
                value = (int) persianDigits.charAt(index);
            }
            digits.add((char) value);
        }
        String result = iy.u0(
                digits,
                "",
                null,
                null,
                null,
                62);
        return result;
    }

    /**
     * Converts numbers and numeric strings to int. Null, text that oc2.i0 cannot parse and any
     * other type give 0, so a result of 0 cannot tell "0" from failure. Number values use
     * intValue, which truncates 7.9 to 7.
     */
    public static int toInt(Object value) {
        if (value instanceof Number) {
            int toInt = ((Number) value).intValue();
            return toInt;
        }
        if (value instanceof String) {
            String englishString = PersianInputUtils.toEnglishDigits((String) value);
            CharSequence trimmed = hc2.L0(englishString);
            Integer parsed = oc2.i0(
                    trimmed.toString());
            if (parsed != null) {
                int intValue = parsed;
                return intValue;
            }
        }
        int zero = 0;
        return zero;
    }

    /**
     * Keeps only the digits, after mapping Persian and Arabic-Indic digits to ASCII. It then
     * checks three cases in order, each with oc2.h0 and each giving a result that starts with "0":
     * 14 digits with "0098", 12 with "98" and 10 with "9". Any other digit string comes back
     * unchanged.
     */
    public static String normalizePhoneNumber(String raw) {
        String english = PersianInputUtils.toEnglishDigits(raw);
        StringBuilder digitsBuilder = new StringBuilder();
        int length = english.length();
        for (int i = 0; i < length; i++) {
            char ch = english.charAt(i);
            // Character.isDigit also accepts digits from other Unicode scripts; characters such as
            // spaces, '+' and '-' are dropped.
            if (Character.isDigit(ch)) {
                digitsBuilder.append(ch);
            }
        }
        String digits = digitsBuilder.toString();
        if (digits.length() == 14) {
            if (oc2.h0(digits,
                    "0098",
                    false)) {
                String suffix = hc2.m0(digits,
                        4);
                String result = "0".concat(suffix);
                return result;
            }
        }
        if (digits.length() == 12) {
            if (oc2.h0(digits,
                    "98",
                    false)) {
                String suffix = hc2.m0(digits,
                        2);
                String result = "0".concat(suffix);
                return result;
            }
        }
        if (digits.length() == 10) {
            if (oc2.h0(digits,
                    "9",
                    false)) {
                // All ten digits are kept here, so 9123456789 becomes 09123456789.
                String result = "0".concat(digits);
                return result;
            }
        }
        return digits;
    }

    /**
     * True when RegexUtils.trim(value, value) gives 1 to 128 characters that pass
     * RegexUtils.matches against letters, digits, underscore and hyphen.
     */
    public static boolean isValidUsername(String value) {
        String cleaned = RegexUtils.trim(value,
                value);
        int length = cleaned.length();
        if (1 <= length) {
            if (length < 129) {
                if (RegexUtils.matches("[A-Za-z0-9_-]+",
                        cleaned)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Stores kind as given; the static instances above pass 2 to 12.
     */
    public PersianInputUtils(int i) {
        this.kind = i;
    }

    /**
     * Puts text into one form: digits become ASCII, several Arabic letter codes are replaced by
     * the letters the code names, tatweel and diacritics are removed, and whitespace runs collapse
     * to one space.
     */
    public static String normalizePersianText(String raw) {
        String withEnglishDigits = PersianInputUtils.toEnglishDigits(raw);
        String withYeh = withEnglishDigits.replace(
                (char) 1610,
                (char) 1740);
        String withAlefMaqsura = withYeh.replace(
                (char) 1609,
                (char) 1740);
        String withKeheh = withAlefMaqsura.replace(
                'ك',
                'ک');
        char teh = 1577;
        char heh = 1607;
        String withHeh = withKeheh.replace(teh,
                heh);
        char hamzaHeh = 1728;
        String withHehGoal = withHeh.replace(hamzaHeh,
                heh);
        // The zero-width non-joiner becomes a space before the whitespace step, so it merges with
        // neighbouring spaces into a single one.
        char zwnj = 8204;
        char space = 32;
        String withSpace = withHehGoal.replace(zwnj,
                space);
        String tatweel = "ـ";
        String cleared = oc2.g0(withSpace,
                tatweel,
                "");
        String diacriticsPattern = "[\\u064B-\\u065F\\u0670]";
        Pattern diacriticsRegex = Pattern.compile(diacriticsPattern);
        Matcher diacriticsMatcher = diacriticsRegex.matcher(cleared);
        String withoutDiacritics = diacriticsMatcher.replaceAll("");
        String trimmed = hc2.L0(withoutDiacritics).toString();
        String whitespacePattern = "\\s+";
        Pattern whitespaceRegex = Pattern.compile(whitespacePattern);
        Matcher whitespaceMatcher = whitespaceRegex.matcher(trimmed);
        String replacement2 = " ";
        String normalized = whitespaceMatcher.replaceAll(
                replacement2);
        return normalized;
    }
}
