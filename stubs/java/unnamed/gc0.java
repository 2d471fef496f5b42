/*
 * GEN stand-in for gc0
 */
package unnamed;

import android.content.SharedPreferences;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class gc0 {

    public static gc0 b(SharedPreferences p0, ScheduledThreadPoolExecutor p1) {
        return null;
    }

    public String h() {
        return null;
    }

    public void j(Object p0) {
    }
}
