/*
 * A verification target shown to the user: a label paired with the target it names
 * (NamedPair).
 */
package unnamed;

public interface LabeledEntry {
}
