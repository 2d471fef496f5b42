package ir.syromex.app;

import android.view.View;
import android.widget.TextView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import server.TestServer;
import unnamed.AppRoute;
import unnamed.ContentType;

@RunWith(RobolectricTestRunner.class)
public class ProbeU8Test {
    private TestServer server;
    private MainActivity main;

    @Before
    public void openMain() throws Exception {
        server = TestServer.start();
        Screens.signIn();
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("syromex_ui", 0).edit()
                .putInt("profile_gate_version", 1).putInt("selected_city_id", 11).putString("selected_city_name", "تهران")
                .putString("selected_city_ids", "11").putInt("onboarding_version", 1).commit();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle(1500);
    }

    @After
    public void stopServer() { server.close(); }

    private void dump(String label) {
        Screens.settle(2500);
        StringBuilder sb = new StringBuilder();
        for (TextView v : Screens.shown(main, TextView.class)) sb.append(" | ").append(v.getText());
        System.out.println("=== " + label + " route=" + main.getCurrentDestination() + " TEXTS" + sb);
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.type >= 5 && "Syromex".equals(item.tag)) { System.out.println("LOG " + item.msg); if (item.throwable != null) item.throwable.printStackTrace(System.out); }
        }
        ShadowLog.clear();
        for (android.content.Intent next; (next = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity()) != null; ) System.out.println("STARTED " + next + " " + next.getExtras());
        System.out.println("SERVER favorites=" + server.rows("favorites") + " reminders=" + server.rows("reminders"));
    }

    private void tap(String part) {
        for (TextView view : Screens.shown(main, TextView.class)) {
            if (!String.valueOf(view.getText()).contains(part)) continue;
            for (View target = view; target != null; target = target.getParent() instanceof View ? (View) target.getParent() : null) {
                if (target.getParent() instanceof android.widget.AdapterView) {
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) target.getParent();
                    int position = list.getPositionForView(target);
                    list.performItemClick(target, position, list.getItemIdAtPosition(position));
                    return;
                }
                if (target.hasOnClickListeners() || target instanceof android.widget.CompoundButton) { target.performClick(); return; }
            }
        }
        System.out.println("NOTHING TO TAP " + part);
    }

    private void step(ContentType t, String arg, String... taps) {
        ShadowLog.clear();
        main.showScreen(new AppRoute(t, arg, null));
        dump(t + " " + arg);
        for (String p : taps) { tap(p); dump("tap " + p); }
    }

    @Test
    public void probe() {
        step(ContentType.SERVICE, "banner-maker", "ذخیره در علاقه‌مندی‌ها", "شروع خدمت");
        step(ContentType.SERVICE, "religious-places", "شروع خدمت");
        step(ContentType.AD, "1", "ثبت محل مزار");
        step(ContentType.AD, "1", "اشتراک‌گذاری");
        step(ContentType.AD, "1", "ثبت اعلامیه جدید");
        step(ContentType.AD, "deceased:1");
        step(ContentType.SETTINGS, null, "ترجیحات کاربری", "تغییر استان پیش‌فرض");
        step(ContentType.TICKETS, null, "ایجاد تیکت");
        step(ContentType.CONTACT, null, "ارسال پیام");
    }
}
