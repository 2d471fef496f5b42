/*
 * The app's composables of UiFactory's Compose hosts: the empty-state block ("compose-empty") and
 * the short icon row ("compose-icon-row"). They emit their nodes as FormScreens.ServiceTileContent
 * does, with the look of UiFactory's view versions; called from a host's content block without a
 * composer, they take the composer of the running pass.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement

/** A centred column: the icon on a soft accent backdrop, the title and the message. */
fun EmptyStateContent(title: String, message: String, composer: UiComposer = UiComposer.current(), changed: Int = 0) {
    if (composer.shouldExecute(changed and 1, true)) {
        val context = composer.consume(Locals.context) as Context
        val fillMaxWidth = androidx.compose.foundation.layout.a.a
        val policy = WrapperKt.columnMeasurePolicy(Arrangements.center, UiFactory.CenterHorizontally, composer, 54)
        layoutNode(composer, policy, fillMaxWidth) {
            ComposeKit.tintedIcon(2131165496, Colors.accent,
                androidx.compose.foundation.a.a(UiModifier(), AppUtils.argbColor(Colors.accentSoft.toLong()), null), composer, 0)
            ComposeKit.label(title, 18f, Colors.textPrimary, true, fillMaxWidth, true, 0,
                TypefaceFamily(TaggedValue(6, Fonts.typeface(context, true))), composer, 0, 0)
            ComposeKit.label(message, 14f, Colors.textSecondary, false, fillMaxWidth, true, 0,
                TypefaceFamily(TaggedValue(6, Fonts.typeface(context, false))), composer, 0, 0)
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/**
 * A row on the surface colour: the icon on a soft accent backdrop, the title above the subtitle
 * (up to two lines, left out when blank) and, for a clickable row, a chevron. The row is described
 * by its title and subtitle, and only a row with onClick is clickable.
 */
fun IconRowContent(title: String, subtitle: String, onClick: (() -> kotlin.Unit)?, iconRes: Int, composer: UiComposer = UiComposer.current(), changed: Int = 0) {
    if (composer.shouldExecute(changed and 1, true)) {
        val context = composer.consume(Locals.context) as Context
        val fillMaxWidth = androidx.compose.foundation.layout.a.a
        var rowModifier = androidx.compose.foundation.a.a(fillMaxWidth, AppUtils.argbColor(Colors.surface.toLong()), null)
        if (onClick != null) {
            rowModifier = androidx.compose.foundation.a.b(rowModifier, onClick)
        }
        val description = listOf(title, subtitle).filter { !it.isBlank() }.joinToString("\u060c ")
        val semantics = SwitchTask(description, if (onClick == null) null else ActionSupplier.of { onClick() })
        val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, UiFactory.centerVertically, composer, 54)
        layoutNode(composer, rowPolicy, rowModifier.then(ClearAndSetSemanticsElement(semantics))) {
            ComposeKit.tintedIcon(iconRes, Colors.accent,
                androidx.compose.foundation.a.a(UiModifier(), AppUtils.argbColor(Colors.accentSoft.toLong()), null), composer, 0)
            val textPolicy = WrapperKt.columnMeasurePolicy(Arrangements.start, UiFactory.Start, composer, 0)
            layoutNode(composer, textPolicy, LayoutWeightElement(1.0f, true)) {
                ComposeKit.label(title, 14f, Colors.textPrimary, true, fillMaxWidth, false, 0,
                    TypefaceFamily(TaggedValue(6, Fonts.typeface(context, true))), composer, 0, 0)
                if (!subtitle.isBlank()) {
                    ComposeKit.label(subtitle, 12f, Colors.textSecondary, false, fillMaxWidth, false, 2,
                        TypefaceFamily(TaggedValue(6, Fonts.typeface(context, false))), composer, 0, 0)
                }
            }
            if (onClick != null) {
                ComposeKit.tintedIcon(2131165475, Colors.textSecondary, UiModifier(), composer, 0)
            }
        }
    } else {
        composer.skipToGroupEnd()
    }
}

/** Emits one layout node with its measure policy and modifier; content emits its children. */
private inline fun layoutNode(composer: UiComposer, policy: Any, modifier: UiModifier, content: () -> kotlin.Unit) {
    val materialized = ModifierSupport.materialize(composer, modifier)
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(NodeSetters.factory)
    } else {
        composer.useNode()
    }
    NodeUpdater.set(composer, NodeSetters.setPolicy, policy)
    NodeUpdater.set(composer, NodeSetters.setLocals, composer.currentLocals())
    NodeUpdater.set(composer, NodeSetters.setModifier, materialized)
    content()
    composer.endNode(true)
}
