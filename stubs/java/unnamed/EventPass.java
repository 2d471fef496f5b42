/*
 * Stand-in for Compose's PointerEventPass enum.
 */
package unnamed;

public enum EventPass {
    Initial, Main, Final;
}
