/*
 * Stand-in for Compose's PointerInputEventHandler (the block run by Modifier.pointerInput); no
 * pointer input is delivered in this app.
 */
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
}
