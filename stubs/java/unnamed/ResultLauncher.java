/*
 * Stand-in for ActivityResultLauncher as AppHost hands it out (see ActivityResultLauncher).
 */
package unnamed;

public class ResultLauncher extends ActivityLauncher {
    public ResultLauncher(AppHost host, int requestCode) {
        super(host, requestCode);
    }
}
