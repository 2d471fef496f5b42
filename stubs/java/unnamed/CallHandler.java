/*
 * Stand-in for Play services' RemoteCall: the work of an API call, run on the connected client
 * with the completion source that receives its result.
 */
package unnamed;

public interface CallHandler {
    void accept(Object client, Object result);
}
