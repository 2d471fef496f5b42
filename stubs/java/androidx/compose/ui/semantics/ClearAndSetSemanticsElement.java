/*
 * Stand-in for Compose's ClearAndSetSemanticsElement (Modifier.clearAndSetSemantics); it keeps the
 * properties block, no semantics tree is built here.
 */
package androidx.compose.ui.semantics;

import unnamed.UiModifier;

public final class ClearAndSetSemanticsElement extends UiModifier implements unnamed.Modifier2 {
    public final Object properties;

    public ClearAndSetSemanticsElement(Object properties) {
        this.properties = properties;
    }
}
