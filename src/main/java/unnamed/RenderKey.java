/*
 * Identifies one rendering of the home screen: the request it answers and the data revision, so
 * the same data is not drawn twice for the same request.
 */
package unnamed;

public final class RenderKey {
    public final long requestId;
    public final long revision;

    public RenderKey(long requestId, long revision) {
        this.requestId = requestId;
        this.revision = revision;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RenderKey)) {
            return false;
        }
        RenderKey that = (RenderKey) other;
        return requestId == that.requestId && revision == that.revision;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(requestId) * 31 + Long.hashCode(revision);
    }
}
