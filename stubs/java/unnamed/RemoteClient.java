/*
 * Stand-in for Play services' connected client (BaseGmsClient) as a remote call sees it: getService
 * gives the bound service's proxy. Play services can't be had here, so no service is ever bound
 * and getService gives null.
 */
package unnamed;

public class RemoteClient {
    public Object service;

    public Object getService() {
        return service;
    }
}
