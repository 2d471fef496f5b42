/*
 * HAND stand-in for androidx.activity's ComponentActivity, the root of the app's activity chain
 * (HostContext, ViewModelHost, BaseActivity, then the app's AppHost): callbacks holds the
 * observers that ComponentActivity registers on itself at creation.
 */
package unnamed;

import android.app.Activity;
import java.util.ArrayList;

public class HostContext extends Activity {
    public final ArrayList<Object> callbacks = new ArrayList<>();
}
