/*
 * Drawing state of a banner template in the preview: loading its parts, ready, or failed (its
 * design data is incomplete or could not be loaded).
 */
package unnamed;

public enum RenderState {
    LOADING,
    READY,
    ERROR
}
