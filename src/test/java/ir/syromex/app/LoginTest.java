/*
 * Signing in on the onboarding screen against the server stand-in: with an SMS code, with a password,
 * resetting a forgotten password; and the checks that keep a bad number or password from signing in.
 */
package ir.syromex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.TestServer;
import unnamed.AppContainer;
import unnamed.OkResult;
import unnamed.OnboardingStep;
import unnamed.SecureSessionStore;

/**
 * Each test drives the activities in the JVM under Robolectric, while their requests go to a
 * TestServer that is started before the test and closed after it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The password tests sign in with this number and the password secret123, which the test
     * server accepts for it.
     */
    private static final String MOBILE = "09120000000";
    private TestServer server;

    @Before
    public void startServer() throws Exception {
        // A new server for each test, so a code issued or a password changed in one test does not
        // reach another.
        server = TestServer.start();
    }

    @After
    public void stopServer() {
        server.close();
    }

    private static SecureSessionStore session() {
        // The token store of the app's shared container; tests poll its isLoggedIn instead of
        // reading the screen to know sign-in finished.
        return AppContainer.get().getCache().tokenStore;
    }

    private static OnboardingActivity loginCard() {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        // setup() can return before the login stage and its mobile field are shown, so the test
        // waits until both are true.
        Screens.await("login card", () -> activity.getStage() == OnboardingStep.LOGIN && Screens.field(activity, "شماره موبایل") != null);
        return activity;
    }

    @Test
    public void otpLogin() throws Exception {
        OnboardingActivity activity = loginCard();
        EditText mobile = Screens.field(activity, "شماره موبایل");
        Screens.type(mobile, "09121234567");
        assertEquals("۰۹۱۲۱۲۳۴۵۶۷", mobile.getLayout().getText().toString());
        Screens.click(activity, "ارسال کد");
        Screens.await("code card", () -> activity.getStage() == OnboardingStep.OTP);
        String code = server.otpCode("09121234567");
        assertNotNull(code);
        // The code card's first EditText takes the code, and no button is pressed, so the test
        // expects sign-in to follow from entering the code.
        Screens.shown(activity, EditText.class).get(0).setText(code);
        Screens.await("signed in", () -> session().isLoggedIn());
    }

    @Test
    public void passwordLogin() {
        OnboardingActivity activity = loginCard();
        Screens.click(activity, "ورود با رمز ثابت");
        Screens.field(activity, "شماره موبایل یا ایمیل").setText(MOBILE);
        Screens.field(activity, "رمز عبور").setText("secret123");
        Screens.click(activity, "ورود");
        Screens.await("signed in", () -> session().isLoggedIn());
    }

    @Test
    public void passwordReset() throws Exception {
        OnboardingActivity onboarding = loginCard();
        Screens.click(onboarding, "ورود با رمز ثابت");
        Screens.field(onboarding, "شماره موبایل یا ایمیل").setText(MOBILE);
        Screens.click(onboarding, "فراموشی رمز عبور");
        Intent next = Screens.nextStarted(onboarding, PasswordResetActivity.class);
        assertEquals(MOBILE, next.getStringExtra("mobile"));

        PasswordResetActivity reset = Robolectric.buildActivity(PasswordResetActivity.class, next).setup().get();
        Screens.await("request step", () -> Screens.text(reset, "ارسال کد بازیابی") != null);
        Screens.click(reset, "ارسال کد بازیابی");
        Screens.await("code step", () -> Screens.text(reset, "تغییر رمز عبور") != null);
        // The shown fields in order: the recovery code, the new password and its repetition, both
        // given the same value.
        List<EditText> fields = Screens.shown(reset, EditText.class);
        fields.get(0).setText(server.otpCode(MOBILE));
        fields.get(1).setText("newsecret9");
        fields.get(2).setText("newsecret9");
        Screens.click(reset, "تغییر رمز عبور");
        // The change is proven by a direct password login with the new password, polled until the
        // server accepts it.
        Screens.await("password changed", () -> canLogIn("newsecret9"));
    }

    private static boolean canLogIn(String password) {
        try {
            JSONObject body = new JSONObject().put("identifier", MOBILE).put("password", password);
            // Only an OkResult counts as accepted; any other result means the server refused the
            // password.
            return AppContainer.get().getCache().executeRequest("POST", "/v1/auth/password/login", new HashMap<>(), body, false, true, null, null) instanceof OkResult;
        } catch (Exception e) {
            // A request that throws fails the test at once instead of reading as a refused
            // password.
            throw new AssertionError(e);
        }
    }

    @Test
    public void badNumberOrPasswordDoesNotSignIn() throws Exception {
        OnboardingActivity activity = loginCard();
        EditText mobile = Screens.field(activity, "شماره موبایل");
        // Four digits are too short for a mobile number, so the screen rejects it before any
        // request: the field gets an error, the stage stays LOGIN and the server holds no code.
        mobile.setText("0912");
        Screens.click(activity, "ارسال کد");
        assertNotNull(mobile.getError());
        assertEquals(OnboardingStep.LOGIN, activity.getStage());
        assertNull(server.otpCode("0912"));

        Screens.click(activity, "ورود با رمز ثابت");
        Screens.field(activity, "شماره موبایل یا ایمیل").setText(MOBILE);
        Screens.field(activity, "رمز عبور").setText("wrong-password");
        Screens.click(activity, "ورود");
        // A refused sign-in is shown as a dialog, so the test waits until one is showing with its
        // message view.
        Screens.await("sign-in refused", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        assertFalse(session().isLoggedIn());
        // The password field is still shown, so the user stays on the password form to try again.
        assertTrue(Screens.field(activity, "رمز عبور") != null);
        // A wrong password is told as wrong sign-in details, not as a password that breaks the rules.
        TextView message = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(String.valueOf(message.getText()).startsWith("اطلاعات ورود یا کد تأیید درست نیست"));
    }
}
