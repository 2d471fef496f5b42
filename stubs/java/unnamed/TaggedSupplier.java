/*
 * Stands in for a class R8 merged from several, kind choosing its job: kind 29 is datatransport's
 * clock provider. Telemetry is dropped here, so it only hands itself back.
 */
package unnamed;

public class TaggedSupplier implements ValueProvider {
    public final int kind;

    public TaggedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return this;
    }
}
