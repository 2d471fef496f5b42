/*
 * Test helper: signs the demo user in, finds the shown views of an activity by text or hint, and lets the main looper run (and
 * the app's request threads answer) until a condition holds.
 */
package ir.syromex.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.AppContainer;
import unnamed.OkResult;

public final class Screens {
    private Screens() {
    }

    /** Runs the main looper (its clock moving on as time passes) until done holds (at most 15 s), then asserts it. */
    public static void await(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(what, done.getAsBoolean());
    }

    /** Lets the main looper and the request threads run for ms (for checking that nothing happens). */
    public static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        await("settled", () -> System.currentTimeMillis() > end);
    }

    /** Signs the demo user in through the app's own client and stores the session as the app does. */
    public static void signIn() {
        try {
            ApiClient client = AppContainer.get().getCache();
            JSONObject login = new JSONObject().put("identifier", "09120000000").put("password", "secret123");
            JSONObject session = (JSONObject) ((OkResult) client.executeRequest("POST", "/v1/auth/password/login", new HashMap<>(), login, false, true, null, null)).data;
            client.tokenStore.saveSession(session.getString("access_token"), session.getString("refresh_token"), session.getJSONObject("user").toString());
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** The next intent the activity started for an activity of the given class (others are skipped), or null. */
    public static android.content.Intent nextStarted(Activity activity, Class<?> type) {
        for (android.content.Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) return next;
        }
        return null;
    }

    public static <T extends View> List<T> shown(Activity activity, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), type, out);
        return out;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), type, out);
        }
    }

    /** The shown text view (button, label) whose text is text, or null. */
    public static TextView text(Activity activity, String text) {
        for (TextView view : shown(activity, TextView.class)) {
            if (!(view instanceof EditText) && text.contentEquals(view.getText())) return view;
        }
        return null;
    }

    /** True when some shown text contains part. */
    public static boolean shows(Activity activity, String part) {
        for (TextView view : shown(activity, TextView.class)) {
            if (String.valueOf(view.getText()).contains(part)) return true;
        }
        return false;
    }

    /** The shown input field whose hint is hint, or null. */
    public static EditText field(Activity activity, String hint) {
        for (EditText view : shown(activity, EditText.class)) {
            if (hint.contentEquals(String.valueOf(view.getHint()))) return view;
        }
        return null;
    }

    public static void click(Activity activity, String text) {
        TextView view = text(activity, text);
        assertTrue("no shown \"" + text + "\"", view != null);
        view.performClick();
    }

    /** Types text into field key by key as a keyboard does: through the field's input connection, one character at a time. */
    public static void type(EditText field, String text) {
        field.requestFocus();
        InputConnection connection = field.onCreateInputConnection(new EditorInfo());
        assertNotNull("no input connection for \"" + field.getHint() + "\"", connection);
        for (int i = 0; i < text.length(); i++) {
            connection.commitText(String.valueOf(text.charAt(i)), 1);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
