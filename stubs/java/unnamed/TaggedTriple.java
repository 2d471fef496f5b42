/*
 * Stands in for a class R8 merged from several (three parts and a kind): kind 19 is
 * datatransport's work-scheduler provider (context, event store, clock), kind 26 the runtime
 * provider (default scheduler, uploader, initializer); telemetry is dropped here, so as a provider
 * it only hands itself back with its parts. As Compose's draw context, o() is the canvas, u() the
 * packed size and N(size) sets it; Compose draws nothing here, so the canvas does nothing.
 */
package unnamed;

public class TaggedTriple implements ValueProvider {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public ws canvas;
    public long size;

    public TaggedTriple(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ws o() {
        if (canvas == null) {
            canvas = new ws() {
            };
        }
        return canvas;
    }

    public long u() {
        return size;
    }

    public void N(long size) {
        this.size = size;
    }

    @Override
    public Object get() {
        return this;
    }
}
