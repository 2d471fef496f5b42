/*
 * Stand-in for Compose's PointerInputScope (renamed library code): the scope a pointer-input
 * handler runs in. Compose's runtime composes nothing in this app, so no scope is ever handed out; the
 * type only lets the handlers name it.
 */
package unnamed;

public interface is1 {
}
