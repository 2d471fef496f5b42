/*
 * Stand-in for androidx.activity's ActivityResultLauncher: launch(input) starts the contract
 * that the host activity (AppHost) registered under this launcher's request code; the result goes
 * to the registered callback. ActivityLauncher and ResultLauncher are the same under other names.
 */
package unnamed;

public class ActivityResultLauncher {
    public final AppHost host;
    public final int requestCode;

    public ActivityResultLauncher(AppHost host, int requestCode) {
        this.host = host;
        this.requestCode = requestCode;
    }

    public void launch(Object input) {
        host.launchForResult(requestCode, input);
    }
}
