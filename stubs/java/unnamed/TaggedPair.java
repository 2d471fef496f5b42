/*
 * Stands in for a class R8 merged from several, kind choosing what it holds: kind 12 the edit
 * text of emoji2's EditText helper (first), kind 19 datatransport's creation-context provider
 * over the context and clock providers (first, second). Telemetry is dropped here, so as a
 * provider it only hands itself back with its parts.
 */
package unnamed;

public class TaggedPair implements ValueProvider {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public TaggedPair(Object first, int kind) {
        this(kind, first, null, false);
    }

    public TaggedPair(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public Object get() {
        return this;
    }
}
