/*
 * Told when a banner preview's template state changes, with a message to show for an error
 * (null otherwise).
 */
package unnamed;

public interface StateCallback {
    Object invoke(RenderState state, String message);
}
