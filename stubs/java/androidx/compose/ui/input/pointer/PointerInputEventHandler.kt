/*
 * Stand-in for Compose's PointerInputEventHandler (the block run by Modifier.pointerInput on the
 * pointer input scope, is1); no pointer input is delivered in this app.
 */
package androidx.compose.ui.input.pointer

import unnamed.is1

fun interface PointerInputEventHandler {
    suspend fun is1.invoke()
}
