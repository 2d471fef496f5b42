/*
 * Stands in for androidx's ActivityResultLauncher: the handle that AppHost.registerResultLauncher
 * returns. launch starts the registered contract with the given input; the result goes to the
 * callback registered with it.
 */
package unnamed;

public final class ResultLauncher {
    public final AppHost host;
    public final int requestCode;

    public ResultLauncher(AppHost host, int requestCode) {
        this.host = host;
        this.requestCode = requestCode;
    }

    public final void launch(Object input) {
        host.launchForResult(requestCode, input);
    }
}
