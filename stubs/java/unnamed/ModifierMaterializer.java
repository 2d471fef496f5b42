/*
 * Stand-in for a renamed Jetpack Compose class (ComposedModifierKt: Composer.materialize). No
 * composed modifier is ever built here, so the chain is returned as it is.
 */
package unnamed;

public class ModifierMaterializer {
    ModifierMaterializer() {
    }

    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return modifier;
    }
}
