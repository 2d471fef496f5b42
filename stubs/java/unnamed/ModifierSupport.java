/*
 * Stand-in for Compose's Composer.materialize (ComposedModifier): a modifier chain with its
 * composed elements expanded for the node being emitted. No composed elements are made in this
 * app, so the chain is returned as it is.
 * The same helpers as ModifierMaterializer, which holds them.
 */
package unnamed;

public final class ModifierSupport extends ModifierMaterializer {
    private ModifierSupport() {
    }
}
