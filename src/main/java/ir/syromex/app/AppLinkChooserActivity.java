/*
 * Receives VIEW intents for http or https links on two fixed hosts and hands each link on, then
 * always closes itself. When another app handles web links, it shows a chooser for that app with
 * SafeLauncherActivity added as an extra entry. Otherwise it starts SafeLauncherActivity directly.
 * buildOtherAppIntent picks the other app by probing which activities accept a generic browsable
 * https link.
 */
package ir.syromex.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArrayUtil;
import unnamed.CollectionUtils;
import unnamed.TypefaceCompatBase;

public final class AppLinkChooserActivity extends Activity {

    /**
     * Returns a VIEW intent for uri pinned to another app's package, or null when no app other
     * than this one resolves the probe. The probe URI is fixed, so the choice depends on which
     * apps handle web links in general, not on uri itself.
     */
    public final Intent buildOtherAppIntent(Uri uri) {
        Intent probe = new Intent("android.intent.action.VIEW", Uri.parse("https://example.invalid/"))
                .addCategory("android.intent.category.BROWSABLE");
        List<ResolveInfo> resolvers = getPackageManager().queryIntentActivities(probe, 65536);
        ArrayList<ResolveInfo> otherResolvers = new ArrayList<>();
        for (ResolveInfo resolver : resolvers) {
            // Excludes this app's own activities so the chooser never routes the link back into
            // this handler.
            if (!TypefaceCompatBase.equalsNullSafe(resolver.activityInfo.packageName, getPackageName())) {
                otherResolvers.add(resolver);
            }
        }
        // If the default resolver's package is absent from otherResolvers (for example it is this
        // app), the loop below matches nothing and the first other resolver is used.
        ResolveInfo defaultResolver = getPackageManager().resolveActivity(probe, 65536);
        ActivityInfo defaultActivity;
        String selectedPackage;
        if (defaultResolver != null && (defaultActivity = defaultResolver.activityInfo) != null) {
            selectedPackage = defaultActivity.packageName;
        } else {
            selectedPackage = null;
        }
        // Prefer the default browser among the other apps, else take the first one.
        ResolveInfo target = null;
        for (ResolveInfo resolver : otherResolvers) {
            if (TypefaceCompatBase.equalsNullSafe(resolver.activityInfo.packageName, selectedPackage)) {
                target = resolver;
                break;
            }
        }
        if (target == null) {
            target = (ResolveInfo) CollectionUtils.firstOrNull(otherResolvers);
            // An empty list yields null, and onCreate then starts SafeLauncherActivity without a
            // chooser.
            if (target == null) {
                return null;
            }
        }
        Intent otherIntent = new Intent("android.intent.action.VIEW", uri)
                .addCategory("android.intent.category.BROWSABLE");
        // Setting the package limits the intent to activities of the chosen app.
        return otherIntent.setPackage(target.activityInfo.packageName);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Any failed guard below returns early, and the finally block still closes the
            // activity.
            Uri uri = getIntent().getData();
            if (uri == null) {
                return;
            }
            if (!TypefaceCompatBase.equalsNullSafe(getIntent().getAction(), "android.intent.action.VIEW")) {
                return;
            }
            if (!CollectionUtils.contains(
                    ArrayUtil.asList(new String[]{"https", "http"}),
                    uri.getScheme())) {
                return;
            }
            if (!CollectionUtils.contains(
                    ArrayUtil.asList(new String[]{"shop.example", "www.shop.example"}),
                    uri.getHost())) {
                return;
            }
            Intent safeIntent = new Intent(this, SafeLauncherActivity.class);
            safeIntent.setData(uri);
            Intent otherChooser = buildOtherAppIntent(uri);
            if (otherChooser == null) {
                startActivity(safeIntent);
                return;
            }
            // SafeLauncherActivity is added through the initial-intents extra, so it is listed
            // beside the pinned app.
            Intent chooser = Intent.createChooser(otherChooser, "لینک با کدام برنامه باز شود؟");
            chooser.putExtra("android.intent.extra.INITIAL_INTENTS",
                    (Parcelable[]) new Intent[]{safeIntent});
            try {
                startActivity(chooser);
            } catch (ActivityNotFoundException error) {
                startActivity(safeIntent);
            }
        } finally {
            // Runs on every return path and on exceptions, so this activity never stays on screen.
            finish();
        }
    }
}
