/*
 * The account screens against the server stand-in: the overview's invitation code is copied, the account form refuses a one-letter name and
 * saves a proper one with the picked gender, saves the birthdate picked on the birthdate row's date picker, takes the residence
 * city picked on the city screen, leaves edit mode on cancel
 * (and on back, after asking) without saving, the change-password dialog refuses a weak password and changes it with a strong
 * one, and the verification screen sends identity verification to the account form (a national code
 * with a wrong check digit is refused, a right one typed without its leading zeros verifies), refuses a wrong email code and confirms a
 * new email address with the code mailed to it. The data summary shows the server's counts, a picked
 * avatar is uploaded on save (its remove button enabled once there is one), and a deletion request shows its status and is
 * withdrawn by its cancel.
 */
package ir.syromex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import server.TestServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Each test gets a new server, so rows written by one test, such as a changed name or password
     * or a deletion request, never reach the next.
     */
    private TestServer server;

    @Before
    public void startServer() throws Exception {
        server = TestServer.start();
        // Signing in only after the server is up keeps the session and the screens under test
        // pointed at this test's server.
        Screens.signIn();
    }

    @After
    public void stopServer() {
        // Runs even when a test fails, so the server started for that test is always closed.
        server.close();
    }

    private Map<String, Object> user() {
        // The users table's first row is taken as the signed-in account; it is read again on every
        // call, so an await that polls user() sees each new value the server stores.
        return server.rows("users").get(0);
    }

    /** The shown input fields of a dialog, in order. */
    private static List<EditText> fields(Dialog dialog) {
        // Fills the list depth-first from the decor view, so the order is view-tree order;
        // passwordIsChanged relies on it (0 current password, 1 new, 2 repeat).
        List<EditText> out = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<EditText> out) {
        // A view that is not VISIBLE, whether INVISIBLE or GONE, cuts off its whole subtree, so
        // hidden inputs never shift the indices the tests use.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof EditText) out.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static Dialog awaitDialog(String what, Dialog after) {
        // getLatestDialog keeps returning the old dialog until another opens, so passing the
        // previous dialog as after waits for the next one on top of it; null accepts any dialog
        // that is showing.
        Screens.await(what, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != after
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void editedNameIsSaved() {
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, new Intent()).setup().get();
        // The screen fills in after its data arrives, so every test polls for a label before it
        // touches anything.
        Screens.await("account shown", () -> Screens.text(account, "ویرایش اطلاعات") != null);
        // The invitation code's row shows the account's code (digits), and a tap copies it.
        View invite = Screens.text(account, "100001");
        while (!invite.hasOnClickListeners()) invite = (View) invite.getParent();
        // The copy is handled by the nearest ancestor with a click listener, found by climbing
        // from the label, because the row itself does not take the tap.
        invite.performClick();
        // "clipboard" is the value of Context.CLIPBOARD_SERVICE; the primary clip's first item
        // must hold the code exactly.
        assertEquals("100001", ((android.content.ClipboardManager) account.getSystemService("clipboard")).getPrimaryClip().getItemAt(0).getText().toString());
        account.getWindow().getDecorView().findViewWithTag("account-overview-edit").performClick();
        Screens.field(account, "نام").setText("ع");
        Screens.click(account, "ذخیره اطلاعات");
        // A fixed settle is used here rather than await, since the check is that nothing changes:
        // the one-letter name is refused and the stored first name stays the same.
        Screens.settle(1000);
        assertEquals("کاربر", user().get("first_name"));

        Screens.field(account, "نام").setText("علی");
        // Spinner position 2 is the choice the server then stores as "female".
        account.genderSpinner.setSelection(2);
        Screens.click(account, "ذخیره اطلاعات");
        Screens.await("name saved", () -> "علی".equals(user().get("first_name")));
        assertEquals("female", user().get("gender"));
        // The last name was not edited, so the save must send it back unchanged.
        assertEquals("نمونه", user().get("last_name"));
        Screens.await("overview shows the saved name", () -> Screens.text(account, "علی نمونه") != null);
    }

    @Test
    public void birthdateIsPicked() {
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, new Intent()).setup().get();
        Screens.await("account shown", () -> Screens.text(account, "تاریخ تولد") != null);
        // The birthdate row opens the Jalali date picker (at its default date) and shows the date picked.
        ((View) Screens.text(account, "تاریخ تولد").getParent()).performClick();
        ((android.app.AlertDialog) awaitDialog("date picker", null)).getButton(-1).performClick();
        // Confirming with the positive button (-1 is DialogInterface.BUTTON_POSITIVE) keeps the
        // picker's default date, which the row shows in Jalali form with Persian digits.
        Screens.await("date shown", () -> Screens.text(account, "۱۳۷۵/۰۲/۰۸") != null);
        account.getWindow().getDecorView().findViewWithTag("account-overview-edit").performClick();
        Screens.click(account, "ذخیره اطلاعات");
        // The server receives the same day as an ISO Gregorian date: Jalali 1375/02/08 is
        // 1996-04-27.
        Screens.await("birthdate saved", () -> "1996-04-27".equals(user().get("birthdate")));
    }

    @Test
    public void residenceCityIsChanged() {
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, new Intent()).setup().get();
        Screens.await("account shown", () -> Screens.text(account, "ویرایش اطلاعات") != null);
        account.getWindow().getDecorView().findViewWithTag("account-overview-edit").performClick();
        Screens.field(account, "محل سکونت").performClick();
        // Tapping the residence field starts the city picker for a result, handing over the
        // current city id; the expected 11 differs from getIntExtra's default of 0, so a missing
        // extra would fail the check.
        ShadowActivity.IntentForResult picker = shadowOf(account).getNextStartedActivityForResult();
        assertEquals(ResidenceCityPickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(11, picker.intent.getIntExtra("selected_city_id", 0));
        // The result plays the picker's answer: city 12 within province 1, with names for both.
        shadowOf(account).receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
                .putExtra("city_id", 12).putExtra("city_name", "ری").putExtra("province_id", 1).putExtra("province_name", "تهران"));
        // startsWith, so the field may show more after the city name.
        Screens.await("city shown", () -> String.valueOf(Screens.field(account, "محل سکونت").getText()).startsWith("ری"));
        Screens.click(account, "ذخیره اطلاعات");
        // city_id may come back as any Number type from the server's row; longValue makes the
        // comparison independent of that.
        Screens.await("city saved", () -> Long.valueOf(12).equals(((Number) user().get("city_id")).longValue()));
    }

    @Test
    public void cancelledEditKeepsTheSavedName() {
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, new Intent()).setup().get();
        Screens.await("account shown", () -> Screens.text(account, "ویرایش اطلاعات") != null);
        account.getWindow().getDecorView().findViewWithTag("account-overview-edit").performClick();
        Screens.field(account, "نام").setText("رضا");
        Screens.click(account, "انصراف از ویرایش");
        Dialog discard = awaitDialog("discard dialog", null);
        ((android.app.AlertDialog) discard).getButton(-1).performClick();
        Screens.await("edit left", () -> Screens.field(account, "نام") == null);
        assertTrue(Screens.text(account, "کاربر نمونه") != null);
        assertEquals("کاربر", user().get("first_name"));

        account.getWindow().getDecorView().findViewWithTag("account-overview-edit").performClick();
        // With nothing changed, cancel leaves edit mode at once, without a dialog, and the
        // activity stays open.
        Screens.click(account, "انصراف از ویرایش");
        Screens.await("clean edit left", () -> Screens.field(account, "نام") == null);
        assertTrue(!account.isFinishing());

        account.getWindow().getDecorView().findViewWithTag("account-overview-edit").performClick();
        Screens.field(account, "نام").setText("رضا");
        // Back with an unsaved change asks through a new dialog, awaited as different from the
        // earlier discard dialog; its positive button leaves edit mode rather than finishing the
        // activity.
        account.onBackPressed();
        Button cancel = ((android.app.AlertDialog) awaitDialog("back asks", discard)).getButton(-1);
        assertEquals("لغو تغییرات", cancel.getText().toString());
        cancel.performClick();
        Screens.await("back left edit", () -> Screens.field(account, "نام") == null);
        assertTrue(!account.isFinishing());
    }

    @Test
    public void passwordIsChanged() {
        // The open_password extra makes the activity open the change-password dialog on start, so
        // no row tap is needed.
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, new Intent().putExtra("open_password", true)).setup().get();
        Dialog dialog = awaitDialog("password dialog", null);
        List<EditText> fields = fields(dialog);
        fields.get(0).setText("secret123");
        fields.get(1).setText("weakpass");
        fields.get(2).setText("weakpass");
        ((android.app.AlertDialog) dialog).getButton(-1).performClick();
        Screens.settle(1000);
        // The weak new password is refused, so the stored password is still the current one.
        assertEquals("secret123", user().get("password"));

        // The same dialog stays open, its current-password field still filled; a strong password
        // in both new fields is saved and the dialog closes.
        fields.get(1).setText("New#Pass9");
        fields.get(2).setText("New#Pass9");
        ((android.app.AlertDialog) dialog).getButton(-1).performClick();
        Screens.await("password changed", () -> "New#Pass9".equals(user().get("password")));
        Screens.await("dialog closed", () -> !dialog.isShowing());
    }

    @Test
    public void identityIsVerifiedByNationalCode() {
        VerificationActivity verification = Robolectric.buildActivity(VerificationActivity.class, new Intent()).setup().get();
        Screens.await("verification rows", () -> Screens.text(verification, "شروع تأیید احراز هویت") != null);
        Screens.click(verification, "شروع تأیید احراز هویت");
        // Starting identity verification opens the account screen; the intent it sent is used to
        // build that activity for the rest of the flow.
        Intent next = Screens.nextStarted(verification, AccountActivity.class);
        assertNotNull(next);

        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, next).setup().get();
        Screens.await("account shown", () -> Screens.text(account, "ویرایش اطلاعات") != null);
        account.getWindow().getDecorView().findViewWithTag("account-overview-edit").performClick();
        Screens.field(account, "کد ملی را وارد کنید").setText("0012345678");
        Screens.click(account, "ذخیره اطلاعات");
        Screens.settle(1000);
        // A national code whose check digit does not match is refused; the flag stays unset or
        // false, which is why the check is "not TRUE" rather than FALSE.
        assertTrue(!Boolean.TRUE.equals(user().get("identity_verified")));

        EditText national = account.nationalInput;
        // Eight digits with the leading zeros left out; the test expects this to verify, so the
        // form must count the missing zeros before checking.
        national.setText("12345679");
        Screens.click(account, "ذخیره اطلاعات");
        Screens.await("identity verified", () -> Boolean.TRUE.equals(user().get("identity_verified")));
    }

    @Test
    public void emailIsVerified() throws Exception {
        VerificationActivity verification = Robolectric.buildActivity(VerificationActivity.class, new Intent()).setup().get();
        Screens.await("verification rows", () -> Screens.text(verification, "شروع تأیید ایمیل") != null);
        Screens.click(verification, "شروع تأیید ایمیل");
        Dialog emailDialog = awaitDialog("email dialog", null);
        fields(emailDialog).get(0).setText("new@example.org");
        ((android.app.AlertDialog) emailDialog).getButton(-1).performClick();

        // The code dialog is awaited as distinct from the email dialog, which is still the latest
        // dialog until it is replaced.
        Dialog codeDialog = awaitDialog("code dialog", emailDialog);
        String code = server.emailCode("new@example.org");
        assertNotNull(code);
        // A wrong code is any value other than the one the server mailed: "111111" when that code
        // happens to be "000000", otherwise "000000".
        fields(codeDialog).get(0).setText(code.equals("000000") ? "111111" : "000000");
        ((android.app.AlertDialog) codeDialog).getButton(-1).performClick();
        Screens.settle(1000);
        // A wrong code keeps the dialog open and leaves the stored email as it was.
        assertTrue(codeDialog.isShowing());
        assertEquals("demo@example.org", user().get("email"));
        fields(codeDialog).get(0).setText(code);
        ((android.app.AlertDialog) codeDialog).getButton(-1).performClick();
        Screens.await("email verified", () -> Boolean.TRUE.equals(user().get("email_verified")));
        assertEquals("new@example.org", user().get("email"));
        // Once the email is verified, the row's start label is gone.
        Screens.await("row shows verified", () -> Screens.text(verification, "شروع تأیید ایمیل") == null);
    }

    @Test
    public void dataSummaryShowsTheCounts() {
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, new Intent()).setup().get();
        Screens.await("account shown", () -> Screens.text(account, "خلاصه داده‌های حساب") != null);
        ((View) Screens.text(account, "خلاصه داده‌های حساب").getParent().getParent()).performClick();
        TextView message = awaitDialog("summary dialog", null).findViewById(android.R.id.message);
        // The message begins with the server's counts in Persian digits (one announcement, no
        // banners); startsWith lets more lines follow.
        Screens.await("counts shown", () -> message.getText().toString().startsWith("اعلامیه‌ها: ۱\nبنرها: ۰"));
    }

    @Test
    public void avatarIsUploaded() throws Exception {
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, new Intent()).setup().get();
        Screens.await("account shown", () -> Screens.text(account, "ویرایش اطلاعات") != null);
        // The remove button is disabled while the account has no avatar.
        assertTrue("nothing to remove yet", !Screens.text(account, "حذف تصویر").isEnabled());
        account.getWindow().getDecorView().findViewWithTag("account-overview-edit").performClick();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.jpg");
        // A real 8×8 JPEG is written to the cache, so the screen gets a file it can decode as the
        // picked image.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", file);
        Screens.click(account, "آپلود تصویر");
        Intent pick = shadowOf(account).getNextStartedActivityForResult().intent;
        shadowOf(account).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The picked image is only kept for now, with a notice that it uploads on save; avatar_url
        // is not set until save.
        Screens.await("avatar taken", () -> Screens.shows(account, "تصویر جدید پس از ذخیره بارگذاری می‌شود."));
        Screens.click(account, "ذخیره اطلاعات");
        Screens.await("avatar saved", () -> user().get("avatar_url") != null);

        // A new activity loads the account again and finds an avatar, so its remove button is now
        // enabled.
        AccountActivity again = Robolectric.buildActivity(AccountActivity.class, new Intent()).setup().get();
        Screens.await("avatar shown", () -> Screens.text(again, "حذف تصویر") != null && Screens.text(again, "حذف تصویر").isEnabled());
        ((View) Screens.text(again, "تغییر رمز عبور").getParent().getParent()).performClick();
        awaitDialog("password dialog", null);
    }

    @Test
    public void deletionRequestIsShownAndCancelled() {
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, new Intent()).setup().get();
        Screens.await("account shown", () -> Screens.text(account, "ویرایش اطلاعات") != null);
        account.getWindow().getDecorView().findViewWithTag("account-overview-edit").performClick();
        Screens.await("deletion button", () -> Screens.text(account, "ثبت درخواست حذف حساب") != null);
        Screens.click(account, "ثبت درخواست حذف حساب");
        Dialog ask = awaitDialog("reason dialog", null);
        // The reason goes in the dialog's first field; the positive button stores a deletion
        // request on the server.
        fields(ask).get(0).setText("دیگر لازم ندارم");
        ((android.app.AlertDialog) ask).getButton(-1).performClick();
        Screens.await("request stored", () -> !server.rows("deletion_requests").isEmpty());
        Screens.await("cancel shown", () -> Screens.text(account, "لغو درخواست حذف حساب") != null);
        Screens.click(account, "لغو درخواست حذف حساب");
        // Passing the reason dialog makes the wait skip it and take only the new confirmation
        // dialog.
        Dialog confirm = awaitDialog("cancel dialog", ask);
        ((android.app.AlertDialog) confirm).getButton(-1).performClick();
        // Withdrawing sets the stored request's status to "canceled" rather than removing the row,
        // and the screen then offers a new request.
        Screens.await("request withdrawn", () -> "canceled".equals(server.rows("deletion_requests").get(0).get("status")));
        Screens.await("new request offered", () -> Screens.text(account, "ثبت درخواست جدید") != null);
    }
}
