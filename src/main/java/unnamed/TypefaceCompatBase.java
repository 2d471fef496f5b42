/*
 * Shared small helpers: null-safe equality for every type the code compares, int comparison, the
 * lateinit checks that throw when a property is read before it was set, system properties read
 * with bounds (for the coroutine pools), rial amounts for display, and a few app actions (saving
 * the signed-in user after a profile change, opening a grave's profile). It is also the base of
 * small holder classes, which pass the kind they are created with.
 */
package unnamed;

import android.content.Intent;

import ir.syromex.app.AccountActivity;
import ir.syromex.app.GraveProfileActivity;
import ir.syromex.app.MainActivity;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

public abstract class TypefaceCompatBase {
    public final int kind;

    protected TypefaceCompatBase(int kind) {
        this.kind = kind;
    }

    // ---- equality and comparison ----

    public static boolean equalsNullSafe(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static int compareInts(int first, int second) {
        return Integer.compare(first, second);
    }

    // ---- lateinit checks ----

    public static void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void throwNotInitialized(String propertyName) {
        throwUninitialized(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        throwUninitialized(propertyName);
    }

    // ---- system properties ----

    /** The long system property, or the default when absent; out of [min, max] or not a number throws. */
    public static long getLongSystemProperty(String name, long defaultValue, long min, long max) {
        String value;
        try {
            value = System.getProperty(name);
        } catch (SecurityException denied) {
            value = null;
        }
        if (value == null) {
            return defaultValue;
        }
        long parsed;
        try {
            parsed = Long.parseLong(value.trim());
        } catch (NumberFormatException notNumber) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
        if (parsed < min || parsed > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + parsed + "'");
        }
        return parsed;
    }

    /** The int system property between 1 and Int.MAX_VALUE (the defaults the mask leaves in place). */
    public static int intSystemProperty(int defaultValue, int defaultsMask, String name) {
        return (int) getLongSystemProperty(name, defaultValue, 1, Integer.MAX_VALUE);
    }

    // ---- display ----

    /** The amount grouped with Persian digits and the rial suffix; null counts as 0. */
    public static String formatRial(Long amount) {
        return formatRial(amount == null ? 0L : amount.longValue());
    }

    public static String formatRial(long amount) {
        return NumberFormat.getNumberInstance(new Locale("fa", "IR")).format(amount) + " \u0631\u06cc\u0627\u0644";
    }

    // ---- app actions ----

    /** Stores the updated profile as the signed-in user, so every screen reads the new values. */
    public static void saveSessionUser(AccountActivity activity, JSONObject user) {
        CeremonyHelper.getSessionStore().saveUser(user.toString());
    }

    /** Opens the grave profile of a deceased with the grave data already known. */
    public static void openGraveProfile(MainActivity activity, String deceasedId, JSONObject graveData) {
        Intent intent = new Intent(activity, GraveProfileActivity.class)
                .putExtra("deceased_id", deceasedId)
                .putExtra("grave_data", graveData == null ? null : graveData.toString());
        activity.startActivity(intent);
    }

    /** The banner maker's phone number fields (PhoneFieldHelper.buildPhoneFields). */
    public static void buildPhoneFields(ir.syromex.app.BannerMakerActivity activity, boolean keepValues) {
        PhoneFieldHelper.buildPhoneFields(activity, keepValues);
    }

    /** See AppHelpers.showContinueDialog. */
    public static void showContinueDialog(ir.syromex.app.BannerMakerActivity activity, ActionSupplier onContinue) {
        AppHelpers.showContinueDialog(activity, onContinue);
    }

    /** See AppHelpers.showBannerCategoryPicker. */
    public static void showBannerCategoryPicker(ir.syromex.app.BannerMakerActivity activity) {
        AppHelpers.showBannerCategoryPicker(activity);
    }

    /** Shows a favorite button's state after a toggle: selected and fully opaque while it is a favorite. */
    public static void updateFavoriteView(android.view.View button, AttachGuard favorite, String label) {
        button.setSelected(favorite.value);
        button.setAlpha(favorite.value ? 1f : 0.55f);
    }
}
