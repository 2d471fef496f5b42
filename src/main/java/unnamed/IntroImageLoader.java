/*
 * Reads the introduction status from shared preferences. If the status isn't "done" and this
 * caller wins the started flag, it initializes BitmapLoader and hands it one full-screen ImageSpec
 * per onboarding index for preloading.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;

import ir.syromex.app.SyromexApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

// Queues the intro images, sized to the screen, once per process until the introduction is done.
public abstract class IntroImageLoader {
    public static final AtomicBoolean started = new AtomicBoolean();

    public static void preloadIntroImages(SyromexApplication app) {
        Context context = app.getApplicationContext();
        SharedPreferences prefs = context.getSharedPreferences("syromex_post_login_introduction", 0);
        // A missing status reads as an empty string, which counts as not done.
        boolean done = TypefaceCompatBase.equalsNullSafe(prefs.getString("status", ""), "done");
        // The flag is set before any loading starts. Only the first caller in the process does the
        // work, even under concurrent calls, and every later call returns immediately.
        if (!done && IntroImageLoader.started.compareAndSet(false, true)) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            BitmapLoader.INSTANCE.init(context);
            s11 range = new IntRange2(0, 2, 1);
            int count = CollectionUtils2.countOf(range);
            ArrayList specs = new ArrayList(count);
            Iterator iterator = range.iterator();

            while (iterator.hasNext()) {
                int index = ((t11)iterator).nextInt();
                int defaultValue = GuestIntroPage.UNSET_INDEX;
                String imageUrl = AppUiHelpers.getOnboardingImageUrl(index);
                // Every spec uses the full display size in pixels, whatever the index; on a 1080
                // by 2340 screen, all images are requested at 1080 by 2340.
                int imageWidth = metrics.widthPixels;
                int imageHeight = metrics.heightPixels;
                ImageSpec spec = new ImageSpec(imageWidth, imageHeight, imageUrl);
                specs.add(spec);
            }

            BitmapLoader.prefetchList(specs);
        }
    }
}
