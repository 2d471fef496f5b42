/*
 * An immutable value holding a request id, a destination route and a poll request, with equality,
 * hashing and toString over all three fields.
 */
package unnamed;

public final class ActiveHomeRequest {

    public final long requestId;

    public final AppRoute destination;

    public final PollRequest request;

    /** The request's city selection, as the home state renderer compares it. */
    public final PollRequest city;

    public ActiveHomeRequest(long j, AppRoute appRoute, PollRequest pollRequest) {
        // The destination must not be null: getClass() throws NullPointerException before any
        // field is assigned.
        appRoute.getClass();
        this.requestId = j;
        this.destination = appRoute;
        this.request = pollRequest;
        this.city = pollRequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActiveHomeRequest) {
                ActiveHomeRequest activeHomeRequest = (ActiveHomeRequest) obj;
                if (this.requestId == activeHomeRequest.requestId && ObjectUtils.equalsNullSafe(this.destination, activeHomeRequest.destination) && this.request.equals(activeHomeRequest.request)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.requestId;
        // Uses 31-multiplier chaining. The long id is folded to an int by xoring its high and low
        // halves, then the destination and request hashes are mixed in, which keeps it consistent
        // with equals.
        return this.request.hashCode() + ((this.destination.hashCode() + (((int) (j ^ (j >>> 32))) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ActiveHomeRequest(requestId=" + this.requestId + ", destination=" + this.destination + ", request=" + this.request + ")";
    }
}
