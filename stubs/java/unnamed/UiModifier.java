/*
 * Stand-in for a renamed Jetpack Compose class (Modifier): a chain of modifier elements. then
 * appends, and elements lists them in order; the Compose host (UiComposer) reads weight, fill,
 * background, click and semantics from them. A plain UiModifier (or EmptyModifier) has none.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UiModifier {
    private final List<UiModifier> chain;

    public UiModifier() {
        this.chain = null;
    }

    private UiModifier(List<UiModifier> chain) {
        this.chain = chain;
    }

    /** This chain followed by the other modifier's elements (anything not a UiModifier adds none). */
    public UiModifier then(Object p0) {
        List<UiModifier> all = new ArrayList<>(elements());
        if (p0 instanceof UiModifier) {
            all.addAll(((UiModifier) p0).elements());
        }
        return new UiModifier(all);
    }

    /** The elements in chain order; an element subclass stands for itself. */
    public List<UiModifier> elements() {
        if (chain != null) {
            return chain;
        }
        return getClass() == UiModifier.class || this instanceof EmptyModifier ? Collections.emptyList() : Collections.singletonList(this);
    }

    /** all(predicate): no composed element is ever made, so every element passes. */
    public boolean c(Object predicate) { return true; }
    /** foldIn over the chain's composed elements: there are none, so the chain stays this one. */
    public Object a(Object initial, Object operation) { return this; }
}
