/*
 * Declares callbacks for when a connection described by ConnectionInfo is made and when it is
 * lost.
 */
package unnamed;

public abstract class ConnectionListener {

    public abstract void onConnected(ConnectionInfo paramConnectionInfo);

    public abstract void onDisconnected(ConnectionInfo paramConnectionInfo);

}
