/*
 * Immutable pair of a label string and a target string, used as a labeled entry.
 */
package unnamed;

public final class NamedPair implements LabeledEntry {
    public final String label;
    public final String target;

    public NamedPair(String label, String target) {
        this.label = label;
        this.target = target;
    }
}
