/*
 * Starts the program under Robolectric, its host here, as Android would: Robolectric creates the
 * application named in the manifest (SyromexApplication), then this launches an activity (the launcher by
 * default) and, for it and each activity it goes on to start, prints what the screen shows (the texts of the
 * visible views) and writes a screenshot to target/start/<Activity>.png. Not a test: run it with the README's command.
 *   -Dstart.activity=ir.syromex.app.SomeActivity   the activity to open (default: the launcher)
 *   -Dstart.extras=key=value,key2=value2           string extras for its intent
 *   -Dstart.seconds=8                              how long to let each screen load
 */
package ir.syromex.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        String name = System.getProperty("start.activity", SafeLauncherActivity.class.getName());
        Intent intent = new Intent(Intent.ACTION_MAIN);
        if (name.equals(SafeLauncherActivity.class.getName())) intent.addCategory(Intent.CATEGORY_LAUNCHER);
        String extras = System.getProperty("start.extras", "");
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) intent.putExtra(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
        }
        long seconds = Long.parseLong(System.getProperty("start.seconds", "8"));
        // The host as a device would be: online, with its windows shown (open() draws them).
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        // The device's keystore, which the host lacks (SecurePreferences keeps its key there).
        java.security.Security.addProvider(new unnamed.AndroidKeyStoreProvider());
        Activity activity = open(Class.forName(name), intent, seconds);
        for (int hop = 0; hop < 3; hop++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            System.out.println("started: " + next.getComponent().getClassName());
            activity = open(Class.forName(next.getComponent().getClassName()), next, seconds);
        }
    }

    /**
     * Launches the activity, runs the main looper for up to seconds (its clock moving on as time passes) or
     * until the activity starts another one, then prints what its screen shows and writes its screenshot.
     * Robolectric's native graphics give a window no surface, so it never draws by itself: each step draws
     * the window into a bitmap, as the display would, so views that wait for their frames (the splash) go on.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Activity open(Class type, Intent intent, long seconds) throws Exception {
        Activity activity = (Activity) Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        View root = activity.getWindow().getDecorView();
        Bitmap frame = null;
        long end = System.currentTimeMillis() + seconds * 1000;
        while (System.currentTimeMillis() < end && shadowOf(activity).peekNextStartedActivity() == null) {
            looper.idleFor(java.time.Duration.ofMillis(16));
            if (frame == null && root.getWidth() > 0 && root.getHeight() > 0) frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            if (frame != null) root.draw(new Canvas(frame));
            Thread.sleep(16);
        }
        System.out.println("screen of " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : "") + ":");
        print(root, "  ");
        if (frame != null) {
            File file = new File("target/start/" + activity.getClass().getSimpleName() + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                frame.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file.getAbsolutePath());
        }
        return activity;
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) System.out.println(indent + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }
}
