/*
 * Stands in for Compose's focus traversal helpers: t/o give the active child of a focus target, q its
 * focus rectangle and w whether it can be a focus candidate. Nothing is composed here, so a target
 * has no active child and an empty rectangle.
 */
package unnamed;

public final class h72 {
    private h72() { }

    /** The focused child of node (activeChild); none without composition. */
    public static yo0 t(yo0 node) { return null; }

    /** The deepest focused descendant of node (findActiveFocusNode); none without composition. */
    public static yo0 o(yo0 node) { return null; }

    /** The focus rectangle of node in root coordinates; empty without layout. */
    public static kx1 q(yo0 node) { return new kx1(0f, 0f, 0f, 0f); }

    /** Whether node is attached and can take part in focus search (isEligibleForFocusSearch). */
    public static boolean w(yo0 node) { return node.q && node.a0().a; }
}
