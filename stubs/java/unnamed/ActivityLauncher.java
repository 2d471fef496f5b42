/*
 * Stand-in for ActivityResultLauncher under the name that some callers use (see
 * ActivityResultLauncher).
 */
package unnamed;

public class ActivityLauncher extends ActivityResultLauncher {
    public ActivityLauncher(AppHost host, int requestCode) {
        super(host, requestCode);
    }
}
