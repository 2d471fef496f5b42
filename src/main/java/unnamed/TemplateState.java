/*
 * State of the banner preview's template: none chosen, loading, ready to draw, or failed.
 */
package unnamed;

public enum TemplateState {
    EMPTY,
    LOADING,
    READY,
    ERROR
}
