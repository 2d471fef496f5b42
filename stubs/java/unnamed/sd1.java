/*
 * Stands in for Compose's Modifier.Node: d is the node itself, q whether it is attached, i the
 * child in its chain, f its own kind bits and g the kind bits of it and all its children. Compose
 * composes nothing here, so no chain is ever built.
 */
package unnamed;

public class sd1 {
    public sd1 d = this;
    public boolean q;
    public sd1 i;
    public int f;
    public int g;
}
