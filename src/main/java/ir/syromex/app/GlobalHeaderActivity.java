/*
 * MainActivity started from the global header (search, city, menu, notifications or a bottom tab,
 * named by the GLOBAL_HEADER_ACTION extra). It is the same screen host; its toolbar serves as the
 * header that is hidden while only the main menu shows.
 */
package ir.syromex.app;

import android.os.Bundle;

public class GlobalHeaderActivity extends MainActivity {
    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        if (toolbar != null) {
            header = (android.view.ViewGroup) (Object) toolbar;
        }
    }
}
