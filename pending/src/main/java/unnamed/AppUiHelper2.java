/*
 * The login screen of MainActivity and helpers of the account, login and ad maker screens under
 * the names their callers use. The screens themselves are built by FormScreens's companion (ActivityHelper.kt)
 * (login and one-time code dialogs, the ad maker's toolbar and registration view, tile containers);
 * the file helpers read and write the diagnostics text in the given charset.
 */
package unnamed;

import android.view.ViewGroup;

import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class AppUiHelper2 {
    private AppUiHelper2() {
    }

    /** The login screen (AUTH route). */
    public static void render(MainActivity activity) {
        FormScreens.Companion.auth(activity);
    }

    /** Opens the login screen from a menu or a prompt. */
    public static void showLoginScreen(MainActivity activity) {
        AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.AUTH, null, null, 6));
    }

    public static void sendOtpCode(MainActivity activity, String mobile) {
        FormScreens.Companion.sendOtpCode(activity, mobile);
    }

    public static void showOtpDialog(MainActivity activity, String mobile, String code, long expiresAt, String names) {
        FormScreens.Companion.showOtpDialog(activity, mobile, code, expiresAt, names);
    }

    public static void buildAdToolbar(AppHost host) {
        FormScreens.Companion.buildAdToolbar((AdMakerActivity) host);
    }

    public static void buildAdRegistrationView(AppHost host) {
        FormScreens.Companion.buildAdRegistrationView((AdMakerActivity) host);
    }

    public static InsetFrame wrapInContainer(MainActivity activity, ViewGroup content, int id) {
        return FormScreens.Companion.wrapInContainer(activity, content, id);
    }

    // ---- checks ----

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static void checkNotNullWithMessage(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void throwNotInitialized(String propertyName) {
        TypefaceCompatBase.throwUninitialized(propertyName);
    }

    // ---- files ----

    public static String readText(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    public static void writeText(FileOutputStream stream, String text, Charset charset) throws IOException {
        stream.write(text.getBytes(charset));
    }
}
