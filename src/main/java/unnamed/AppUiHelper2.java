/*
 * The login screen of MainActivity and helpers of the account, login and ad maker screens under
 * the names their callers use. The screens themselves are built by FormScreens's companion (ActivityHelper.kt)
 * (login and one-time code dialogs, the ad maker's toolbar and registration view, tile containers,
 * the ceremony venue rules, the account deletion request, alignment lines of a layout node);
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

    /** A service tile of the Compose side: composes nothing here (the tiles are built by FormScreens). */
    public static void ServiceTileContent(RequestState tile, Modifier2 modifier, ActionSupplier onClick, u10 composer, int changed) {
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

    /** Whether the ceremony lets the user choose its audience (it has both venues). */
    public static boolean isValidForSubmit(AdMakerActivity activity, AdMakerCeremonyDraftState ceremony) {
        return FormScreens.Companion.isValidForSubmit(activity, ceremony);
    }

    /** Whether the ceremony's women's venue is included (not for men only; FormScreens names it isNotStepTwo). */
    public static boolean isNotStepThree(AdMakerActivity activity, AdMakerCeremonyDraftState ceremony) {
        return FormScreens.Companion.isNotStepTwo(activity, ceremony);
    }

    /** Whether the ceremony's men's venue is included (not for women only; FormScreens names it isNotStepThree). */
    public static boolean isNotStepTwo(AdMakerActivity activity, AdMakerCeremonyDraftState ceremony) {
        return FormScreens.Companion.isNotStepThree(activity, ceremony);
    }

    public static void requestAccountDeletion(ir.syromex.app.AccountActivity activity, android.widget.TextView statusView, ActionButton button) {
        FormScreens.Companion.requestAccountDeletion(activity, statusView, button);
    }

    /** The position of an alignment line in a lookahead delegate's last measure result; unspecified when absent. */
    public static int getAlignmentLine(LookaheadLayoutNode node, AlignmentKey line) {
        Object position = node.alignmentLines == null ? null : node.alignmentLines.get(line);
        return position instanceof Integer ? (Integer) position : Integer.MIN_VALUE;
    }

    /** The position of an alignment line in a layout node (its own, else its child's, shifted). */
    public static int getAlignmentLine(LayoutCoordinator node, AlignmentLineKey line) {
        return FormScreens.Companion.getAlignmentLine(node, line);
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

    /**
     * Room's withTransaction for Java callers: runs block (a suspend block) inside a transaction
     * of db (FormScreens.withTransaction), resuming completion with its result.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object withTransaction(Database2 db, Callback block, SnapshotSource completion) {
        return FormScreens.Companion.withTransaction(db, (kotlin.jvm.functions.Function1) block,
                (kotlin.coroutines.Continuation) (Object) completion);
    }
}
