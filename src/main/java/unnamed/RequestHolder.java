/*
 * Holds one CallbackOwner, set once at construction, in request.
 */
package unnamed;

public final class RequestHolder {

    public final CallbackOwner request;

    public RequestHolder(CallbackOwner owner) {
        this.request = owner;
    }
}
