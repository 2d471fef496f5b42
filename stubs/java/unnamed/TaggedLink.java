/*
 * Stands in for a class R8 merged from several, kind choosing its job: kind 1 is datatransport's
 * event-store provider over the schema and package-name providers (first, second). Telemetry is
 * dropped here, so it only hands itself back with its parts.
 */
package unnamed;

public class TaggedLink implements ValueProvider {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaggedLink(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() {
        return this;
    }
}
