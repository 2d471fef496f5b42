/*
 * Immutable event value with an id, a timestamp, an EventType and an optional NamedState, using
 * value equality.
 */
package unnamed;

public final class ContentCaptureEvent {
    public final int id;
    public final long timestamp;
    public final EventType type;
    public final NamedState structureCompat;

    public ContentCaptureEvent(int id, long timestamp, EventType type, NamedState structureCompat) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = structureCompat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentCaptureEvent)) {
            return false;
        }
        ContentCaptureEvent contentCaptureEvent = (ContentCaptureEvent) obj;
        // type is compared by reference and structureCompat through a null-tolerant helper, so two
        // events with null structures are equal.
        return this.id == contentCaptureEvent.id && this.timestamp == contentCaptureEvent.timestamp && this.type == contentCaptureEvent.type && TypefaceCompatBase.equalsNullSafe(this.structureCompat, contentCaptureEvent.structureCompat);
    }

    @Override
    public final int hashCode() {
        int i = this.id * 31;
        long j = this.timestamp;
        // The hash is ((id·31 + tsHash)·31 + type.hashCode())·31 + structureHash. For timestamp
        // 2^32 + 1, the shift-XOR gives 2^32 and the int cast leaves tsHash = 0. A null type
        // throws here.
        int hashCode = (this.type.hashCode() + ((i + ((int) (j ^ (j >>> 32)))) * 31)) * 31;
        NamedState structureCompat = this.structureCompat;
        // A null structureCompat adds 0.
        return hashCode + (structureCompat == null ? 0 : structureCompat.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("ContentCaptureEvent(id=");
        m.append(this.id);
        m.append(", timestamp=");
        m.append(this.timestamp);
        m.append(", type=");
        m.append(this.type);
        m.append(", structureCompat=");
        m.append(this.structureCompat);
        m.append(')');
        return m.toString();
    }
}
