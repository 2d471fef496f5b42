/*
 * The small screens, each launched as the app launches it: the terms screen lists the server's
 * rules and shows the one picked (its tab announced as selected); the residence city picker narrows the provinces and a
 * province's cities to the searches typed key by key and hands back the city chosen; the update installer asks for the install
 * permission, opens the system installer on the downloaded APK and reports the outcome (or the
 * missing APK).
 */
package ir.syromex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import ir.syromex.app.feature.startup.UpdateInstallerActivity;
import server.TestServer;
import unnamed.CheckingState;
import unnamed.CityListItem;
import unnamed.ErrorState;
import unnamed.InstallError;
import unnamed.ReadyState;
import unnamed.UpdateManager;

/**
 * Each test builds its screen as the app would start it, then checks what the screen shows or the
 * result and state it leaves behind.
 */
@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest {
    @Test
    public void termsShowTheRulePicked() throws Exception {
        // The terms screen needs no signed-in user; only the server is started, since the rules
        // come from it.
        try (TestServer server = TestServer.start()) {
            TermsActivity terms = Robolectric.buildActivity(TermsActivity.class, new Intent()).setup().get();
            // On open the first tab's rule is shown and the second tab's rule is not, so its later
            // appearance proves the tab switch.
            Screens.await("first rule", () -> Screens.shows(terms, "آگهی باید اطلاعات درست داشته باشد."));
            assertTrue(!Screens.shows(terms, "شماره موبایل شما به دیگران نشان داده نمی‌شود."));
            ((android.view.View) Screens.text(terms, "حریم خصوصی").getParent()).performClick();
            Screens.await("second rule", () -> Screens.shows(terms, "شماره موبایل شما به دیگران نشان داده نمی‌شود."));
            // The tab picked is announced as selected, the other as not.
            assertEquals("حریم خصوصی، انتخاب شده", String.valueOf(((android.view.View) Screens.text(terms, "حریم خصوصی").getParent()).getContentDescription()));
            // The tab not picked must read as not selected, so the description follows the
            // selection rather than being fixed.
            assertEquals("قوانین ثبت آگهی، انتخاب نشده", String.valueOf(((android.view.View) Screens.text(terms, "قوانین ثبت آگهی").getParent()).getContentDescription()));
        }
    }

    /** Clicks the row of the picker's list whose item is named name. */
    private static void pick(ListView list, String name) {
        // The adapter is walked as the list sees it after filtering, and only CityListItem rows
        // are compared by name.
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof CityListItem && name.equals(((CityListItem) item).name)) {
                // performItemClick with a view from the adapter gives the list's listener the same
                // position and id a tap on that row would.
                list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
                return;
            }
        }
        // A name filtered out of the list fails the test here instead of being passed over.
        throw new AssertionError("no row " + name);
    }

    @Test
    public void pickerReturnsTheCityChosen() throws Exception {
        try (TestServer server = TestServer.start()) {
            Screens.signIn();
            // selected_city_id 11 is the city the caller marks as already chosen; the result is
            // still whatever the user picks.
            ResidenceCityPickerActivity picker = Robolectric.buildActivity(ResidenceCityPickerActivity.class,
                    new Intent().putExtra("selected_city_id", 11)).setup().get();
            // The picker loads its provinces from the server. The test expects three, so the
            // counts after filtering below are measured against that full list.
            Screens.await("provinces", () -> picker.getProvinceDirectory().size() == 3);
            ListView list = picker.cityListAdapter.listView;
            // Both searches are typed key by key, as a keyboard does.
            Screens.type(Screens.field(picker, "جست‌وجوی استان"), "اصف");
            // Typing "اصف" one key at a time narrows the three provinces to one row.
            assertEquals(1, list.getAdapter().getCount());
            pick(list, "اصفهان");
            // The province's cities are listed as cities, with their own search field.
            Screens.await("cities of the province", () -> picker.getActiveProvince() != null && Screens.field(picker, "جست‌وجوی شهر") != null);
            // After a province is picked the screen shows its cities, and the first shown ListView
            // is taken as that list.
            ListView cities = Screens.shown(picker, ListView.class).get(0);
            // The province has two cities before the search, and "کاش" leaves one.
            assertEquals(2, cities.getAdapter().getCount());
            Screens.type(Screens.field(picker, "جست‌وجوی شهر"), "کاش");
            assertEquals(1, cities.getAdapter().getCount());
            pick(cities, "کاشان");
            // Picking a city finishes the picker with RESULT_OK. Its result carries both the city
            // and its province, by id and by name.
            assertTrue(picker.isFinishing());
            ShadowActivity shadow = shadowOf(picker);
            assertEquals(Activity.RESULT_OK, shadow.getResultCode());
            Intent data = shadow.getResultIntent();
            assertEquals(22, data.getIntExtra("city_id", 0));
            assertEquals("کاشان", data.getStringExtra("city_name"));
            assertEquals(2, data.getIntExtra("province_id", 0));
            assertEquals("اصفهان", data.getStringExtra("province_name"));
        }
    }

    @Test
    public void updateIsInstalled() throws Exception {
        // A plain activity supplies the context for the APK path and the package manager whose
        // install permission the test switches.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The APK path depends on the version number. The parent directory is created because it
        // may not exist yet.
        File apk = UpdateManager.getApkFile(host, 34);
        apk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(apk)) {
            // A few bytes are written so that a file exists at the path the installer looks up for
            // version 34.
            out.write(new byte[]{'P', 'K', 3, 4});
        }
        // Install permission starts off, so the installer must first send the user to the system
        // settings screen.
        shadowOf(host.getPackageManager()).setCanRequestPackageInstalls(false);
        // The state starts as CheckingState, so the final assertion shows that the installer
        // itself set ReadyState.
        UpdateManager.setState(CheckingState.INSTANCE);
        UpdateInstallerActivity installer = Robolectric.buildActivity(UpdateInstallerActivity.class,
                new Intent(host, UpdateInstallerActivity.class).putExtra("version", 34)).setup().get();

        ShadowActivity.IntentForResult settings = shadowOf(installer).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.intent.getAction());
        // The permission is granted before the settings result comes back, so the installer sees
        // it and goes on to install.
        shadowOf(host.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(installer).receiveResult(settings.intent, Activity.RESULT_OK, null);

        ShadowActivity.IntentForResult install = shadowOf(installer).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.intent.getAction());
        // The APK is handed over as a content Uri through the app's file provider, whose authority
        // is the package name plus ".fileprovider".
        assertEquals("content", install.intent.getData().getScheme());
        assertEquals(host.getPackageName() + ".fileprovider", install.intent.getData().getAuthority());
        // An OK result from the system installer finishes the activity and leaves ReadyState with
        // the completion message.
        shadowOf(installer).receiveResult(install.intent, Activity.RESULT_OK, null);
        assertTrue(installer.isFinishing());
        assertEquals(new ReadyState("نصب پایان یافت.", false), UpdateManager.state);
    }

    @Test
    public void missingUpdateIsReported() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Permission is granted, and this test writes no file for version 35, so the missing APK
        // is the only obstacle.
        shadowOf(host.getPackageManager()).setCanRequestPackageInstalls(true);
        UpdateManager.setState(CheckingState.INSTANCE);
        UpdateInstallerActivity installer = Robolectric.buildActivity(UpdateInstallerActivity.class,
                new Intent(host, UpdateInstallerActivity.class).putExtra("version", 35)).setup().get();
        // The installer finishes already during setup and reports APK_MISSING through the shared
        // UpdateManager state.
        assertTrue(installer.isFinishing());
        assertEquals(new ErrorState(InstallError.APK_MISSING), UpdateManager.state);
    }
}
