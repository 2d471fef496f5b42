/*
 * Stands in for Compose's Applier (the tree a composition edits); nothing is composed in this app,
 * so it applies nothing.
 */
package unnamed;

public class cj {
    /** up(): moves to the parent node. */
    public void i() {
    }
}
