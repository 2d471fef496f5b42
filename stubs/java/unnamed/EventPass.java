/*
 * Stand-in for Compose's PointerEventPass enum.
 * it does no drawing, layout or composing work.
 */
package unnamed;

public enum EventPass {
    Initial, Main, Final;
}
