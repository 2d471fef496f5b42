/*
 * Stand-in for androidx.activity's ComponentActivity, the root of the app's activity chain
 * (HostContext, ViewModelHost, BaseActivity, then the app's AppHost): callbacks holds the
 * observers that ComponentActivity registers on itself at creation. Back presses are dispatched by
 * AppHost's own dispatcher, so there is no separate back-callback registry (callers finish instead).
 */
package unnamed;

import android.app.Activity;
import java.util.ArrayList;

public class HostContext extends Activity implements BackNavigable {
    public final ArrayList<Object> callbacks = new ArrayList<>();

    /** No registry of its own: back presses go through the app's AppHost dispatcher. */
    @Override
    public BackCallbackRegistry getBackCallbackRegistry() {
        return null;
    }
}
