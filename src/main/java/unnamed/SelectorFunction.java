/*
 * Key selector for the distinct filter over banner template ids (kind 26): the id itself, so
 * each template is fetched once.
 */
package unnamed;

public final class SelectorFunction implements Callback {
    public final int kind;

    public SelectorFunction(int kind) {
        this.kind = kind;
    }

    public final Object invoke(Object value) {
        return value;
    }

    public final Object apply(Object value) {
        return invoke(value);
    }
}
