/*
 * Stand-in for Compose's Arrangement (renamed): Compose's runtime composes nothing in this app, so the
 * shared arrangement object only lets its holders compile.
 */
package unnamed;

public final class ArrangementSpec {
    public ArrangementSpec() {
    }
}
